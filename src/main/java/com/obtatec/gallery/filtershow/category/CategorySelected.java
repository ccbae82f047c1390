/*
 * Draws a white anti-aliased circle outline, 2 dp thick, centred in the view and sized to its
 * smaller side.
 */
package com.obtatec.gallery.filtershow.category;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring that marks where a category entry was touched.
 */
public class CategorySelected extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CategorySelected(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the path, so taking off a full stroke width keeps the ring
        // inside the bounds. For example, a 48x40 view at density 2 has a stroke of 4 and a radius
        // of 16.
        float r = Math.min(getWidth(), getHeight()) / 2f - mPaint.getStrokeWidth();
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, mPaint);
    }
}
