package lorriren.preview.utils;

import android.util.Log;

/**
 * Log of the viewer engine; every tag is prefixed so its lines can be filtered together.
 */
public class PLog {
    private static final String PREFIX = "EPG_Preview_";

    public static void i(String tag, String msg) {
        Log.i(PREFIX + tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(PREFIX + tag, msg);
    }
}
