package solid.util;

public final class Longs {

    private Longs() {
    }

    /**
     * The decimal value of s, or 0 when it is null or no number.
     */
    public static long parse(String s) {
        return parse(s, 10, 0L);
    }

    /**
     * The value of s in the given radix, or def when it is null or no number.
     */
    public static long parse(String s, int radix, long def) {
        if (s == null) {
            return def;
        }
        try {
            return Long.parseLong(s.trim(), radix);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
