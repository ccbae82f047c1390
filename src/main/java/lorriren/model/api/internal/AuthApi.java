/*
 * Retrofit declarations for signing in and out. Each method returns an unexecuted Call, which the
 * caller must execute or enqueue.
 */
package lorriren.model.api.internal;

import lorriren.model.api.request.AuthGioneeRequestBody;
import lorriren.model.api.response.NProfileTokenResponse;
import lorriren.model.api.response.NResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;

public interface AuthApi {


    @POST("/auth/gionee")
    Call<NProfileTokenResponse> authGionee(@Body AuthGioneeRequestBody body);

    /**
     * Sends DELETE /auth with no body or parameters.
     */
    @DELETE("/auth")
    Call<NResponse> logout();


}
