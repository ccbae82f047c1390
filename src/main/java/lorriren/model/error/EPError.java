package lorriren.model.error;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * An error with a numeric code (see EPErrorCode): client codes from 10000, server codes from 20000.
 * Unchecked, so it passes through Rx callables and Retrofit helpers unchanged.
 */
public class EPError extends RuntimeException {
    private final int code;

    public EPError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public EPError(int code, String msg, Throwable cause) {
        super(msg, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * True for the network-layer codes (no network, socket timeout).
     */
    public boolean isNetworkError() {
        return code == EPErrorCode.CLIENT_NETWORK || code == EPErrorCode.CLIENT_SOCKET_TIMEOUT;
    }

    /**
     * True only for errors the server answered with (EPServerError).
     */
    public boolean isServerError() {
        return false;
    }

    /**
     * Reads an unsuccessful response's error body {"code": .., "message": .., "data": ..} into an
     * EPServerError that keeps the HTTP status and the whole body. A body that cannot be read or
     * has no code gives SERVER_UNKNOWN.
     */
    public static EPError fromResponse(Response<?> response) {
        int code = EPErrorCode.SERVER_UNKNOWN;
        String message = response.message();
        JSONObject body = null;
        try {
            if (response.errorBody() != null) {
                body = new JSONObject(response.errorBody().string());
                code = body.optInt("code", EPErrorCode.SERVER_UNKNOWN);
                message = body.optString("message", message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new EPServerError(response.code(), code, message, body);
    }
}
