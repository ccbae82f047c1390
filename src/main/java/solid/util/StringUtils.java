package solid.util;

import android.text.TextUtils;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * Joins the non-empty parts with the separator: (", ", "a", null, "", "b") gives "a, b".
     */
    public static String joinStrings(String separator, String... parts) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (String part : parts) {
                if (TextUtils.isEmpty(part)) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /**
     * The first argument that is not null, or null when all are.
     */
    public static String findFirstNonNull(String... strings) {
        if (strings != null) {
            for (String s : strings) {
                if (s != null) {
                    return s;
                }
            }
        }
        return null;
    }
}
