/*
 * Draws a straight line from the touch-down point plus two barbs from its end, each turned 30
 * degrees off the line and pointing back toward the start.
 */
package com.obtatec.gallery.plugin.tuYa.drawings;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A line from the touch-down point with an arrow head (two 30-degree barbs) at its end.
 */
public class Arrow extends Drawing {
    private static final double HEAD_ANGLE = Math.PI / 6;

    public Arrow(Paint paint) {
        super(paint);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawLine(mStartX, mStartY, mEndX, mEndY, mPaint);
        double angle = Math.atan2(mEndY - mStartY, mEndX - mStartX);
        double length = Math.hypot(mEndX - mStartX, mEndY - mStartY);
        // Barb length is a third of the line, capped at four stroke widths plus 10, e.g. a 300 px
        // line with stroke 6 gets min(100, 34) = 34.
        float head = (float) Math.min(length / 3, mPaint.getStrokeWidth() * 4 + 10);
        for (double side : new double[]{HEAD_ANGLE, -HEAD_ANGLE}) {
            float x = (float) (mEndX - head * Math.cos(angle + side));
            float y = (float) (mEndY - head * Math.sin(angle + side));
            canvas.drawLine(mEndX, mEndY, x, y, mPaint);
        }
    }
}
