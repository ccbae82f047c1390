/*
 * A lazily created singleton chooses a writable storage root when it is built, lays out a tree of
 * cache folders beneath it, and hands out file paths and generated thumbnail files for local
 * media. Paths are named after a media key's hashCode, a MediaStore local id, or an MD5 digest of
 * a source path. Thumbnails are made by decoding with power-of-two sampling, fitting the result
 * into a short-edge and long-edge box, rotating by the MediaStore orientation, and writing JPEG or
 * WebP. Many path getters call ensureDirs again, so the folder tree is recreated before a path is
 * handed out.
 */
package lorriren.presentation.model.media;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.util.WebPKit;
import lorriren.presentation.PresentationApp;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Locale;

import solid.media.VideoUtils;
import solid.media.gif.GifHelper;
import solid.util.BitmapUtils;
import solid.util.DigestUtils;
import solid.util.FileUtils;
import solid.util.IOUtils;
import solid.util.L;

@SuppressWarnings("ResultOfMethodCallIgnored")
public final class MediaManager {

    private static final String TAG = "EPG_MediaManager";



    /**
     * Passed as the size argument to BitmapUtils.decodeBitmap when MediaStore has no mini
     * thumbnail to offer.
     */
    private static final float THUMB_CV_SIZE = 240;

    /**
     * Long-edge and short-edge bounds of the JPEG thumbnail box; createJpegThumbFile passes the
     * short bound as ratio1 and the long bound as ratio2, so the box is 360x640 in either
     * orientation.
     */
    private static final float THUMB_COMPRESSION_LONG = 640;
    private static final float THUMB_COMPRESSION_SHORT = 360;

    /**
     * Alpha flag handed to WebPKit.compressBitmap on the WebP transform route.
     */
    private static final int HAS_ALPHA = 1;
    /**
     * Quality used for both WebP and JPEG output.
     */
    private static final int WEBP_QUALITY = 75;

    /**
     * Type flags for getScreenNailPath; any value other than PREVIEW gets the "o" suffix.
     */
    public static final int PREVIEW = 1;
    public static final int ORIGINAL = 2;

    /**
     * Set in the constructor to the first candidate that passes checkRootDir; every other folder
     * is built beneath it.
     */
    private File mRootDir;
    private File mCacheDir;
    private File mPreviewDir;
    private File mScreenNailDir;
    private File mLocalDir;
    private File mShareDir;

    private static MediaManager instance;
    private Context context;
    /**
     * Single-column projections, so results are always read at column index 0.
     */
    private static String[] sOrientationProjection = {"orientation"};
    private static String[] sDataProjection = {MediaStore.Images.Media.DATA};
    private File mGlideDir;

    /**
     * Synchronized so concurrent first calls still construct only one instance.
     */
    public static synchronized MediaManager getInstance() {
        if (instance == null) {
            instance = new MediaManager();
        }
        return instance;
    }

    private MediaManager() {
        this.context = PresentationApp.getApplicationContext();
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // Candidates are tried in this order: external cache, internal cache, internal files,
            // then a public folder on external storage.
            mRootDir = resolveRootDir(
                    context.getExternalCacheDir(),
                    context.getCacheDir(),
                    context.getFilesDir(),
                    new File(Environment.getExternalStorageDirectory(), "Lorriren")
            );
        } else {
            mRootDir = resolveRootDir(
                    context.getCacheDir(),
                    context.getFilesDir()
            );
        }
        mCacheDir = new File(mRootDir, "cache");
        mGlideDir = new File(mRootDir, "g");

        // Screens at or below 320 dpi use the p720 folder; for example, 480 dpi selects p1080.
        int screenType = context.getResources().getDisplayMetrics().densityDpi;
        if (screenType <= 320) {
            mPreviewDir = new File(mCacheDir, "p720");
        } else {
            mPreviewDir = new File(mCacheDir, "p1080");
        }

        mScreenNailDir = new File(mCacheDir, "previewThumb");
        mLocalDir = new File(mCacheDir, "local");
        mShareDir = new File(mCacheDir, "share");

        ensureDirs();
    }

    /**
     * Returns the MediaStore orientation in degrees for an image id, or 0 when there is no row, no
     * cursor, or any Throwable, so callers treat 0 as no rotation.
     */
    public int loadMediaOrientation(long localId) {
        int result = 0;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    sOrientationProjection,
                    MediaStore.Images.Media._ID + " = ?",
                    new String[] {String.valueOf(localId)}, null
            );
            if (cursor != null && cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            // Closed in finally so the cursor is released on both the success and the exception
            // path.
            IOUtils.close(cursor);
        }
        return result;
    }

    /**
     * Same query pattern as loadMediaOrientation but reads the DATA column; returns null when the
     * id is not found or the query fails.
     */
    public String getLocalFilePath(long localId) {
        String result = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    sDataProjection,
                    MediaStore.Images.Media._ID + " = ?",
                    new String[] {String.valueOf(localId)},
                    null
            );
            if (cursor != null && cursor.moveToFirst()) {
                result = cursor.getString(0);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            IOUtils.close(cursor);
        }
        return result;
    }

    public File getGlideCacheDir() {
        return mGlideDir;
    }

    public File getCacheDir() {
        return mCacheDir;
    }

    /**
     * Failures from ensureDirs are swallowed and the path is still returned; a negative hashCode
     * gives a name that begins with '-'.
     */
    public File getPreviewPath(Media media) {
        try {
            ensureDirs();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return new File(mPreviewDir, String.valueOf(media.getKey().hashCode()));
    }

    /**
     * Does not call ensureDirs; for example, a key hash of 12345 with PREVIEW gives "12345p".
     */
    public File getScreenNailPath(Media media, int type) {
        String path;
        if (type == PREVIEW) {
            path = media.getKey().hashCode() + "p";
        } else {
            path = media.getKey().hashCode() + "o";
        }
        return new File(mScreenNailDir, path);
    }

    /**
     * Returns null for videos, for a missing source file, or when no bitmap can be obtained; an
     * existing "<localId>-cv.webp" is reused without being regenerated.
     */
    @Nullable
    public File createCVThumbFile(LocalMedia media) {
        ensureDirs();
        File thumbFile;

        if (media.isVideo()) {
            return null;
        }

        if (!FileUtils.exists(media.localPath)) {
            return null;
        }

        thumbFile = new File(mLocalDir, media.localId + "-cv.webp");

        if (thumbFile.exists()) {
            return thumbFile;
        }

        // The MediaStore mini thumbnail is tried first; decoding the original file is only the
        // fallback.
        Bitmap thumb = MediaProviderUtils.fetchThumbBySystemIgnoreRatio(context, media.localId, media.isVideo());
        if (thumb != null) {
            L.d(TAG, "fetch thumb from media provider mini thumb " + media.localId);
        } else {
            String path = media.localPath;
            thumb = BitmapUtils.decodeBitmap(path, THUMB_CV_SIZE, 0f);
            L.d(TAG, "fetch thumb from original file " + media.localId);
        }

        if (thumb == null) {
            return null;
        }

        int orientation = loadMediaOrientation(media.localId);
        if (orientation > 0) {
            // orientBitmap may return the same object, so the old bitmap is recycled only when a
            // new one was made; otherwise the bitmap being kept would be destroyed.
            Bitmap temp = BitmapUtils.orientBitmap(thumb, orientation);
            if (temp != thumb) {
                BitmapUtils.safeRecycle(thumb);
                thumb = temp;
            }
        }

        // Passing the bitmap's own size means no resize takes place, only the WebP encoding.
        thumbFile = compressAsWebpResize(thumb, thumbFile, thumb.getWidth(), thumb.getHeight());

        return thumbFile;
    }

    /**
     * Lookup-only counterpart of createCVThumbFile: it decodes and writes nothing, and returns
     * either the cached cv file or the system thumbnail file path.
     */
    @Nullable
    public File getCVThumbFile(LocalMedia media) {
        ensureDirs();
        File thumbFile;

        if (media.isVideo()) {
            return null;
        }

        if (!FileUtils.exists(media.localPath)) {
            return null;
        }

        thumbFile = new File(mLocalDir, media.localId + "-cv.webp");

        if (thumbFile.exists()) {
            return thumbFile;
        }

        // 旋转角度大于0不走该方法,需要自己计算图像尺寸
        int orientation = loadMediaOrientation(media.localId);
        if (orientation > 0) {
            return null;
        }

        String file = MediaProviderUtils.fetchThumbFileIgnoreRatio(context, media.localId, media.isVideo(), false);
        if (file == null) {
            return null;
        }

        return new File(file);
    }

    /**
     * 创建格式为JPEG的压缩后缩略图
     * @param media LocalMedia
     * @return jpeg file
     */
    public File createJpegThumbFile(LocalMedia media) {
        // The result is null when the source is missing or decoding fails, and otherwise the file
        // is named by localId.
        return createThumbFile(media, getJpegThumbFilePath(media), THUMB_COMPRESSION_SHORT, THUMB_COMPRESSION_LONG);
    }

    public File getJpegThumbFilePath(LocalMedia media) {
        ensureDirs();
        return new File(mLocalDir, media.localId + "-thumb.jpeg");
    }

    /**
     * These overloads name the file by an MD5 digest of the source path, so the same path always
     * maps to the same thumbnail file.
     */
    public File getJpegThumbFilePath(String originalPath) {
        return getThumbFilePath(originalPath, "jpeg");
    }

    public File getWebPThumbFilePath(String originalPath) {
        return getThumbFilePath(originalPath, "webp");
    }

    public File getThumbFilePath(String originalPath, String pathSuffix) {
        ensureDirs();
        return new File(mLocalDir, DigestUtils.getStringMd5(originalPath) + "-thumb." + pathSuffix);
    }

    public File getShareDir() {
        ensureDirs();
        return mShareDir;
    }

    /**
     * The root is created first, and the other folders hang beneath it. The .nomedia marker keeps
     * Android's media scanner from indexing the cached images.
     */
    private void ensureDirs() {
        if (!mRootDir.exists()) {
            mRootDir.mkdirs();
        }
        try {
            File nomedia = new File(mRootDir, ".nomedia");
            if (!nomedia.exists()) {
                nomedia.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
        if (!mGlideDir.exists()) {
            mGlideDir.mkdirs();
        }
        if (!mPreviewDir.exists()) {
            mPreviewDir.mkdirs();
        }
        if (!mLocalDir.exists()) {
            // mkdir creates only the last level, which works because mCacheDir was already created
            // above; moving these calls ahead of that step would leave them failing.
            mLocalDir.mkdir();
        }
        if (!mShareDir.exists()) {
            mShareDir.mkdir();
        }
        if (!mScreenNailDir.exists()) {
            mScreenNailDir.mkdir();
        }
    }

    private File createThumbFile(LocalMedia media, File destFile, float ratio1, float ratio2) {
        // Always marks the request as a thumbnail, which enables the 512-pixel cap for video
        // frames.
        return createMediaFile(media, destFile, ratio1, ratio2, true);
    }

    /**
     * Returns null when localPath is empty or the file is missing. On this route the destination
     * type is always "jpeg".
     */
    private File createMediaFile(LocalMedia media, File destFile, float ratio1, float ratio2, boolean isThumbnail) {
        File result = null;
        if (!TextUtils.isEmpty(media.localPath) && new File(media.localPath).exists()) {
            if (media.isVideo()) {
                result = createVideoThumbFile(media, destFile, ratio1, ratio2, "jpeg", isThumbnail);
            } else {
                result = createImageThumbFile(media, destFile, ratio1, ratio2, "jpeg");
            }
        }
        return result;
    }

    /**
     * Extracts a video frame and, for thumbnails, caps the longest edge at 512; for example,
     * 1920x1080 scales by 0.2667 to 512x288. The frame is then rotated and written by the
     * transform that matches destType.
     */
    File createVideoThumbFile(LocalMedia media, File destFile, float ratio1, float ratio2, String destType, boolean isThumbnail) {
        Bitmap localThumbBitmap = VideoUtils.extractThumbFromFilePath(media.localPath);
        if (localThumbBitmap == null) {
            return null;
        }

        int width = localThumbBitmap.getWidth();
        int height = localThumbBitmap.getHeight();
        int edge = Math.max(width, height);
        if (isThumbnail && edge > 512) {
            float scale = 512f / edge;
            width = Math.round(width * scale);
            height = Math.round(height * scale);
            localThumbBitmap = Bitmap.createScaledBitmap(localThumbBitmap, width, height, true);
        }

        if (localThumbBitmap == null) {
            return null;
        }
        if (TextUtils.equals("webp", destType)) {
            return transformOriginalThumbToDestWEBPThumbByEPWebP(localThumbBitmap, loadMediaOrientation(media.localId), destFile, ratio1, ratio2);
        } else {
            return transformOriginalThumbToDestJPEGThumb(localThumbBitmap, loadMediaOrientation(media.localId), destFile, ratio1, ratio2);
        }
    }

    private File createImageThumbFile(LocalMedia media, File destFile, float ratio1, float ratio2, String destType) {
        Bitmap bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A bounds-only decode fills outWidth, outHeight and outMimeType without allocating
        // pixels, so the sample size is known before the real decode.
        BitmapFactory.decodeFile(media.localPath, options);

        if (options.outMimeType != null && options.outMimeType.contains("gif")) {
            // GIFs skip sampling, and only their first frame is used.
            bitmap = GifHelper.extractFirstFrame(media.localPath);
        } else {
            int sampleSize = 1;

            int width = options.outWidth, height = options.outHeight;
            int realBigRatio, realSmallRatio;
            if (height > width) {
                realBigRatio = height;
                realSmallRatio = width;
            } else {
                realBigRatio = width;
                realSmallRatio = height;
            }

            // A zero bound is derived from the other one at the source's aspect ratio; for
            // example, ratio1=360 on a 4000x3000 source gives ratio2=4000*360/3000=480. The
            // derived bounds are also passed on to the transform.
            if ((float) 0 == ratio2 && realSmallRatio != 0) {
                ratio2 = realBigRatio * ratio1 / realSmallRatio;
            }
            if ((float) 0 == ratio1 && realBigRatio != 0) {
                ratio1 = realSmallRatio * ratio2 / realBigRatio;
            }

            // Sampling happens only when the source exceeds a bound. For a 4000x3000 JPEG in a
            // 360/640 box, max(6.25, 8.33) truncates to 8, the loop stops at 8, and the decode is
            // 500x375. For WebP, 8/1.5=5.33 gives 4 instead.
            if (realBigRatio > ratio2 || realSmallRatio > ratio1) {
                int initialSampleSize = (int) Math.max(realBigRatio / ratio2, realSmallRatio / ratio1);
                float roundDown = 1f; //定义向下取整倍数，默认是1
                if (TextUtils.equals("webp", destType)) {
                    roundDown = 1.5f;
                }
                // largest power of two not above initialSampleSize / roundDown
                while (((float) (sampleSize * 2)) <= ((float) initialSampleSize / roundDown)) {
                    sampleSize *= 2;
                }
            }
            L.d(TAG, String.format(Locale.getDefault(), "original media width: %d, height: %d, sample: %d", width, height, sampleSize));

            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            // ARGB_8888 is requested so both transforms start from a four-byte-per-pixel bitmap.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            bitmap = BitmapFactory.decodeFile(media.localPath, options);
        }

        // Null here means the file could not be decoded.
        if (bitmap == null) {
            return null;
        }

        if (TextUtils.equals("webp", destType)) {
            return transformOriginalThumbToDestWEBPThumbByEPWebP(bitmap, loadMediaOrientation(media.localId), destFile, ratio1, ratio2);
        } else {
            return transformOriginalThumbToDestJPEGThumb(bitmap, loadMediaOrientation(media.localId), destFile, ratio1, ratio2);
        }
    }

    /**
     * Scales into the box first and rotates the smaller result, then saves JPEG and recycles both
     * the source and the thumbnail, so the caller must not use the bitmap afterwards.
     */
    private static File transformOriginalThumbToDestJPEGThumb(Bitmap bitmap, int orientation, File destFile, float ratio1, float ratio2) {
        Bitmap thumbBitmap = getDestBitmap(bitmap, ratio1, ratio2);
        if (orientation > 0) {
            Bitmap temp = BitmapUtils.orientBitmap(thumbBitmap, orientation);
            if (temp != thumbBitmap) {
                BitmapUtils.safeRecycle(thumbBitmap);
                thumbBitmap = temp;
            }
        }

        BitmapUtils.saveImageBitmap(thumbBitmap, destFile, WEBP_QUALITY, Bitmap.CompressFormat.JPEG);
        BitmapUtils.safeRecycle(bitmap);
        BitmapUtils.safeRecycle(thumbBitmap);

        L.d(TAG, String.format("meta thumb file size: %d, quality: %d", destFile.length(), WEBP_QUALITY));

        return destFile;
    }

    /**
     * Rotates first and forces ARGB_8888, then hands WebPKit the raw pixels with both the source
     * size and the target size from getBitmapDestParameter, so the resize happens inside WebPKit.
     */
    private static File transformOriginalThumbToDestWEBPThumbByEPWebP(Bitmap bitmap, int orientation, File destFile, float ratio1, float ratio2) {
        Bitmap thumbBitmap = bitmap;
        if (orientation > 0) {
            Bitmap temp = BitmapUtils.orientBitmap(bitmap, orientation);
            if (temp != bitmap) {
                BitmapUtils.safeRecycle(thumbBitmap);
                thumbBitmap = temp;
            }
        }
        if (thumbBitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            Bitmap temp = thumbBitmap.copy(Bitmap.Config.ARGB_8888, false);
            BitmapUtils.safeRecycle(thumbBitmap);
            thumbBitmap = temp;
        }
        Rect dest = new Rect();
        getBitmapDestParameter(thumbBitmap, ratio1, ratio2, dest);
        // rowBytes times height covers the whole pixel array, including any row padding.
        int size = thumbBitmap.getRowBytes() * thumbBitmap.getHeight();
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        thumbBitmap.copyPixelsToBuffer(byteBuffer);
        byte[] data = byteBuffer.array();
        WebPKit.compressBitmap(data, thumbBitmap.getWidth(), thumbBitmap.getHeight(), HAS_ALPHA, WEBP_QUALITY, destFile.getAbsolutePath(), dest.width(), dest.height());
        BitmapUtils.safeRecycle(thumbBitmap);
        return destFile;
    }

    /**
     * Draws the whole source into a new ARGB_8888 bitmap of the target size with a default Paint.
     * The source is left intact, and the caller owns both bitmaps.
     */
    private static Bitmap getDestBitmap(Bitmap bitmap, float ratio1, float ratio2) {
        Bitmap availableBitmap;
        Rect dest = new Rect();
        getBitmapDestParameter(bitmap, ratio1, ratio2, dest);
        availableBitmap = Bitmap.createBitmap(dest.width(), dest.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(availableBitmap);
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), dest, new Paint());
        return availableBitmap;
    }

    /**
     * ratio1 bounds the short edge and ratio2 bounds the long edge. A bitmap within both bounds
     * keeps its size, so nothing is upscaled. Otherwise a relatively narrow source pins its short
     * edge to ratio1, and a wider one pins its long edge to ratio2; for example, 3000x500 in a
     * 360/640 box gives 640 by 106.67.
     */
    private static void getBitmapDestParameter(Bitmap bitmap, float ratio1, float ratio2, Rect dest) {
        float realBigRatio;
        float realSmallRatio;
        if (bitmap.getHeight() > bitmap.getWidth()) {
            realBigRatio = bitmap.getHeight();
            realSmallRatio = bitmap.getWidth();
        } else {
            realBigRatio = bitmap.getWidth();
            realSmallRatio = bitmap.getHeight();
        }
        if (realSmallRatio > ratio1 || realBigRatio > ratio2) {
            float width;
            float height;
            // Here width means the short edge and height the long edge; they are mapped back to
            // the bitmap's orientation below.
            if ((realBigRatio / realSmallRatio < ratio2 / ratio1)) {
                width = ratio1;
                height = ratio1 * realBigRatio / realSmallRatio;
            } else {
                height = ratio2;
                width = ratio2 * realSmallRatio / realBigRatio;
            }
            dest.left = 0;
            dest.top = 0;

            if (bitmap.getWidth() > bitmap.getHeight()) {
                // A landscape bitmap takes the long edge as its width. A 500x375 bitmap in a
                // 360/640 box gives 480x360, and each edge is kept at 1 pixel or more.
                dest.right = Math.round(height) == 0 ? 1 : Math.round(height);
                dest.bottom = Math.round(width) == 0 ? 1 : Math.round(width);
            } else {
                dest.right = Math.round(width) == 0 ? 1 : Math.round(width);
                dest.bottom = Math.round(height) == 0 ? 1 : Math.round(height);
            }
        } else {
            dest.top = 0;
            dest.left = 0;
            dest.right = bitmap.getWidth();
            dest.bottom = bitmap.getHeight();
        }
    }


    /**
     * Takes ownership of bmp, which is recycled on every path. The float sizes are truncated by
     * the int casts.
     */
    private File compressAsWebpResize(Bitmap bmp, File destFile, float dstWidth, float dstHeight) {
        if (bmp.getConfig() != Bitmap.Config.ARGB_8888) {
            Bitmap temp = bmp.copy(Bitmap.Config.ARGB_8888, false);
            BitmapUtils.safeRecycle(bmp);
            bmp = temp;
        }
        // Below API 19, encoding goes through WebPKit with the raw pixels and the target size.
        // Otherwise the bitmap is scaled without filtering and saved through Bitmap's WEBP format.
        if (Build.VERSION.SDK_INT < 19) {
            int size = bmp.getRowBytes() * bmp.getHeight();
            ByteBuffer byteBuffer = ByteBuffer.allocate(size);
            bmp.copyPixelsToBuffer(byteBuffer);
            byte[] data = byteBuffer.array();
            WebPKit.compressBitmap(data, bmp.getWidth(), bmp.getHeight(), 1, WEBP_QUALITY, destFile.getAbsolutePath(), (int)dstWidth, (int)dstHeight);
            BitmapUtils.safeRecycle(bmp);
        } else {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bmp, (int) dstWidth, (int) dstHeight, false);
            // createScaledBitmap hands back bmp itself when the size is already right
            if (scaledBitmap != bmp) {
                BitmapUtils.safeRecycle(bmp);
            }
            BitmapUtils.saveImageBitmap(scaledBitmap, destFile, WEBP_QUALITY, Bitmap.CompressFormat.WEBP);
            BitmapUtils.safeRecycle(scaledBitmap);
        }
        return destFile;
    }

    /**
     * Returns the first candidate that passes checkRootDir, in argument order, or null when none
     * does; null candidates are skipped.
     */
    private static File resolveRootDir(File... dirs) {
        for (File dir : dirs) {
            if (checkRootDir(dir)) {
                return dir;
            }
        }
        return null;
    }

    /**
     * Probes writability by creating the folder and a fresh ".writable" marker, which is deleted
     * first so the create really writes. Success means createNewFile completed without throwing,
     * and the marker is left in place.
     */
    private static boolean checkRootDir(File dir) {
        boolean success = false;
        if (dir != null) {
            final File testFile = new File(dir, ".writable");
            try {
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                if (testFile.exists()) {
                    testFile.delete();
                }
                testFile.createNewFile();
                success = true;
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return success;
    }
}
