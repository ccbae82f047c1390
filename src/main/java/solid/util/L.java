/*
 * Wraps android.util.Log behind one static minimum level, INFO by default, shared by every caller.
 * Each of v, d, i, w and e passes through printLog. The message is formatted only after the level
 * check passes, so filtered calls skip formatting.
 */
package solid.util;

import android.util.Log;

import java.util.Locale;

@SuppressWarnings("unused")
public final class L {

    private static int sLogLevel = Log.INFO;

    @Deprecated
    public static boolean enable() {
        return false;
    }

    public static void setLogLevel(int logLevel) {
        sLogLevel = logLevel;
    }

    public static boolean isLoggable(int logLevel) {
        // Log constants rise from VERBOSE through DEBUG, INFO and WARN to ERROR. With the default
        // INFO, d and v calls are dropped.
        return logLevel >= sLogLevel;
    }

    public static void v(String tag, String msgFormat, Object... args) {
        printLog(Log.VERBOSE, tag, msgFormat, args);
    }

    public static void d(String tag, String msgFormat, Object... args) {
        printLog(Log.DEBUG, tag, msgFormat, args);
    }

    public static void i(String tag, String msgFormat, Object... args) {
        printLog(Log.INFO, tag, msgFormat, args);
    }

    public static void w(String tag, String msgFormat, Object... args) {
        printLog(Log.WARN, tag, msgFormat, args);
    }

    public static void e(String tag, String msgFormat, Object... args) {
        printLog(Log.ERROR, tag, msgFormat, args);
    }

    private static void printLog(int level, String tag, String msgFormat, Object... args) {
        if (level >= sLogLevel) {
            String msg = buildMessage(msgFormat, args);
            Log.println(level, tag, msg);
        }
    }

    private static String buildMessage(String msgFormat, Object... args) {
        // Only a null args array skips formatting. A call with no extra arguments passes an empty
        // array, so the text still goes through String.format. A concatenated message containing
        // "%" can therefore fail and be logged as the error text instead of throwing.
        if (args == null) {
            return msgFormat;
        } else {
            try {
                return String.format(Locale.getDefault(), msgFormat, args);
            } catch (Exception e) {
                e.printStackTrace();
                return "Build log msg error: " + e.getMessage();
            }
        }
    }
}
