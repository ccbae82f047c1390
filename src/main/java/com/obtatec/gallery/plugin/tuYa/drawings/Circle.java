/*
 * Draws an ellipse inside the box between the drag's two points.
 */
package com.obtatec.gallery.plugin.tuYa.drawings;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * An ellipse inside the box spanned by the drag.
 */
public class Circle extends Drawing {
    public Circle(Paint paint) {
        super(paint);
    }

    @Override
    public void draw(Canvas canvas) {
        // Min and max order the corners, so a drag in any direction gives a valid rectangle.
        canvas.drawOval(new RectF(Math.min(mStartX, mEndX), Math.min(mStartY, mEndY),
                Math.max(mStartX, mEndX), Math.max(mStartY, mEndY)), mPaint);
    }
}
