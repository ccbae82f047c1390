/*
 * Loads images from a content URI as bitmaps of bounded size and turns them upright. Callers read
 * the EXIF rotation with getMetadataOrientation and pass it to a load method. The load method
 * reads the image bounds, picks a power-of-two sample size, decodes the image and rotates it with
 * orient. Each decode opens a fresh stream through the content resolver, and every failure is
 * logged and returns 0 or null rather than throwing.
 */
package com.obtatec.gallery.filtershow.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes images from a URI at a bounded size, turned upright by their EXIF orientation.
 */
public final class ImageLoader {
    private static final String TAG = "EPG_ImageLoader";

    private ImageLoader() {
    }

    /**
     * The clockwise rotation (0, 90, 180, 270) the EXIF data asks for; 0 when there is none.
     */
    public static int getMetadataOrientation(Context context, Uri uri) {
        // A null stream, an I/O error or any runtime exception all give 0.
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            if (is == null) {
                return 0;
            }
            ExifInterface exif = new ExifInterface(is);
            // Flip and transpose orientations fall through to default and give 0.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "no orientation for " + uri, e);
            return 0;
        }
    }

    /**
     * Decodes the image so its longer side is at most about maxSide (power-of-two sampling), then
     * rotates it by orientation. originalBounds receives the size of the image as stored. Returns
     * null if the image cannot be decoded.
     */
    public static Bitmap loadOrientedConstrainedBitmap(Uri uri, Context context, int maxSide,
                                                       int orientation, Rect originalBounds) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size and allocates no pixels.
        options.inJustDecodeBounds = true;
        // decode returns true even when the size could not be read, so non-positive sizes are
        // checked here too.
        if (!decode(context, uri, options) || options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        if (originalBounds != null) {
            originalBounds.set(0, 0, options.outWidth, options.outHeight);
        }
        int sample = 1;
        // For example, with 4000x3000 and maxSide 1000, 4000/2 and 4000/4 are both at least 1000,
        // but 4000/8 is 500, so sample is 4 and the result is about 1000x750. An image under twice
        // maxSide keeps sample 1.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        // Fresh options are needed, since the old ones still have inJustDecodeBounds set.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The bitmap is mutable so callers can draw on it.
        options.inMutable = true;
        // A second stream is opened because the first one was read by the bounds pass.
        Bitmap bitmap = decodeBitmap(context, uri, options);
        if (bitmap == null) {
            return null;
        }
        return orient(bitmap, orientation);
    }

    /**
     * Gives the same result as loadOrientedConstrainedBitmap with the same arguments.
     */
    public static Bitmap loadOrientedHighresBitmap(Uri uri, Context context, int maxSide,
                                                   int orientation, Rect originalBounds) {
        return loadOrientedConstrainedBitmap(uri, context, maxSide, orientation, originalBounds);
    }

    public static Bitmap orient(Bitmap bitmap, int orientation) {
        // 0, 360 and -360 return the same bitmap object. Any other angle returns a new, filtered,
        // rotated bitmap, and the input is not recycled. At 90 or 270 degrees, width and height
        // swap.
        if (orientation % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Returns false only when the stream cannot be opened. Whether decoding succeeded is seen in
     * the options.
     */
    private static boolean decode(Context context, Uri uri, BitmapFactory.Options options) {
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            if (is == null) {
                return false;
            }
            BitmapFactory.decodeStream(is, null, options);
            return true;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot open " + uri, e);
            return false;
        }
    }

    private static Bitmap decodeBitmap(Context context, Uri uri, BitmapFactory.Options options) {
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            return is == null ? null : BitmapFactory.decodeStream(is, null, options);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot decode " + uri, e);
            return null;
        }
    }
}
