package lorriren.model.api.internal;

import lorriren.model.api.request.MediaChunkRequestBody;
import lorriren.model.api.request.MediaMultipartRequestBody;
import lorriren.model.api.request.MediaUpdateRequestBody;
import lorriren.model.api.response.NCVResponse;
import lorriren.model.api.response.NMediaIdListResponse;
import lorriren.model.api.response.NMediaInfoResponse;
import lorriren.model.api.response.NMediaListResponse;
import lorriren.model.api.response.NMediaResponse;
import lorriren.model.api.response.NMediaStatusResponse;
import lorriren.model.api.response.NMediaTokenResponse;
import lorriren.model.api.response.NQueryChunkResponse;
import lorriren.model.api.response.NResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Media & chunked 相关接口
 */
public interface LibApi {

    /**
     * 获取Chunked信息
     *
     * @param md5  md5
     * @param size 文件大小
     * @return Chunked信息
     */
    @GET("/chunked")
    Call<NQueryChunkResponse> queryMediaChunk(@Query("md5") String md5, @Query("size") long size);

    /**
     * 上传chunked
     */
    @PUT("/chunked/{chunked_id}")
    Call<NResponse> uploadMediaChunk(@Path("chunked_id") long chunkedId, @Query("offset") long offset, @Body MediaChunkRequestBody body);

    /**
     * chunked -> media
     */
    @POST("/media")
    Call<NMediaResponse> completeMediaChunk(@Body MediaMultipartRequestBody mediaInfo);

    /**
     * original media -> media (一站式服务)
     */
    @POST("/media")
    Call<NMediaResponse> newMedia(@Body MediaMultipartRequestBody body);

    /**
     * 获取 Media 信息
     */
    @GET("/media/{media_id}")
    Call<NMediaResponse> getMedia(@Path("media_id") long mediaId);

    /**
     * 获取media的详细信息
     *
     * @param mediaId 照片id
     * @return 详细信息
     */
    @GET("/media/{media_id}/info")
    Call<NMediaInfoResponse> getInfo(@Path("media_id") long mediaId);

    /**
     * 移入回收站
     *
     * @param duplicationId 重复照片标签
     * @param ids           ids
     * @return 对应的服务器信息
     */
    @FormUrlEncoded
    @POST("/media/delete")
    Call<NResponse> trashDuplication(@Field("id") List<Long> ids, @Field("duplication_id") String duplicationId);

    // 删除资源
    @FormUrlEncoded
    @POST("/media/delete")
    Call<NResponse> trashMedia(@Field("id") List<Long> ids, @Field("nobackup") int noBackup);

    // 恢复资源
    @FormUrlEncoded
    @POST("/media/deleted/recovery")
    Call<NMediaStatusResponse> recoveryMedia(@Field("id") List<Long> ids);

    // 永久删除资源
    @FormUrlEncoded
    @POST("/media/deleted/delete")
    Call<NMediaStatusResponse> deleteMedia(@Field("id") List<Long> ids, @Field("all") int deleteAll);

    /**
     * 获取回收站内图片
     */
    @GET("/users/self/media/deleted")
    Call<NMediaListResponse> getRecyclerList(@Query("count") int count, @Query("p") String page);

    /**
     * 获取Media Token
     */
    @FormUrlEncoded
    @POST("/media/token")
    Call<NMediaTokenResponse> getMediaToken(@Field("media_id") long mediaId);

    /**
     * 完成CV流程并从Origin图片获取CV结果
     *
     * @param data 照片信息
     * @return TagId信息
     */
    @POST("/media/cv")
    Call<NCVResponse> cvMedia(@Body MediaMultipartRequestBody data);

    /**
     * 完成指定图走CV流程
     *
     * @param count    数量
     * @param mediaIds 图片id
     * @return 图片id列表
     */
    @FormUrlEncoded
    @POST("/media/choice")
    Call<NMediaIdListResponse> mediaChoice(@Field("count") int count, @Field("media_id") List<Long> mediaIds);

    /**
     * 完成CV流程
     */
    @POST("/media/cv/done")
    Call<NResponse> mediaCvDone();

    /**
     * 设置照片是否在秘密空间显示
     *
     * @param isSecret 是否私密
     * @param ids      ids
     * @return 对应的服务器信息
     */
    @FormUrlEncoded
    @PATCH("/media/secret")
    Call<NResponse> secretMedia(@Field("secret") boolean isSecret, @Field("id") List<Long> ids);

    /**
     * 更新照片
     */
    @POST("/media/updates")
    Call<NResponse> mediaUpdate(@Body MediaUpdateRequestBody data);
}
