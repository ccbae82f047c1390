package lorriren.model.error;

import org.json.JSONObject;

/**
 * An error answered by the server: statusCode is the HTTP status, data the whole error body (null
 * when it was not JSON), getCode() the body's code.
 */
public final class EPServerError extends EPError {
    public final int statusCode;
    public final JSONObject data;

    public EPServerError(int statusCode, int code, String msg, JSONObject data) {
        super(code, msg);
        this.statusCode = statusCode;
        this.data = data;
    }

    @Override
    public boolean isServerError() {
        return true;
    }
}
