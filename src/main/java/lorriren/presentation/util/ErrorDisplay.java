/*
 * Maps failures to text for the user. EPClientError codes 12001, 15002 and 18001 pick resource
 * strings. An EPServerError uses its own message. Anything else, including unlisted client codes,
 * gets the caller's default.
 */
package lorriren.presentation.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import lorriren.model.error.EPClientError;
import lorriren.model.error.EPServerError;
import lorriren.presentation.R;

public final class ErrorDisplay {
    private ErrorDisplay() {}

    /**
     * Uses e.toString() as the fallback, so e must not be null.
     */
    public static String getHumanString(Context context, Throwable e) {
        return getHumanString(context, e, e.toString());
    }

    public static String getHumanString(Context context, Throwable e, String defaultVal) {
        Resources res = context.getResources();
        String result;
        if (e instanceof EPClientError) {
            switch (((EPClientError) e).getCode()) {
                case 12001:
                    result = res.getString(R.string.error_no_network);
                    break;
                case 15002:
                    result = res.getString(R.string.error_operate_your_own_media);
                    break;
                case 18001:
                    result = res.getString(R.string.error_disable_delete_system);
                    break;
                default:
                    result = defaultVal;
            }
        } else if (e instanceof EPServerError) {
            // A null or empty server message falls back to defaultVal instead of showing blank
            // text.
            String errMsg = e.getMessage();
            if (!TextUtils.isEmpty(errMsg)) {
                result = errMsg;
            } else {
                result = defaultVal;
            }
        } else {
            result = defaultVal;
        }
        return result;
    }

    /**
     * Reasons 1, 2 and 4 each pick a dedicated upload message; every other value, 3 included, gets
     * the unknown-cause string.
     */
    public static String getUploadFailHumanString(Context context, int reason) {
        Resources res = context.getResources();
        String result;
        if (reason == 1) {
            result = res.getString(R.string.error_upload_network_cause);
        } else if (reason == 2) {
            result = res.getString(R.string.error_upload_server_cause);
        } else if (reason == 4) {
            result = res.getString(R.string.error_upload_media_too_large);
        } else {
            result = res.getString(R.string.error_upload_unknown_cause);
        }
        return result;
    }
}
