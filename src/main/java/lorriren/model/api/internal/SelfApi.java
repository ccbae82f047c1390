/*
 * Retrofit calls for the current user's own account: profile fetch, PATCH updates to /users/self,
 * lists of updates, settings change reports and push registration. The name, gender and mobile
 * updates share the same PATCH /users/self path and differ only in the form fields they send. The
 * mobile update sends both mobile and code together.
 */
package lorriren.model.api.internal;

import lorriren.model.api.request.AvatarMultipartRequestBody;
import lorriren.model.api.response.NProfileResponse;
import lorriren.model.api.response.NPushInfoResponse;
import lorriren.model.api.response.NResponse;
import lorriren.model.api.response.NUserResponse;
import lorriren.model.api.response.NUserUpdateResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * The two getUserUpdateZSET overloads hit the same path; only the one taking offset adds p.
 * reportSettingChange form-encodes each map entry as its own field, so {a=1, b=0} sends a=1&b=0.
 */
public interface SelfApi {
    // 获取个人信息
    @GET("/users/self/profile")
    Call<NProfileResponse> getProfile();

    // 更新用户头像
    @PATCH("/users/self")
    Call<NUserResponse> updateAvatar(@Body AvatarMultipartRequestBody avatarFile);

    // 获取更新信息列表
    @GET("/users/self/updates")
    Call<NUserUpdateResponse> getUserUpdateZSET(@Query("count") int count, @Query("p") String offset);

    // 获取更新信息列表
    @GET("/users/self/updates")
    Call<NUserUpdateResponse> getUserUpdateZSET(@Query("count") int count);

    // 修改用户名
    @FormUrlEncoded
    @PATCH("/users/self")
    Call<NUserResponse> updateUserName(@Field("name") String userName);

    // 修改用户性别
    @FormUrlEncoded
    @PATCH("/users/self")
    Call<NUserResponse> updateUserGender(@Field("gender") int gender);

    // 修改用户电话号码
    @FormUrlEncoded
    @PATCH("/users/self")
    Call<NUserResponse> updateUserMobile(@Field("mobile") String mobile, @Field("code") String code);

    // 上报变动数据
    @FormUrlEncoded
    @PATCH("/users/self/settings")
    Call<NResponse> reportSettingChange(@FieldMap Map<String, Integer> changeMap);

    // Push 信道信息
    @GET("/push/channel")
    Call<NPushInfoResponse> getChannel();

    /**
     * Sends the channel name and token as form fields in a PUT to /push/token.
     */
    @FormUrlEncoded
    @PUT("/push/token")
    Call<NResponse> updatePushToken(@Field("channel") String channel, @Field("token") String token);

    /**
     * Sends a single cid form field in a PUT under the user's own push path. Unlike
     * updatePushToken, it carries no channel name.
     */
    @FormUrlEncoded
    @PUT("/users/self/push/getui")
    Call<NResponse> updatePushClientId(@Field("cid") String clientId);
}
