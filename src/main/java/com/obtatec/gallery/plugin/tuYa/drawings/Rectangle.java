package com.obtatec.gallery.plugin.tuYa.drawings;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The outline of the box spanned by the drag.
 */
public class Rectangle extends Drawing {
    public Rectangle(Paint paint) {
        super(paint);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(Math.min(mStartX, mEndX), Math.min(mStartY, mEndY),
                Math.max(mStartX, mEndX), Math.max(mStartY, mEndY), mPaint);
    }
}
