/*
 * Holds a thumbnail bitmap together with a rotation value and a separately stored original size.
 * Unlike ScreenNailScene, recycle frees the bitmap outright, and draw passes src and dest straight
 * to the canvas without clipping them to the bitmap.
 */
package lorriren.preview.view.scene;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.util.Pair;

import lorriren.preview.view.ScreenNail;

public class ThumbNailScene implements ScreenNail {
    private Bitmap bitmap = null;
    private int originalWidth;
    private int originalHeight;
    private Rect drawRect = new Rect();

    private int rotation;

    private static Paint drawPaint = new Paint();

    static {
        drawPaint.setColor(Color.GREEN);
        drawPaint.setTextSize(50.0f);
    }

    public void setBitmap(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        // drawRect covers the full bitmap as it is set here, and the bitmap must be non-null for
        // this line.
        drawRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        this.rotation = rotation;
    }

    public synchronized void setOriginalSize(int width, int height) {
        this.originalWidth = width;
        this.originalHeight = height;
    }

    @Override
    public int getWidth() {
        return bitmap != null ? bitmap.getWidth() : 0;
    }

    @Override
    public int getHeight() {
        return bitmap != null ? bitmap.getHeight() : 0;
    }

    public int getRotation() {
        return rotation;
    }

    @Override
    public Pair<Integer, Integer> getOriginalSize() {
        return new Pair(originalWidth, originalHeight);
    }

    /**
     * Returns the live rect, not a copy, so changes made by a caller alter it.
     */
    public Rect getRect() {
        return drawRect;
    }

    /* 调此方法回收screennail的资源 */
    @Override
    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }

        bitmap = null;
    }

    @Override
    public void draw(Canvas canvas, Rect src, Rect dest) {
        // The bitmap is drawn with no paint, so the static drawPaint settings do not apply here.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, src, dest, null);
        }
    }
}
