package solid.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import solid.exif.ExifInterface;

public final class BitmapUtils {
    private static final String TAG = "EPG_BitmapUtils";
    private static final int UNCONSTRAINED = -1;

    private BitmapUtils() {
    }

    /**
     * Recycles a bitmap that is not null and not yet recycled.
     */
    public static void safeRecycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public static int getByteCount(Bitmap bitmap) {
        return bitmap.getByteCount();
    }

    /**
     * Rotation in degrees for an EXIF orientation value: 6 gives 90, 3 gives 180, 8 gives 270.
     */
    public static int getExifOrientationDegrees(int exifOrientation) {
        return ExifInterface.getRotationForOrientationValue((short) exifOrientation);
    }

    /**
     * The bitmap turned clockwise by degrees. Returns the same bitmap when there is nothing to
     * turn (or it is null); otherwise a new one, and the given bitmap stays the caller's.
     */
    public static Bitmap orientBitmap(Bitmap bitmap, int degrees) {
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The bitmap turned by the rotation in the EXIF data of the JPEG file at path.
     */
    public static Bitmap orientBitmap(Bitmap bitmap, String path) {
        return orientBitmap(bitmap, ExifUtils.extractRotation(path));
    }

    /**
     * Only the image size and type, read without decoding the pixels.
     */
    public static BitmapFactory.Options getOptions(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    /**
     * A sample size for decoding the image described by options so that its shorter side stays
     * at least minSideLength and it has at most maxNumOfPixels pixels (-1: no such limit). The
     * pixel limit wins when both cannot hold. Powers of two up to 8, then multiples of 8.
     */
    public static int computeSampleSize(BitmapFactory.Options options, int minSideLength,
            int maxNumOfPixels) {
        int initialSize = computeInitialSampleSize(options, minSideLength, maxNumOfPixels);
        if (initialSize <= 8) {
            int roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
            return roundedSize;
        }
        return (initialSize + 7) / 8 * 8;
    }

    private static int computeInitialSampleSize(BitmapFactory.Options options, int minSideLength,
            int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;
        int lowerBound = maxNumOfPixels <= 0 ? 1
                : (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        if (minSideLength <= 0) {
            return Math.max(1, lowerBound);
        }
        int upperBound = (int) Math.min(Math.floor(w / minSideLength),
                Math.floor(h / minSideLength));
        return Math.max(1, Math.max(lowerBound, upperBound));
    }

    /**
     * Decodes the file at path sampled down by {@link #computeSampleSize}; null when it cannot be
     * decoded.
     */
    public static Bitmap getBitmap(String path, int minSideLength, int maxNumOfPixels) {
        BitmapFactory.Options options = getOptions(path);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inSampleSize = computeSampleSize(options, minSideLength, maxNumOfPixels);
        options.inJustDecodeBounds = false;
        return decode(path, options);
    }

    /**
     * Decodes the whole file; after running out of memory it retries at half the size, up to
     * three times. Null when it cannot be decoded.
     */
    public static Bitmap safeDecode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        for (int i = 0; i < 4; i++) {
            try {
                return BitmapFactory.decodeFile(path, options);
            } catch (OutOfMemoryError e) {
                L.w(TAG, "decode out of memory at sample " + options.inSampleSize + ": " + path);
                options.inSampleSize <<= 1;
            }
        }
        return null;
    }

    public static Bitmap decodeBitmap(String path, float shortLength, float longLength) {
        return decodeBitmap(path, shortLength, longLength, true);
    }

    /**
     * Decodes the file at path scaled down (never up) until its shorter side is shortLength or
     * its longer side is longLength, whichever keeps both at least as large as asked; a length of
     * 0 asks nothing of that side. filter smooths the scaling. Null when it cannot be decoded.
     */
    public static Bitmap decodeBitmap(String path, float shortLength, float longLength,
            boolean filter) {
        BitmapFactory.Options options = getOptions(path);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            return null;
        }
        float scale = getFillScale(width, height, shortLength, longLength);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (options.inSampleSize * 2 * scale <= 1f) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(path, options);
        if (bitmap == null || scale >= 1f) {
            return bitmap;
        }
        int dstWidth = Math.max(1, Math.round(width * scale));
        int dstHeight = Math.max(1, Math.round(height * scale));
        if (dstWidth == bitmap.getWidth() && dstHeight == bitmap.getHeight()) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, filter);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /**
     * Like {@link #decodeBitmap(String, float, float, boolean)}, then cut to the middle
     * shortLength x longLength box (turned to the image's orientation); a length of 0 keeps that
     * side whole.
     */
    public static Bitmap decodeBitmapFillCenter(String path, float shortLength, float longLength,
            boolean filter) {
        Bitmap bitmap = decodeBitmap(path, shortLength, longLength, filter);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        boolean landscape = width > height;
        int boxWidth = Math.round(landscape ? longLength : shortLength);
        int boxHeight = Math.round(landscape ? shortLength : longLength);
        int cropWidth = boxWidth > 0 ? Math.min(boxWidth, width) : width;
        int cropHeight = boxHeight > 0 ? Math.min(boxHeight, height) : height;
        if (cropWidth == width && cropHeight == height) {
            return bitmap;
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2,
                (height - cropHeight) / 2, cropWidth, cropHeight);
        if (cropped != bitmap) {
            bitmap.recycle();
        }
        return cropped;
    }

    private static float getFillScale(int width, int height, float shortLength, float longLength) {
        float shortSide = Math.min(width, height);
        float longSide = Math.max(width, height);
        float scale = 0f;
        if (shortLength > 0) {
            scale = Math.max(scale, shortLength / shortSide);
        }
        if (longLength > 0) {
            scale = Math.max(scale, longLength / longSide);
        }
        return scale <= 0f || scale > 1f ? 1f : scale;
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            L.w(TAG, "decode out of memory: " + path);
            return null;
        }
    }

    /**
     * A frame of the video at path, at most 512 px on its longer side; null when none can be had.
     */
    public static Bitmap createVideoThumbnail(String path) {
        try {
            return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        } catch (RuntimeException e) {
            L.w(TAG, "video thumbnail failed: " + path + ", " + e);
            return null;
        }
    }

    /**
     * Compresses the bitmap into file (its folder made when missing). False when that fails.
     */
    public static boolean saveImageBitmap(Bitmap bitmap, File file, int quality,
            Bitmap.CompressFormat format) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            L.w(TAG, "cannot make " + parent);
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            L.w(TAG, "save " + file + " failed: " + e);
            return false;
        } finally {
            IOUtils.close(out);
        }
    }

    /**
     * The bitmap as JPEG bytes to read.
     */
    public static InputStream encodeToJPEGStream(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return new ByteArrayInputStream(out.toByteArray());
    }
}
