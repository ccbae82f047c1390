package com.obtatec.gallery.plugin.tuYa.drawings;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One stroke of the doodle, in image coordinates, from the touch-down point to the last point.
 */
public abstract class Drawing {
    protected final Paint mPaint;
    protected float mStartX;
    protected float mStartY;
    protected float mEndX;
    protected float mEndY;

    protected Drawing(Paint paint) {
        mPaint = paint;
    }

    public void touchDown(float x, float y) {
        mStartX = mEndX = x;
        mStartY = mEndY = y;
    }

    public void touchMove(float x, float y) {
        mEndX = x;
        mEndY = y;
    }

    public void touchUp(float x, float y) {
        touchMove(x, y);
    }

    /**
     * False for a tap that never moved: such a drawing is dropped.
     */
    public boolean isValid() {
        return mStartX != mEndX || mStartY != mEndY;
    }

    public abstract void draw(Canvas canvas);
}
