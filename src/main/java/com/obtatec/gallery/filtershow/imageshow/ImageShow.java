/*
 * Draws the master image's current filtered bitmap, preferring the high-res result and falling
 * back to the preview. It scales the bitmap to fit the view, keeping its aspect ratio, and centres
 * it. attach and detach add and remove the view on MasterImage's observer list, and that list is
 * invalidated after each render. onDraw then reads the bitmaps afresh each time.
 */
package com.obtatec.gallery.filtershow.imageshow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the master image's filtered preview fitted and centred in the view; right after a new
 * look it fades from the image shown before.
 */
public class ImageShow extends View {
    private static final long FADE_DURATION = 300;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public ImageShow(Context context) {
        this(context, null);
    }

    public ImageShow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attach() {
        MasterImage.getImage().addObserver(this);
    }

    public void detach() {
        MasterImage.getImage().removeObserver(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        MasterImage master = MasterImage.getImage();
        Bitmap image = master.getFilteredHighresImage();
        if (image == null) {
            image = master.getFilteredImage();
        }
        if (image == null) {
            return;
        }
        // A new look time of 0 gives a huge elapsed value, so there is no fade.
        long elapsed = System.currentTimeMillis() - master.getNewLookTime();
        Bitmap previous = master.getPreviousImage();
        // The fade is skipped when the previous bitmap is the one now shown. Example: 150 ms after
        // a new look, alpha is 255 * 150 / 300 = 127.
        if (previous != null && previous != image && elapsed < FADE_DURATION) {
            mPaint.setAlpha(255);
            canvas.drawBitmap(previous, null, fit(previous), mPaint);
            mPaint.setAlpha((int) (255 * elapsed / FADE_DURATION));
            canvas.drawBitmap(image, null, fit(image), mPaint);
            // Asks for another frame until elapsed reaches 300 ms. After that the else branch
            // draws the image alone.
            postInvalidateOnAnimation();
        } else {
            mPaint.setAlpha(255);
            canvas.drawBitmap(image, null, fit(image), mPaint);
        }
    }

    private RectF fit(Bitmap bitmap) {
        // Example: a 1000x500 view and a 2000x2000 bitmap give scale min(0.5, 0.25) = 0.25, a
        // 500x500 rect, left 250 and top 0.
        float scale = Math.min((float) getWidth() / bitmap.getWidth(),
                (float) getHeight() / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        float left = (getWidth() - w) / 2f;
        float top = (getHeight() - h) / 2f;
        return new RectF(left, top, left + w, top + h);
    }
}
