/*
 * Static helpers for private media: they build JPEG thumbnails from encrypted images, GIFs and
 * videos, and choose where a decrypted file is written. A thumbnail request goes from
 * fetchThumbInputStream to createJpegThumbFile, which takes the image or the video path. Both
 * paths end in transformOriginalThumbToDestJPEGThumb, which fits the bitmap into a short by long
 * edge box through getDestBitmap and getBitmapDestParameter, rotates it by the EXIF orientation
 * and saves it to the media's thumbnailPath. Image bytes are read through the cryptor of the
 * PrivacyModel singleton. getDefaultOriginalPath builds a camera-style default path, and
 * getDecryptDstPath tries a stored record's folder before the media's own and avoids name clashes.
 */
package lorriren.component.privacy.util;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import lorriren.component.privacy.model.PrivacyModel;
import lorriren.model.data.PrivacyMedia;
import lorriren.model.db.gionee.PrivacyMediaTable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import solid.media.VideoUtils;
import solid.media.gif.GifHelper;
import solid.util.BitmapUtils;
import solid.util.FilePathHelper;
import solid.util.FileUtils;
import solid.util.IOUtils;
import solid.util.L;
import solid.util.PathUtils;

public final class PrivacyHelper {
    private static final String TAG = "EPG_PrivacyHelper";

    private PrivacyHelper() {
    }

    /**
     * Target thumbnail box in pixels: the shorter side fits within 360 and the longer side within
     * 640.
     */
    private static final float THUMB_COMPRESSION_SHORT = 360f;
    private static final float THUMB_COMPRESSION_LONG = 640f;

    /**
     * True when the uppercased device model contains any of three fixed substrings; the result
     * decides how a GIF's first frame is read below.
     */
    public static boolean supportHardwareEncryption() {
        String upperCaseModel = Build.MODEL.toUpperCase();
        return upperCaseModel.contains("M2017") || upperCaseModel.contains("M6SPLUS") || upperCaseModel.contains("W919");
    }

    /**
     * Writes the thumbnail to icon.thumbnailPath and then opens it. Returns null when no file
     * results or opening fails; otherwise the caller owns the stream and must close it.
     */
    public static InputStream fetchThumbInputStream(PrivacyMedia icon) {
        InputStream is = null;
        File f = createJpegThumbFile(icon);
        if (null != f && f.exists()) {
            try {
                is = new FileInputStream(f);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return is;
    }

    /**
     * Videos go through frame extraction with the 512-pixel pre-scale turned on, and everything
     * else, GIFs included, is decoded as an image; both use the 360 by 640 box.
     */
    private static File createJpegThumbFile(PrivacyMedia icon) {
        return icon.isVideo() ?
                createVideoThumbJpegFile(icon, new File(icon.thumbnailPath), THUMB_COMPRESSION_SHORT, THUMB_COMPRESSION_LONG, true) :
                createImageThumbJpegFile(icon, new File(icon.thumbnailPath), THUMB_COMPRESSION_SHORT, THUMB_COMPRESSION_LONG);
    }

    private static File createImageThumbJpegFile(PrivacyMedia icon, File metaThumbFile, float shortEdge, float longEdge) {
        Bitmap originalBitmap = null;
        PrivacyModel privacyModel = PrivacyModel.getInstance();
        // A GIF contributes only its first frame. When the model check is true the frame is
        // decoded from a buffered decrypting stream; otherwise GifHelper reads it straight from
        // localPath.
        if (icon.isGif()) {
            if (supportHardwareEncryption()) {
                InputStream is = null;
                try {
                    is = new BufferedInputStream(privacyModel.getCryptor().getDecryptInputStream(
                            new File(icon.localPath), icon.isVideo()));
                    originalBitmap = GifHelper.extractFirstFrameFromStreamByMovie(is);
                } finally {
                    IOUtils.close(is);
                }
            } else {
                originalBitmap = GifHelper.extractFirstFrame(icon.localPath);
            }
        } else {
            // Sizes come from the stored metadata, not from the file, and are normalised so
            // orientedMaxWidth is always the longer side whatever the orientation.
            int width = icon.getWidth();
            int height = icon.getHeight();

            int orientedMaxWidth = Math.max(width, height);
            int orientedMaxHeight = Math.min(width, height);

            // A zero bound is derived from the other bound at the media's aspect ratio, e.g.
            // shortEdge 360 with a 4000x3000 source gives longEdge 4000*360/3000 = 480.
            if (0 == longEdge && 0 != orientedMaxHeight) {
                longEdge = (float) orientedMaxWidth * shortEdge / (float) orientedMaxHeight;
            }

            if (0 == shortEdge && 0 != orientedMaxWidth) {
                shortEdge = (float) orientedMaxHeight * longEdge / (float) orientedMaxWidth;
            }

            // Picks the largest power of two not above the truncated shrink factor. For 4000x3000
            // into 640x360, max(6.25, 8.33) truncates to 8, and the loop goes 2, 4, 8 and stops
            // before 16.
            int sampleSize = 1;
            if (orientedMaxWidth > longEdge || orientedMaxHeight > shortEdge) {
                int destSize = (int) Math.max((float) orientedMaxWidth / longEdge, (float) orientedMaxHeight / shortEdge);
                float k = 1.0f;
                while (sampleSize * 2 <= destSize / k) {
                    sampleSize = sampleSize * 2;
                }
            }

            L.d(TAG, String.format("original media width: %d, height: %d, sample: %d", width, height, sampleSize));

            // Decodes the decrypted stream at the chosen sample size in ARGB_8888; the exact
            // resize to the box happens later in getDestBitmap.
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = false;
            opts.inSampleSize = sampleSize;
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            InputStream is = null;
            try {
                is = privacyModel.getCryptor().getDecryptInputStream(new File(icon.localPath), icon.isVideo());
                originalBitmap = BitmapFactory.decodeStream(is, null, opts);
            } finally {
                IOUtils.close(is);
            }
        }
        // A failed decode yields null and no thumbnail is written; otherwise the metaThumbFile
        // passed in is returned after saving.
        return originalBitmap == null ? null : transformOriginalThumbToDestJPEGThumb(
                originalBitmap,
                BitmapUtils.getExifOrientationDegrees(icon.orientation),
                metaThumbFile,
                shortEdge,
                longEdge
        );
    }

    // Scales and orients the original bitmap and saves it as a JPEG thumbnail file
    private static File transformOriginalThumbToDestJPEGThumb(
            Bitmap originalBitmap, int orientation,
            File destThumbFile, float shortEdge, float longEdge) {
        Bitmap bitmap_tmp;

        // Resizing happens first, so any rotation works on the resized bitmap.
        bitmap_tmp = getDestBitmap(originalBitmap, shortEdge, longEdge);

        // Only positive degrees rotate. When orientBitmap returns a new bitmap the resized one is
        // recycled at once; if it returns the same instance, nothing is recycled here.
        if (orientation > 0) {
            Bitmap orientedBitmap = BitmapUtils.orientBitmap(bitmap_tmp, orientation);
            if (orientedBitmap != bitmap_tmp) {
                BitmapUtils.safeRecycle(bitmap_tmp);
                bitmap_tmp = orientedBitmap;
            }
        }

        final int quality = 75;

        BitmapUtils.saveImageBitmap(bitmap_tmp, destThumbFile, quality, Bitmap.CompressFormat.JPEG);

        // The input and the final bitmap are both recycled, so callers must not use originalBitmap
        // after this call.
        BitmapUtils.safeRecycle(originalBitmap);
        BitmapUtils.safeRecycle(bitmap_tmp);

        L.d(TAG, String.format("meta thumb file size: %d, quality: %d", destThumbFile.length(), quality));

        return destThumbFile;
    }

    /**
     * Always draws into a newly created bitmap sized by getBitmapDestParameter and scales the
     * whole source into it, so the result is never the input instance.
     */
    private static Bitmap getDestBitmap(Bitmap originalBitmap, float shortEdge, float longEdge) {
        Rect destRect = new Rect();
        getBitmapDestParameter(originalBitmap, shortEdge, longEdge, destRect);

        Bitmap bitmap = Bitmap.createBitmap(
                destRect.width(),
                destRect.height(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(originalBitmap,
                new Rect(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight()),
                destRect,
                new Paint());

        return bitmap;
    }

    private static void getBitmapDestParameter(Bitmap originalBitmap, float shortEdge, float longEdge, Rect outDestRect) {
        float destWidth, destHeight;
        float orientedMaxWidth;
        float orientedMaxHeight;
        // orientedMaxWidth holds the longer side and orientedMaxHeight the shorter, so the checks
        // below do not depend on orientation; a square takes the else branch.
        if (originalBitmap.getHeight() > originalBitmap.getWidth()) {
            orientedMaxWidth = originalBitmap.getHeight();
            orientedMaxHeight = originalBitmap.getWidth();
        } else {
            orientedMaxWidth = originalBitmap.getWidth();
            orientedMaxHeight = originalBitmap.getHeight();
        }

        // Shrink to fit shortEdge x longEdge, keeping the aspect ratio
        if (orientedMaxHeight > shortEdge || orientedMaxWidth > longEdge) {
            // Despite the names, destWidth ends up as the short side and destHeight as the long
            // side. A shape less elongated than the box pins the short side, otherwise the long
            // side: 1000x800 gives 360 and 450, while 2000x500 gives 640 and 160.
            if (orientedMaxWidth / orientedMaxHeight < longEdge / shortEdge) {
                destWidth = shortEdge;
                destHeight = (shortEdge * orientedMaxWidth) / orientedMaxHeight;
            } else {
                destHeight = longEdge;
                destWidth = (longEdge * orientedMaxHeight) / orientedMaxWidth;
            }

            outDestRect.left = 0;
            outDestRect.top = 0;

            // The short and long results are mapped back to the source orientation, so a landscape
            // 1000x800 becomes a 450x360 rect. A size that rounds to 0 is raised to 1 so
            // createBitmap gets a positive dimension.
            if (originalBitmap.getWidth() > originalBitmap.getHeight()) {
                outDestRect.right = Math.round(destHeight) == 0 ? 1 : Math.round(destHeight);
                outDestRect.bottom = Math.round(destWidth) == 0 ? 1 : Math.round(destWidth);
            } else {
                outDestRect.right = Math.round(destWidth) == 0 ? 1 : Math.round(destWidth);
                outDestRect.bottom = Math.round(destHeight) == 0 ? 1 : Math.round(destHeight);
            }
        } else {
            // The source already fits inside the box, so the rect keeps the source size and no
            // upscaling happens.
            outDestRect.top = 0;
            outDestRect.left = 0;
            outDestRect.right = originalBitmap.getWidth();
            outDestRect.bottom = originalBitmap.getHeight();
        }
    }

    public static File createVideoThumbJpegFile(PrivacyMedia icon, File metaThumbFile, float shortEdge, float longEdge, boolean isThumbnail) {
        File file = null;

        // The frame is read from localPath directly, not through the cryptor. With isThumbnail
        // set, its longer side is first cut to 512: 1920x1080 becomes 512x288, which already fits
        // 640x360 and is saved at that size.
        Bitmap bitmap = VideoUtils.extractThumbFromFilePath(icon.localPath);
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int mediaWidth = Math.max(width, height);
            if (isThumbnail && mediaWidth > 512) {
                float scale = (float) 512 / mediaWidth;
                int w = Math.round(width * scale);
                int h = Math.round(height * scale);
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            }

            if (bitmap != null) {
                file = transformOriginalThumbToDestJPEGThumb(
                        bitmap,
                        BitmapUtils.getExifOrientationDegrees(icon.orientation),
                        metaThumbFile,
                        shortEdge,
                        longEdge
                );
            }
        }

        // Null when no frame could be extracted.
        return file;
    }

    /**
     * Defaults to the DCIM root plus the file name, or plus the title when the file name is empty.
     * A title with the camera prefix that matches isVideo sends the path to the DCIM camera folder
     * instead, so an image titled IMG_0001 with no file name maps to the camera folder/IMG_0001,
     * while a video titled IMG_ stays in the DCIM root.
     */
    public static String getDefaultOriginalPath(@NonNull String encryptedFilePath, boolean isVideo) {
        String infoTitle = FilePathHelper.extractTitle(encryptedFilePath);
        String infoFileName = FilePathHelper.extractFileName(encryptedFilePath);
        String nameForPath = TextUtils.isEmpty(infoFileName) ? infoTitle : infoFileName;
        String originalPath = PathUtils.getDCIMPath() + "/" + nameForPath;
        if (isVideo) {
            if (infoTitle != null
                    && (infoTitle.startsWith("VID_") || infoTitle.startsWith("KidsMode_VID_"))) {
                if (TextUtils.isEmpty(infoFileName)) {
                    originalPath = PathUtils.getDCIMCameraPath() + "/" + infoTitle;
                } else {
                    originalPath = PathUtils.getDCIMCameraPath() + "/" + infoFileName;
                }
            }
        } else {
            if (infoTitle != null
                    && (infoTitle.startsWith("IMG_") || infoTitle.startsWith("KidsMode_IMG_"))) {
                if (TextUtils.isEmpty(infoFileName)) {
                    originalPath = PathUtils.getDCIMCameraPath() + "/" + infoTitle;
                } else {
                    originalPath = PathUtils.getDCIMCameraPath() + "/" + infoFileName;
                }
            }
        }
        return originalPath;
    }

    /**
     * The file name always comes from media.localPath; only the folder varies. A stored record
     * found by localId with an originalLocalPath wins; if that folder cannot be used, the parent
     * of the media's own originalLocalPath is tried.
     */
    public static String getDecryptDstPath(PrivacyMediaTable privacyMediaTable, SQLiteDatabase wdb, PrivacyMedia media) {
        PrivacyMedia serverExistSingle = privacyMediaTable.findPrivacyMedia(wdb, media.localId);

        String dstPath = null;

        File downloadFile = new File(media.localPath);
        String dstName = downloadFile.getName();
        if (serverExistSingle != null && serverExistSingle.originalLocalPath != null) {
            File dstDir = new File(serverExistSingle.originalLocalPath).getParentFile();
            dstPath = tryDecryptDstPath(dstDir, dstName);
            if (dstPath != null) {
                return dstPath;
            }
        }

        if (null == dstPath) {
            File dstDir = new File(media.originalLocalPath).getParentFile();
            dstPath = tryDecryptDstPath(dstDir, dstName);
        }

        return dstPath;
    }

    /**
     * Creates the folder when it is missing and returns null only if it still does not exist. If a
     * file with that name already exists, FileUtils.resolveExist supplies another name.
     */
    private static String tryDecryptDstPath(File dstDir, String dstName) {

        String resultDstPath = null;

        File resultFile;
        if (!dstDir.exists()) {
            Log.i(TAG, "target folder not exist " + dstDir + ", try create it");
            dstDir.mkdirs();
        }
        if (dstDir.exists()) {
            resultFile = new File(dstDir, dstName);
            if (resultFile.exists()) {
                Log.i(TAG, "target file already exist " + resultFile + ", try modify dst file name");
                resultFile = FileUtils.resolveExist(resultFile);
                Log.i(TAG, "modify dst file to " + resultFile);
            }
            resultDstPath = resultFile.getAbsolutePath();
        }
        return resultDstPath;
    }
}
