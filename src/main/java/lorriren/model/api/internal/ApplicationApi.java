package lorriren.model.api.internal;

import lorriren.model.api.request.JsonRequestBody;
import lorriren.model.api.response.NActivationResponse;
import lorriren.model.api.response.NPathInfoResponse;
import lorriren.model.api.response.NResponse;
import lorriren.model.api.response.NSettingsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 客户端应用相关的调用
 */
public interface ApplicationApi {
    /**
     * 上报一条事件给服务端
     */
    @POST("/application/event")
    Call<NResponse> uploadEvent(@Body JsonRequestBody body);

    /**
     * 上报多条事件给服务端
     */
    @POST("/application/events")
    Call<NResponse> uploadEvents(@Body JsonRequestBody body);

    /**
     * 上报CellId
     */
    @POST("/application/cellid")
    Call<NResponse> uploadCellId(@Body JsonRequestBody body);

    /**
     * 上报扫描到的文件夹
     */
    @Headers("Content-Encoding: gzip")
    @POST("/application/dir")
    Call<NResponse> uploadDir(@Body JsonRequestBody body);

    /**
     * 获取路径信息
     */
    @GET("/application/path_info")
    Call<NPathInfoResponse> getPathInfo();

    /**
     * 告知服务端 App 的激活状态
     */
    @Headers("Content-Encoding: gzip")
    @POST("/application/activation")
    Call<NActivationResponse> activation(@Body JsonRequestBody body);

    /**
     * 上报系统参数，获取默认设置参数
     * @param cpuAmount CPU个数
     * @param totalMem 内存大小
     * @param availMem 可用内存
     * @param resolution 分辨率
     * @return 默认设置参数
     */
    @GET("/application/settings")
    Call<NSettingsResponse> getSettings(@Query("cpu") int cpuAmount, @Query("total_mem") long totalMem,
        @Query("avail_mem") long availMem, @Query("resolution") String resolution);
}
