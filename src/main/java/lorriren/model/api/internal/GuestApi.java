/*
 * Retrofit calls for a guest flow: posting a media body to the guest CV endpoint and looking up
 * tags by id.
 */
package lorriren.model.api.internal;

import lorriren.model.api.request.MediaMultipartRequestBody;
import lorriren.model.api.response.NCVResponse;
import lorriren.model.api.response.NTagsResponse;

import java.util.Set;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GuestApi {

    @POST("/guest/media/cv")
    Call<NCVResponse> guestCVMedia(@Body MediaMultipartRequestBody data);

    /**
     * Each Set element becomes a repeated id query parameter, so {3, 7} sends id=3&id=7 in the
     * Set's iteration order.
     */
    @GET("/tags")
    Call<NTagsResponse> guestTags(@Query("id") Set<Long> tagIds);
}
