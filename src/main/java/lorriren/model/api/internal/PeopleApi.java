package lorriren.model.api.internal;

import lorriren.model.api.response.NChangePeopleResponse;
import lorriren.model.api.response.NCreatePeopleConfirmResponse;
import lorriren.model.api.response.NPeopleTargetsResponse;
import lorriren.model.api.response.NRegionListResponse;
import lorriren.model.api.response.NResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 和People & Regions 相关的API
 */
public interface PeopleApi {
    // 获取聚类相似人物列表
    @GET("/people/{people_id}/regions")
    Call<NRegionListResponse> getPeopleRegionList(@Path("people_id") long peopleId);

    // 获取人物目标列表
    @GET("/people/targets")
    Call<NPeopleTargetsResponse> getPeopleTargets();

    // 修改人物相关信息
    @FormUrlEncoded
    @PATCH("/people/{people_id}")
    Call<NChangePeopleResponse> changePeople(@Path("people_id") long peopleId, @FieldMap Map<String, String> params);

    // 错误的照片
    @FormUrlEncoded
    @PATCH("/people/{people_id}/regions")
    Call<NChangePeopleResponse> confirmPeopleMedia(@Path("people_id") long peopleId, @Field("wrong_media") List<Long> wrongMedia);

    // 错误的人脸片
    @FormUrlEncoded
    @PATCH("/people/{people_id}/regions")
    Call<NResponse> confirmPeopleRegions(@Path("people_id") long peopleId, @Field("wrong_region") List<Long> errRegion, @Field("correct_region") List<Long> rightRegion);

    // 获取创建人物确认信息
    @GET("/people/dialogs/create")
    Call<NCreatePeopleConfirmResponse> getCreatePeoplePrompt(@QueryMap Map<String, String> params);

    // 隐藏或者显示人物
    @FormUrlEncoded
    @PATCH("/people/hidden")
    Call<NResponse> hidePeople(@Field("people_id") List<Long> ids, @Field("hidden") int hidden);

}
