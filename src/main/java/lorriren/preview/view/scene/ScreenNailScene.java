/*
 * Holds a screen-size bitmap and draws a region of it, scaled, into a target rect. Width and
 * height come from the bitmap, while the original size is stored separately. recycle hands the
 * bitmap to ImagePoolUtil's screen-size pool instead of recycling it, then drops the reference so
 * draw does nothing.
 */
package lorriren.preview.view.scene;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.util.Pair;

import lorriren.preview.utils.ImagePoolUtil;
import lorriren.preview.view.ScreenNail;

public class ScreenNailScene implements ScreenNail {
    private Bitmap bitmap;
    private int mWidth;
    private int mHeight;
    private int originalWidth;
    private int originalHeight;

    /**
     * Paints are static and shared by all instances.
     */
    private static Paint wordPaint = new Paint();
    private Rect destRect = new Rect();
    private Rect bitmapRect = new Rect();
    private static Paint drawPaint = new Paint();

    private int rotation = 0;

    static {
        wordPaint.setColor(Color.YELLOW);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            mWidth = bitmap.getWidth();
            mHeight = bitmap.getHeight();
        } else {
            mWidth = 0;
            mHeight = 0;
        }
        // These are the bitmap bounds that draw clips the source region against; the rect is empty
        // when there is no bitmap.
        bitmapRect.set(0, 0, mWidth, mHeight);
    }

    public synchronized void setOriginalSize(int width, int height) {
        this.originalWidth = width;
        this.originalHeight = height;
    }

    public synchronized void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public synchronized int getRotation() {
        return rotation;
    }

    @Override
    public int getWidth() {
        return mWidth;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    @Override
    public Pair<Integer, Integer> getOriginalSize() {
        return new Pair(originalWidth, originalHeight);
    }

    @Override
    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            ImagePoolUtil.getInstance().putScreenSizeBitmap(bitmap);
        }

        bitmap = null;
    }

    @Override
    public void draw(Canvas canvas, Rect src, Rect dest) {
        if (bitmap != null && !bitmap.isRecycled()) {
            // Scale is taken before clipping, so a clipped src keeps the same ratio. For example,
            // src 200x100 to dest 400x200 gives scale 2, and a bitmap 150 wide clips src to 150,
            // so destRect ends at left + 300.
            double scaleX = (float) dest.width() / src.width();
            double scaleY = (float) dest.height() / src.height();
            // intersect clips src in place and returns false when no part overlaps the bitmap,
            // which skips the draw.
            if (src.intersect(bitmapRect)) {
                destRect.set(dest.left, dest.top, (int) Math.round(dest.left + src.width() * scaleX), (int) Math.round(dest.top + src.height() * scaleY));
                canvas.drawBitmap(bitmap, src, destRect, drawPaint);
            }
        }
    }
}
