/*
 * Creates client-side EPError values. The constructors are private, so every instance comes from
 * these static factories. Each named factory pairs a fixed EPErrorCode constant with a fixed
 * English message. Those given a Throwable keep it as the cause. The of() overloads take any int
 * code and message, for cases the named factories do not cover.
 */
package lorriren.model.error;

public final class EPClientError extends EPError {

    /**
     * 尝试操作非我库的媒体
     */
    public static EPClientError operateMediaNotOwned() {
        return new EPClientError(EPErrorCode.CLIENT_OPERATE_NOT_MINE_MEDIA,
                "Operating media not owned is forbidden");
    }

    /**
     * 表示网络层的错误
     */
    public static EPClientError noNetwork() {
        return new EPClientError(EPErrorCode.CLIENT_NETWORK,
                "Network has problem");
    }

    /**
     * 表示 Preview Model 层的错误
     */
    public static EPClientError noPreview() {
        return new EPClientError(EPErrorCode.CLIENT_NO_PREVIEW,
                "No preview picture");
    }

    /**
     * 表示 HTTP 层出错
     */
    public static EPClientError emptyResponse() {
        return new EPClientError(EPErrorCode.CLIENT_EMPTY_RESPONSE,
                "empty response");
    }

    /**
     * Keeps the parsing exception as the cause, so the original failure stays reachable from the
     * error.
     */
    public static EPClientError parseResponse(Throwable e) {
        return new EPClientError(EPErrorCode.CLIENT_PARSE_RESPONSE,
                "Response parse has problem",
                e);
    }

    public static EPClientError api(Throwable e) {
        return new EPClientError(EPErrorCode.CLIENT_API,
                "Unexpected request error",
                e);
    }

    /**
     * Gives an empty message. The code is not checked against EPErrorCode, so any int is accepted.
     */
    public static EPClientError of(int code) {
        return new EPClientError(code, "");
    }

    public static EPClientError of(int code, String msg) {
        return new EPClientError(code, msg);
    }

    public static EPClientError of(int code, String msg, Throwable e) {
        return new EPClientError(code, msg, e);
    }

    private EPClientError(int code, String msg) {
        super(code, msg);
    }

    private EPClientError(int code, String msg, Throwable e) {
        super(code, msg, e);
    }
}
