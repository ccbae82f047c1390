package lorriren.model.api.internal;

import lorriren.model.api.response.NResponse;
import lorriren.model.api.response.NTagResponse;
import lorriren.model.api.response.NTagsResponse;

import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 相册相关接口 （包括手机相册）
 */
public interface TagApi {
    // 获取 tags
    @GET("/tags")
    Call<NTagsResponse> getTags(@Query("id") Set<Long> ids);

    /**
     * 新建Tag
     */
    @FormUrlEncoded
    @POST("/tags")
    Call<NTagResponse> newTag(@Field("type") int type,
                              @Field("source") int source,
                              @Field("style") int style,
                              @Field("name") String name,
                              @Field("created_at") String createdAt,
                              @Field("local_path") String localPath);

    /**
     * 编辑tag
     */
    @FormUrlEncoded
    @PATCH("/tags/{id}")
    Call<NTagResponse> updateTag(@Path("id") long id, @Field("source") int source, @Field("style") int style, @Field("name") String name);

    /**
     * 删除Tag
     */
    @DELETE("/tags/{id}")
    Call<NResponse> deleteTag(@Path("id") long id);

    /**
     * 加图到Tag
     */
    @FormUrlEncoded
    @POST("/tags/{id}/media")
    Call<NResponse> addMediaToTag(@Path("id") long id, @Field("mid") List<Long> ids);

    /**
     * 从Tag中删图
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/tags/{id}/media", hasBody = true)
    Call<NResponse> removeMediaFromTag(@Path("id") long id, @Field("mid") List<Long> ids);
}
