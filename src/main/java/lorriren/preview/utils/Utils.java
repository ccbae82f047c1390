/*
 * Static helpers: int and float clamps, closing a Closeable with IOException logged, and choosing
 * between two values by rotation.
 */
package lorriren.preview.utils;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

public class Utils {
    private static String TAG = Utils.class.toString();
    public static int clamp(int x, int min, int max) {
        // max is checked first, so when min > max the result is max.
        if (x > max) return max;
        if (x < min) return min;
        return x;
    }

    public static float clamp(float x, float min, float max) {
        if (x > max) return max;
        if (x < min) return min;
        return x;
    }
    public static void closeSilently(Closeable c) {
        // A null argument is ignored; only IOException is caught.
        if (c == null) return;
        try {
            c.close();
        } catch (IOException t) {
            Log.w(TAG, "close fail ", t);
        }
    }
    public static int getRotated(int degree, int original, int theother) {
        // Multiples of 180, such as 0 or 180, keep original; 90 or 270 return theother.
        return (degree % 180 != 0) ? theother : original;
    }
}
