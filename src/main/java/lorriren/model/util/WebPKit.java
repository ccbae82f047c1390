/*
 * Loads the native WebP libraries once, when the class is initialized, and wraps
 * EPWebP.compressBitmap so that a Java exception thrown during compression becomes a return value
 * of -1.
 */
package lorriren.model.util;

import lorriren.epwebp.EPWebP;

import solid.util.L;

public final class WebPKit {
    private static final String TAG = "EPG_WebPKit";

    static {
        try {
            System.loadLibrary("webp");
            System.loadLibrary("cwebp");
        } catch (Exception e) {
            e.printStackTrace();
            L.e(TAG, "cant load library cwebp");
        }
    }

    public static int compressBitmap(byte[] bytes, int w, int h, int bitmapFormat, int qualityFactor,
                                     String destination, int maxWidth, int maxHeight) {
        int ret;
        try {
            ret = EPWebP.compressBitmap(bytes, w, h, bitmapFormat, qualityFactor, destination, maxWidth, maxHeight);
        } catch (Exception e) {
            e.printStackTrace();
            L.e(TAG, "cwebp compress exception");
            // -1 marks an exception on the Java side; every other result is the native call's
            // return value, passed through unchanged.
            ret = -1;
        }
        return ret;
    }
}
