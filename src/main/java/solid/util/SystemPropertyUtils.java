package solid.util;

import java.lang.reflect.Method;

/**
 * Reads system properties (android.os.SystemProperties, which apps reach only by reflection).
 */
public final class SystemPropertyUtils {
    private static final String TAG = "EPG_SystemProperty";

    private SystemPropertyUtils() {
    }

    /**
     * The property's value, or "" when it is unset or cannot be read.
     */
    public static String get(String key) {
        return get(key, "");
    }

    /**
     * The property's value, or def when it is unset or cannot be read.
     */
    public static String get(String key, String def) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, def);
        } catch (Exception e) {
            L.w(TAG, "read " + key + " failed: " + e);
            return def;
        }
    }
}
