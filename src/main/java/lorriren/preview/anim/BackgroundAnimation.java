package lorriren.preview.anim;

import android.graphics.Color;

/**
 * Fades a background colour: the RGB stays, the alpha moves from a start to an end value.
 */
public class BackgroundAnimation extends Animation {
    private static final int DEFAULT_DURATION = 300;

    private int mStartAlpha;
    private int mEndAlpha;
    private int mRgb;
    private DrawListener mDrawListener;

    public BackgroundAnimation() {
        super(DEFAULT_DURATION);
    }

    public void setColor(int startAlpha, int endAlpha, int rgb) {
        mStartAlpha = startAlpha;
        mEndAlpha = endAlpha;
        mRgb = rgb;
    }

    public void setDrawListener(DrawListener drawListener) {
        mDrawListener = drawListener;
    }

    /**
     * Steps one frame and hands the colour of this frame (alpha and RGB) to the listener.
     */
    public void onDraw() {
        if (!isActive()) {
            return;
        }
        float progress = step();
        int alpha = Math.round(mStartAlpha + (mEndAlpha - mStartAlpha) * progress);
        if (mDrawListener != null) {
            mDrawListener.draw(Color.argb(alpha, Color.red(mRgb), Color.green(mRgb), Color.blue(mRgb)));
        }
    }

    public interface DrawListener {
        void draw(int color);
    }
}
