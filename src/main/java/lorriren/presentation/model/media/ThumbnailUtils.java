/*
 * Computes scaled sizes and encodes downscaled JPEG streams for local images and video frames.
 * createMediaStream checks that the file exists, then routes video to a frame grab and images to a
 * decode scaled to the requested edges. With the thumbnail flag the video frame is capped at 512
 * pixels on its long side, and both kinds are encoded at quality 85. countScaleLength chooses the
 * edge to fit by aspect ratio and never scales up.
 */
package lorriren.presentation.model.media;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import lorriren.model.data.LocalMedia;

import java.io.File;
import java.io.InputStream;

import solid.util.BitmapUtils;

public final class ThumbnailUtils {

    private static final String TAG = "ThumbnailUtils";

    private ThumbnailUtils() {
    }

    public final static int QUALITY_JPEG = 85;
    public final static int SHORT_LENGTH_THUMB = 360;
    public final static int LONG_LENGTH_THUMB = 640;
    public final static int SHORT_LENGTH_360P = 360;
    public final static int LONG_LENGTH_360P = 640;
    public final static int SHORT_LENGTH_540P = 540;
    public final static int LONG_LENGTH_540P = 960;
    public final static int SHORT_LENGTH_720P = 720;
    public final static int LONG_LENGTH_720P = 1280;
    public final static int SHORT_LENGTH_1080P = 1080;
    public final static int LONG_LENGTH_1080P = 1920;


    /**
     * Picks one edge to fit by aspect ratio and scales both sides by that factor, truncating. For
     * 4000x3000 with 360 and 640, r is 1.333, so rate is 360/3000 = 0.12 and the result is
     * 480x360. Zero width and height give 0x0.
     */
    public static Pair<Integer, Integer> countScaleLength(int shortLength, int longLength,
                                                          int rawWidth, int rawHeight) {
        if (rawWidth == 0 && rawHeight == 0) {
            return Pair.create(0, 0);
        }
        int scaledWidth;
        int scaledHeight;
        float r = (float) rawWidth / rawHeight;

        float rate;
        if (r > 16.0f / 9) {
            //横向图片，查找第一原则是长边
            rate = (float) longLength / rawWidth;
        } else if (r > 1) {
            //横向图片，查找第一原则是短边
            rate = (float) shortLength / rawHeight;
        } else if (r > 9f / 16) {
            //正方形图片，查找第一原则是短边
            rate = (float) shortLength / rawWidth;
        } else {
            //竖向图片，查找第一原则是长边
            rate = (float) longLength / rawHeight;
        }

        // A rate above 1 keeps the raw size; for example, 300x200 with short length 360 gives rate
        // 360/200 = 1.8 and stays 300x200.
        if (rate > 1) {
            scaledWidth = rawWidth;
            scaledHeight = rawHeight;
        } else {
            scaledWidth = (int) (rawWidth * rate);
            scaledHeight = (int) (rawHeight * rate);
        }

        return new Pair<>(scaledWidth, scaledHeight);
    }

    /**
     * Fits within 480 by 854 under the same rules as countScaleLength.
     */
    public static Pair<Integer, Integer> countScaleLength480(int width, int height) {
        int SHORT_LENGTH_480 = 480;
        int LONG_LENGTH_480 = 854;
        return countScaleLength(SHORT_LENGTH_480, LONG_LENGTH_480, width, height);
    }

    /**
     * Uses the 360p edges with the thumbnail flag, so a video frame is also capped at 512 on its
     * long side.
     */
    public static InputStream create360PJpegStream(LocalMedia localMedia) {
        return createMediaStream(localMedia, SHORT_LENGTH_360P, LONG_LENGTH_360P, true);
    }

    @Nullable
    private static InputStream createMediaStream(LocalMedia media,
                                                 float shortLength, float longLength, boolean isThumb) {
        // An empty path or a missing file returns null before any decoding.
        if (TextUtils.isEmpty(media.localPath) || !new File(media.localPath).exists()) {
            return null;
        }
        return media.isVideo() ? createVideoThumbStream(media, "jpeg", isThumb) :
                createImageThumbStream(media, shortLength, longLength, "jpeg");
    }

    private final static int HAS_ALPHA = 1;


    @Nullable
    private static Bitmap createVideoThumb(LocalMedia media, boolean isThumbnail) {
        // Scales the frame down so its long side is 512 when larger, rounding each edge; 1920x1080
        // becomes 512x288. With isThumbnail false the frame keeps its size.
        Bitmap bitmap = BitmapUtils.createVideoThumbnail(media.localPath);
        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int max = Math.max(width, height);
        if (isThumbnail && max > 512) {
            float scale = 512f / max;
            width = Math.round(width * scale);
            height = Math.round(height * scale);
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }

        return bitmap;
    }


    @Nullable
    public static InputStream createVideoThumbStream(LocalMedia localMedia, String format,
                                                     boolean isThumbnail) {
        Bitmap bitmap = createVideoThumb(localMedia, isThumbnail);
        if (bitmap == null) {
            return null;
        }

        // Encodes JPEG at quality 85 whatever format string is passed.
        return BitmapUtils.encodeToJPEGStream(bitmap, QUALITY_JPEG);
    }

    @Nullable
    public static InputStream createImageThumbStream(LocalMedia media, float shortLength,
                                                     float longLength, String format) {
        // BitmapUtils decodes the image toward the requested short and long edges; if decoding
        // yields no bitmap, null is returned.
        Bitmap bitmap = BitmapUtils.decodeBitmapFillCenter(media.localPath, shortLength,
                longLength, true);
        if (bitmap == null) {
            return null;
        }
        // the JPEG written below carries no EXIF, so the pixels are turned upright first
        bitmap = BitmapUtils.orientBitmap(bitmap, media.localPath);

        return BitmapUtils.encodeToJPEGStream(bitmap, QUALITY_JPEG);
    }

}
