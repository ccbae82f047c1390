/*
 * Static helpers for tile geometry: clamping, base-2 logarithms, packing a tile key and rotating
 * tile bounds.
 */
package lorriren.preview.utils;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

public class TileUtils {
    public static int clamp(int x, int min, int max) {
        if (x > max) return max;
        if (x < min) return min;
        return x;
    }

    public static int floorLog2(float x) {
        int i = 0;
        for (; i < 31; ++i) {
            // Returns the largest i with 2^i <= x, e.g. 5 gives 2. Any x below 1 gives -1.
            if ((1 << i) > x) return i - 1;
        }
        return i - 1;
    }

    public static int ceilLog2(float x) {
        int i = 0;
        for (; i < 31; ++i) {
            // Returns the smallest i with 2^i >= x, e.g. 5 gives 3.
            if ((1 << i) >= x) return i;
        }
        return i;
    }

    public static long makeTileKey(int x, int y, int level) {
        // x lands in bits 32 and up, y in bits 16 to 31 and level in bits 0 to 15. For example,
        // (1, 2, 3) gives 0x100020003.
        return (((long) x) << 16 | y) << 16 | level;
    }

    public static void waitWithoutInterrupt(Object object) {
        try {
            // The caller must hold the monitor of object; an interrupt is logged and the method
            // returns.
            object.wait();
        } catch (InterruptedException e) {
            PLog.w(TileUtils.class.toString(), "unexpected interrupt: " + object);
        }
    }

    private static Matrix matrix = new Matrix();
    private static RectF rectBuf = new RectF();

    /**
     * Synchronized because matrix and rectBuf are shared statics. It rotates about (w, h), so 180
     * with w = h = 10 maps (0,0,10,10) to (10,10,20,20).
     */
    public static synchronized void rotateTile(Rect bounds, int w, int h, int rotation) {
        rectBuf.set(bounds);
        matrix.reset();
        matrix.postRotate(rotation, w, h);
        matrix.mapRect(rectBuf);
        bounds.set(Math.round(rectBuf.left), Math.round(rectBuf.top), Math.round(rectBuf.right), Math.round(rectBuf.bottom));
    }
}
