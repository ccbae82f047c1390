package lorriren.preview.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayDeque;

/**
 * Keeps released bitmaps for reuse as BitmapFactory.Options.inBitmap: the tile bitmaps
 * (TILE_WIDTH square) and the screen-size bitmaps of the screen nails. Bitmaps that cannot be
 * reused, or that find the pool full, are recycled.
 */
public final class ImagePoolUtil {
    private static final int MAX_TILE_BITMAPS = 48;
    private static final int MAX_SCREEN_BITMAPS = 3;

    private static ImagePoolUtil sInstance;

    private final ArrayDeque<Bitmap> mTileBitmaps = new ArrayDeque<>();
    private final ArrayDeque<Bitmap> mScreenBitmaps = new ArrayDeque<>();
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private ImagePoolUtil() {
    }

    public static synchronized ImagePoolUtil getInstance() {
        if (sInstance == null) {
            sInstance = new ImagePoolUtil();
        }
        return sInstance;
    }

    /**
     * A pooled tile bitmap, cleared, or a new one.
     */
    public synchronized Bitmap getBitmapTile() {
        Bitmap bitmap = mTileBitmaps.poll();
        if (bitmap != null) {
            bitmap.eraseColor(0);
            return bitmap;
        }
        return Bitmap.createBitmap(Constants.TILE_WIDTH, Constants.TILE_WIDTH, Bitmap.Config.ARGB_8888);
    }

    public synchronized void putBitmapTile(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        if (bitmap.isMutable() && bitmap.getWidth() == Constants.TILE_WIDTH
                && bitmap.getHeight() == Constants.TILE_WIDTH
                && mTileBitmaps.size() < MAX_TILE_BITMAPS && !mTileBitmaps.contains(bitmap)) {
            mTileBitmaps.add(bitmap);
        } else if (!mTileBitmaps.contains(bitmap)) {
            bitmap.recycle();
        }
    }

    /**
     * @return a released screen-size bitmap, or null when none is kept
     */
    public synchronized Bitmap getScreenSizeBitmap() {
        return mScreenBitmaps.poll();
    }

    public synchronized void putScreenSizeBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled() || mScreenBitmaps.contains(bitmap)) {
            return;
        }
        if (bitmap.isMutable() && mScreenBitmaps.size() < MAX_SCREEN_BITMAPS) {
            mScreenBitmaps.add(bitmap);
        } else {
            bitmap.recycle();
        }
    }

    /**
     * A new mutable bitmap holding source turned clockwise by rotation degrees (a multiple of 90);
     * the source itself when there is nothing to turn.
     */
    public Bitmap rotateBitmap(Bitmap source, int rotation) {
        int degrees = ((rotation % 360) + 360) % 360;
        if (source == null || degrees == 0) {
            return source;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        boolean swap = degrees % 180 != 0;
        Bitmap result = Bitmap.createBitmap(swap ? h : w, swap ? w : h,
                source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees, w / 2f, h / 2f);
        // Moves the turned image back to the origin of the result.
        matrix.postTranslate((result.getWidth() - w) / 2f, (result.getHeight() - h) / 2f);
        new Canvas(result).drawBitmap(source, matrix, mPaint);
        return result;
    }

    public synchronized void trimMemory() {
        for (Bitmap bitmap : mTileBitmaps) {
            bitmap.recycle();
        }
        mTileBitmaps.clear();
        for (Bitmap bitmap : mScreenBitmaps) {
            bitmap.recycle();
        }
        mScreenBitmaps.clear();
    }
}
