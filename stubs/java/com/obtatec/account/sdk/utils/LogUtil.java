// Stand-in for the phone maker's account SDK log com.obtatec.account.sdk.utils.LogUtil (not served by
// any registry).
package com.obtatec.account.sdk.utils;

import android.content.Context;
import android.util.Log;

public class LogUtil {

    private static final String TAG = "GioneeAccount";

    /**
     * The SDK picks its test or live server here; the stand-in has no server.
     */
    public static void initServerEnviroment(Context context) {
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }
}
