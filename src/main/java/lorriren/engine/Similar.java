package lorriren.engine;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * Similarity engine of the duplicate cleaner (used by SimilarDetector). A feature is made from a
 * photo's thumbnail and kept under an int handle until released: a 64-bit difference hash of the
 * 9x8 grey picture, the mean colour, and a sharpness measure of the 32x32 grey picture. Two
 * features are similar when their hashes differ in at most MAX_DISTANCE bits and their mean
 * colours are close; calSimilar then gives 1 - distance / 64, else 0.
 * <p>
 * Handles are valid between init (returns 0 when ready) and release; handle 0 means "no feature".
 */
public final class Similar {

    private static final int HASH_W = 9;
    private static final int HASH_H = 8;
    private static final int SHARP_SIZE = 32;
    /** Hash bits two similar pictures may differ in (of 64). */
    private static final int MAX_DISTANCE = 10;
    /** Largest mean colour difference (sum over r, g, b) of two similar pictures. */
    private static final int MAX_COLOR_DIFF = 60;
    /** Mean gradient (grey levels per pixel) that counts as fully sharp: score 100. */
    private static final double FULL_SHARPNESS = 32.0;

    private static final Map<Integer, Feature> features = new HashMap<>();
    private static int nextId = 1;
    private static boolean ready;

    private Similar() {
    }

    private static final class Feature {
        long hash;
        int red, green, blue;
        double sharpness;
    }

    public static synchronized int init() {
        features.clear();
        ready = true;
        return 0;
    }

    public static synchronized void release() {
        features.clear();
        ready = false;
    }

    /** Returns the handle of the feature of bmp, 0 when there is none (not initialised, no bitmap). */
    public static synchronized int calFeature(Bitmap bmp, long fileSize) {
        if (!ready || bmp == null || bmp.getWidth() <= 0 || bmp.getHeight() <= 0) {
            return 0;
        }
        Feature feature = new Feature();
        int[] small = pixels(bmp, HASH_W, HASH_H);
        int[] grey = new int[small.length];
        long r = 0, g = 0, b = 0;
        for (int i = 0; i < small.length; i++) {
            int c = small[i];
            r += (c >> 16) & 0xff;
            g += (c >> 8) & 0xff;
            b += c & 0xff;
            grey[i] = grey(c);
        }
        feature.red = (int) (r / small.length);
        feature.green = (int) (g / small.length);
        feature.blue = (int) (b / small.length);
        long hash = 0;
        for (int y = 0; y < HASH_H; y++) {
            for (int x = 0; x < HASH_W - 1; x++) {
                hash <<= 1;
                if (grey[y * HASH_W + x] < grey[y * HASH_W + x + 1]) {
                    hash |= 1;
                }
            }
        }
        feature.hash = hash;
        feature.sharpness = sharpness(pixels(bmp, SHARP_SIZE, SHARP_SIZE));

        int id = nextId++;
        if (nextId <= 0) {
            nextId = 1;
        }
        features.put(id, feature);
        return id;
    }

    /** Quality of the picture, 0 (flat or blurred) to 100 (sharp); 0 for an unknown handle. */
    public static synchronized double calScore(int featureId) {
        Feature feature = features.get(featureId);
        if (feature == null) {
            return 0;
        }
        return Math.min(1.0, feature.sharpness / FULL_SHARPNESS) * 100;
    }

    /** Similarity of two features in (0, 1], or 0 when they are not similar or a handle is unknown. */
    public static synchronized double calSimilar(int featureId1, int featureId2) {
        Feature a = features.get(featureId1);
        Feature b = features.get(featureId2);
        if (a == null || b == null) {
            return 0;
        }
        int colorDiff = Math.abs(a.red - b.red) + Math.abs(a.green - b.green) + Math.abs(a.blue - b.blue);
        int distance = Long.bitCount(a.hash ^ b.hash);
        if (distance > MAX_DISTANCE || colorDiff > MAX_COLOR_DIFF) {
            return 0;
        }
        return 1.0 - distance / 64.0;
    }

    public static synchronized void releaseFeature(int featureId) {
        features.remove(featureId);
    }

    private static int[] pixels(Bitmap bmp, int width, int height) {
        Bitmap scaled = Bitmap.createScaledBitmap(bmp, width, height, true);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        if (scaled != bmp) {
            scaled.recycle();
        }
        return pixels;
    }

    private static int grey(int color) {
        return (((color >> 16) & 0xff) * 299 + ((color >> 8) & 0xff) * 587 + (color & 0xff) * 114) / 1000;
    }

    /** Mean absolute difference of neighbouring grey pixels, across and down. */
    private static double sharpness(int[] pixels) {
        long sum = 0;
        int count = 0;
        for (int y = 0; y < SHARP_SIZE; y++) {
            for (int x = 0; x < SHARP_SIZE; x++) {
                int v = grey(pixels[y * SHARP_SIZE + x]);
                if (x + 1 < SHARP_SIZE) {
                    sum += Math.abs(v - grey(pixels[y * SHARP_SIZE + x + 1]));
                    count++;
                }
                if (y + 1 < SHARP_SIZE) {
                    sum += Math.abs(v - grey(pixels[(y + 1) * SHARP_SIZE + x]));
                    count++;
                }
            }
        }
        return count == 0 ? 0 : (double) sum / count;
    }
}
