/*
 * Runs a Retrofit call synchronously and turns its outcome into either the response body or a
 * thrown EPError. Optional callbacks, held in a static table and keyed by error code, run for 4xx
 * responses just before the error is thrown.
 */
package lorriren.model.util;

import android.util.SparseArray;

import lorriren.model.error.EPClientError;
import lorriren.model.error.EPError;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public final class RetrofitHelper {

    /**
     * execute looks handlers up by the code parsed into EPError, not by the HTTP status.
     */
    private static SparseArray<ErrorHandler> errorHandlers = new SparseArray<>();

    private RetrofitHelper() {
    }

    /**
     * One handler per code; registering the same code again replaces the earlier handler.
     */
    public static void registerHandler(int status, ErrorHandler handler) {
        errorHandlers.put(status, handler);
    }

    public static <T> T execute(Call<T> call) {

        Response<T> response = null;
        try {
            response = call.execute();
        } catch (IOException e) {
            // Any I/O failure during the call becomes a no-network client error.
            throw EPClientError.noNetwork();
        }
        if (response.isSuccessful()) {
            return response.body();
        }

        if (response.code() >= 400 && response.code() < 500) {
            EPError error = EPError.fromResponse(response);
            ErrorHandler errorHandler = errorHandlers.get(error.getCode());
            if (errorHandler != null) {
                // The handler runs on the calling thread, and the error is still thrown
                // afterwards.
                errorHandler.onError(error.getCode());
            }
            throw error;
        }

        if (response.code() >= 500) {
            // 5xx statuses map to the fixed code 20000; anything else that is not successful and
            // not 4xx (for example 3xx) falls through to 10000.
            throw new EPError(20000, "Unknown server error");
        }

        throw new EPError(10000, "Unknown client error");
    }


    public interface ErrorHandler {
        void onError(int errCode);
    }
}
