/*
 * Retrofit search calls: a keyword search on /search/media, which comes with and without a p
 * parameter, and a keyword suggestion lookup.
 */
package lorriren.model.api.internal;

import lorriren.model.api.response.NSearchResponse;
import lorriren.model.api.response.NSearchSuggestionResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 搜索相关API
 */
public interface SearchApi {
    //资源文件
    String SEARCH_IN_MEDIA = "media";
    //图片文字识别文件
    String SEARCH_TYPE_OCR = "ocr";

    /**
     * Each entry of the modules map goes out as its own query parameter next to q and count. This
     * overload sends no p.
     */
    @GET("/search/media")
    Call<NSearchResponse> searchKeyword(@Query("q") String keyword, @QueryMap Map<String, String> modules, @Query("count") int count);

    /**
     * Identical to the other overload, but adds the offset string as the p query parameter.
     */
    @GET("/search/media")
    Call<NSearchResponse> searchKeyword(@Query("q") String keyword, @QueryMap Map<String, String> modules, @Query("count") int count, @Query("p") String offset);

    @GET("/search/media/suggests")
    Call<NSearchSuggestionResponse> searchSuggestions(@Query("q") String keyword);
}
