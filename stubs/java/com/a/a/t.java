// Stand-in for com.a.a.t of the obfuscated HTTP request library (see com.a.a.i): its log.
package com.a.a;

import android.util.Log;

public class t {

    private static final String TAG = "HttpRequest";

    public static void d(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }
}
