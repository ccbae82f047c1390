package lorriren.preview.anim;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Moves and resizes a rectangle from a start rect to an end rect, e.g. a picture flying from its
 * thumbnail in the grid to full screen. Each frame the draw listener paints at the rect of that
 * frame; the end listener is told after the last frame.
 */
public class RectTranslationAnimation extends Animation {
    private static final int DEFAULT_DURATION = 300;

    private final Rect mStartRect = new Rect();
    private final Rect mEndRect = new Rect();
    private final Rect mNowRect = new Rect();
    private DrawListener mDrawListener;
    private EndListener mEndListener;

    /**
     * Both ends start as screenRect until setRect gives the real ones.
     */
    public RectTranslationAnimation(Rect screenRect) {
        super(DEFAULT_DURATION);
        mStartRect.set(screenRect);
        mEndRect.set(screenRect);
    }

    public void setRect(Rect startRect, Rect endRect) {
        mStartRect.set(startRect);
        mEndRect.set(endRect);
    }

    public void setDrawListener(DrawListener drawListener) {
        mDrawListener = drawListener;
    }

    public void setEndListener(EndListener endListener) {
        mEndListener = endListener;
    }

    public void onDraw(Canvas canvas) {
        if (!isActive()) {
            return;
        }
        float progress = step();
        float f = easeOut(progress);
        mNowRect.set(
                Math.round(mStartRect.left + (mEndRect.left - mStartRect.left) * f),
                Math.round(mStartRect.top + (mEndRect.top - mStartRect.top) * f),
                Math.round(mStartRect.right + (mEndRect.right - mStartRect.right) * f),
                Math.round(mStartRect.bottom + (mEndRect.bottom - mStartRect.bottom) * f));
        if (mDrawListener != null) {
            mDrawListener.onDraw(canvas, mNowRect, progress);
        }
        if (!isActive() && mEndListener != null) {
            mEndListener.onAnimationEnd();
        }
    }

    public interface DrawListener {
        void onDraw(Canvas canvas, Rect nowRect, float progress);
    }

    public interface EndListener {
        void onAnimationEnd();
    }
}
