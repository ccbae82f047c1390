/*
 * Produces thumbnail and preview image streams for local media, and looks up thumbnails that the
 * system media store has already made. fetchThumbStream hands valid media to ThumbnailUtils for a
 * 360p JPEG. fetchPreviewStream either asks MediaManager for a video frame file or, for images,
 * calls decodeBitmapFileStream. That method returns the original file when it is smaller than the
 * request, and otherwise writes a scaled, oriented thumbnail file and opens it.
 * fetchThumbFromSystem goes through fetchThumbFileIgnoreRatio, which queries the MediaStore
 * thumbnail tables by media id. The synchronized methods share the class lock, so only one of them
 * runs at a time, and that lock also guards the timing counters.
 */
package lorriren.presentation.model.media;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import lorriren.model.data.LocalMedia;
import lorriren.presentation.PresentationApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import solid.exif.ExifInterface;
import solid.util.BitmapUtils;
import solid.util.L;

public final class MediaProviderUtils {
    private static final String TAG = "EPG_MediaProviderUtils";

    private MediaProviderUtils() {
    }

    /**
     * Running total of measured load time in milliseconds and the number of loads, both updated by
     * calculateCost under the class lock to log an average.
     */
    private static long costLoadThumb;
    private static int countLoadThumb;

    public synchronized static @Nullable InputStream fetchThumbStream(@NonNull Context context,
                                                                     @NonNull LocalMedia media) {

        // Media counts as valid only with a positive local id and a non-empty path; otherwise a
        // warning is logged and null is returned instead of throwing.
        if (media.localId > 0 && !TextUtils.isEmpty(media.localPath) ) {
            InputStream is = null;

            if (is == null) {
                try {
                    is = ThumbnailUtils.create360PJpegStream(media);
                } catch (Throwable e) {
                    L.e(TAG, e.getMessage());
                    // Any failure, including an Error, is logged and rethrown as
                    // IllegalStateException. Callers therefore get a stream, null when
                    // ThumbnailUtils finds no file, or an exception.
                    throw new IllegalStateException("create360PJpegStream failed: " + e.getMessage());
                }
            }

            return is;

        } else {
            Log.w(TAG, "media not valid " + media);

            return null;
        }
    }

    /**
     * Adds the time since start to the totals and logs this load's cost with the integer average;
     * the counter is incremented before the division, so the division is by at least one.
     */
    private synchronized static void calculateCost(long start) {
        long cost = System.currentTimeMillis() - start;
        costLoadThumb += cost;
        countLoadThumb ++;
        L.i(TAG, "cost: " + cost + " average: " + costLoadThumb / countLoadThumb);
    }

    public synchronized static @Nullable InputStream fetchPreviewStream(@NonNull LocalMedia media,
                                                                       int width, int height) {
        if (media.localId > 0 && !TextUtils.isEmpty(media.localPath) ) {
            InputStream is = null;

            // Orders the requested edges so the smaller one becomes the short length whatever the
            // orientation; for example, 1080x720 gives short 720 and long 1080.
            int short_length = width < height ? width : height;
            int long_length = width > height ? width : height;
            if (media.isVideo()) {
                // For video, MediaManager is asked to create a frame file at the path from
                // getWebPThumbFilePath with format "jpeg". A missing source file or no resulting
                // frame file leaves the stream null.
                if (media.localPath != null && new File(media.localPath).exists()) {
                    MediaManager mediaManager = MediaManager.getInstance();
                    File f = mediaManager.createVideoThumbFile(media, mediaManager.getWebPThumbFilePath(media.localPath),
                            short_length, long_length, "jpeg", false);
                    if (f != null && f.exists()) {
                        try {
                            is = new FileInputStream(f);
                        } catch (FileNotFoundException e) {
                            if (PresentationApp.debug) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else {
                // Image decoding failures are printed and swallowed, so the caller sees null.
                try {
                    is = decodeBitmapFileStream(media.localPath, short_length, long_length, "jpeg");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            return is;
        } else {
            return null;
        }
    }

    /**
     * Decodes the system thumbnail file found by id at its stored size, whatever the original's
     * aspect ratio; null when no thumbnail file is found.
     */
    public static Bitmap fetchThumbBySystemIgnoreRatio(Context context, long media, boolean isVideo) {
        Bitmap result = null;
        String path = fetchThumbFileIgnoreRatio(context, media, isVideo, false);
        if (path != null) {
            result = BitmapFactory.decodeFile(path);
        }
        return result;
    }

    /**
     * The thumbnail is rotated by the angle mapped from media.orientation; a zero angle returns
     * the decoded bitmap unchanged.
     */
    public static Bitmap fetchThumbFromSystem(Context context, LocalMedia media) {
        Bitmap bitmap = fetchThumbBySystemIgnoreRatio(context, media.localId, media.isVideo());
        int rotate = ExifInterface.getRotationForOrientationValue((short) media.orientation);
        if (rotate != 0) {
            bitmap = BitmapUtils.orientBitmap(bitmap, rotate);
        }
        return bitmap;
    }

    // may be null
    static String fetchThumbFileIgnoreRatio(Context context, long id, boolean isVideo, boolean uri) {
        // Returns the thumbnail's file path, or its content URI string when uri is true, trying an
        // existing row first and then the query with blocking parameters.
        ContentResolver resolver = context.getContentResolver();

        String selection;
        String[] proj;
        Uri baseUri;
        // Video and image thumbnails live in separate MediaStore tables with their own id column,
        // so the selection, projection and base URI are chosen together.
        if (isVideo) {
            selection = MediaStore.Video.Thumbnails.VIDEO_ID + "=";
            proj = new String[]{MediaStore.Video.Thumbnails._ID, MediaStore.Video.Thumbnails.DATA};
            baseUri = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;
        } else {
            selection = MediaStore.Images.Thumbnails.IMAGE_ID + "=";
            proj = new String[]{MediaStore.Images.Thumbnails._ID, MediaStore.Images.Thumbnails.DATA};
            baseUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
        }

        // The id is concatenated into the selection, so image 42 gives "image_id=42". The
        // projection puts the thumbnail row id in column 0 and the file path in column 1.
        Cursor cursor = resolver.query(baseUri, proj, selection + id, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            long tid = cursor.getLong(0);
            String path = cursor.getString(1);
            cursor.close();
            File f = new File(path);
            // A row is used only if its file still exists; otherwise the method falls through to
            // the second query.
            if (f.exists()) {
                Uri newUri = ContentUris.withAppendedId(baseUri, tid);
                return uri ? newUri.toString() : path;
            }
        }

        // The second query adds blocking, orig_id and group_id parameters to the base thumbnail
        // URI, asking the media provider for the thumbnail of this original id.
        Uri blockingUri = baseUri.buildUpon()
                .appendQueryParameter("blocking", "1")
                .appendQueryParameter("orig_id", String.valueOf(id))
                .appendQueryParameter("group_id", "1")
                .build();

        // Closes the first cursor before the variable is reused for the second query.
        if (cursor != null) {
            cursor.close();
        }

        cursor = resolver.query(blockingUri, proj, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            long tid = cursor.getLong(0);
            String path = cursor.getString(1);
            cursor.close();
            File f = new File(path);
            if (f.exists()) {
                Uri newUri = ContentUris.withAppendedId(baseUri, tid);
                return uri ? newUri.toString() : path;
            }
        }

        if (cursor != null) {
            cursor.close();
        }

        // Null when neither query yields an existing thumbnail file.
        return null;
    }


    /**
     * Only the bounds are decoded first, to compare the source size with the request. If the
     * request exceeds the source on either edge, the original file is returned unscaled. For
     * example, 720x1280 asked of a 600x800 image fails 1280 > 800 and returns the original.
     */
    @Nullable
    private static InputStream decodeBitmapFileStream(String path,
                                                      float shortLength, float longLength, String format) {
        InputStream is;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        int decodedLongLength = options.outHeight > options.outWidth ? options.outHeight : options.outWidth;
        int decodedShortLength = options.outHeight > options.outWidth ? options.outWidth : options.outHeight;
        if (longLength > decodedLongLength || shortLength > decodedShortLength) {
            try {
                is = new FileInputStream(new File(path));
                return is;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Otherwise the image is decoded at the requested size, rotated by its EXIF orientation,
        // and written at quality 90 to the JPEG or WebP thumb path from MediaManager. Any other
        // format writes nothing and yields null.
        Bitmap bitmap = BitmapUtils.decodeBitmap(path, shortLength, longLength, true);
        is = null;
        bitmap = BitmapUtils.orientBitmap(bitmap, path);
        if (bitmap != null) {
            File thumb = null;
            if ("jpeg".equals(format)) {
                thumb = MediaManager.getInstance().getJpegThumbFilePath(path);
                BitmapUtils.saveImageBitmap(bitmap,
                        thumb,
                        90,
                        Bitmap.CompressFormat.JPEG);
            } else if ("webp".equals(format)) {
                thumb = MediaManager.getInstance().getWebPThumbFilePath(path);
                BitmapUtils.saveImageBitmap(bitmap,
                        thumb,
                        90,
                        Bitmap.CompressFormat.WEBP);
            }
            // The bitmap is recycled once saved; the returned stream reads the written file, not
            // the pixels.
            BitmapUtils.safeRecycle(bitmap);
            if (thumb != null && thumb.exists()) {
                try {
                    is = new FileInputStream(thumb);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return is;
    }


    // 计算比例是否一致
    private static boolean checkRatio(InputStream inputStream, String path) {
        // Reads the bounds of the stream and of the file, and treats them as matching when their
        // width-to-height ratios differ by less than 0.01, such as 1.333 and 1.340. If either side
        // fails to decode, the result is false.
        Rect outPadding = new Rect();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(inputStream, outPadding, options);
        if (options.outWidth > 0 && options.outHeight > 0) {
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options2);
            if (options2.outWidth > 0 && options2.outHeight > 0) {
                float ratio1 = 1.0f * options.outWidth / options.outHeight;
                float ratio2 = 1.0f * options2.outWidth / options2.outHeight;
                return Math.abs(ratio1 - ratio2) < 0.01;
            }
        }
        return false;
    }

    /**
     * True for images whose path lacks "Screenshot"; videos always give false.
     */
    private static boolean trySystemThumbFirst(LocalMedia media) {
        return !media.isVideo() && !media.localPath.contains("Screenshot");
    }
}
