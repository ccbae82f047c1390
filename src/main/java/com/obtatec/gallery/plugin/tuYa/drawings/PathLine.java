/*
 * Records the finger's points as a smoothed path and draws that path with the stroke's paint.
 */
package com.obtatec.gallery.plugin.tuYa.drawings;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * A free line following the finger, smoothed with quadratic segments.
 */
public class PathLine extends Drawing {
    private final Path mPath = new Path();
    private boolean mMoved;

    public PathLine(Paint paint) {
        super(paint);
    }

    @Override
    public void touchDown(float x, float y) {
        super.touchDown(x, y);
        mPath.reset();
        mPath.moveTo(x, y);
    }

    @Override
    public void touchMove(float x, float y) {
        // The previous point is the control and the midpoint the end, e.g. previous (10,10) and
        // new (20,30) give control (10,10) and end (15,20); this must run before super updates
        // mEndX.
        mPath.quadTo(mEndX, mEndY, (x + mEndX) / 2, (y + mEndY) / 2);
        mMoved = true;
        super.touchMove(x, y);
    }

    @Override
    public void touchUp(float x, float y) {
        super.touchUp(x, y);
        // Closes the gap from the last midpoint to the lift point.
        mPath.lineTo(x, y);
    }

    @Override
    public boolean isValid() {
        // Needs at least one move as well as distinct end points.
        return mMoved && super.isValid();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
    }
}
