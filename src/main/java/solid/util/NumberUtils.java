/*
 * Small numeric helpers for tolerance checks, ordering, range limits and overflow-free averaging.
 */
package solid.util;

public final class NumberUtils {

    private NumberUtils() {

    }

    public static boolean isZero(double value) {
        return Math.abs(value) < 1e-6;
    }

    public static int compare(long left, long right) {
        return left < right ? -1 : (left > right ? 1 : 0);
    }

    public static int clamp(int x, int min, int max) {
        if (x < min) {
            return min;
        }
        if (x > max) {
            return max;
        }
        return x;
    }

    public static int safeAverage(final int a, final int b) {
        // Halves each value before adding, so int overflow cannot occur; for example, 7 and 9 give
        // 3 + 4 + 1 = 8.
        return (a >> 1) + (b >> 1) + (a & b & 1); // Preserve remainder.
    }
}
