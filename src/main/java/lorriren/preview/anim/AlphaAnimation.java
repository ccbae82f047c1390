package lorriren.preview.anim;

/**
 * Moves an alpha value (0-255) from one value to another.
 */
public class AlphaAnimation extends Animation {
    private static final int DEFAULT_DURATION = 200;

    private int mFromAlpha;
    private int mToAlpha;
    private DrawListener mDrawListener;

    public AlphaAnimation() {
        super(DEFAULT_DURATION);
    }

    public void setAlpha(int fromAlpha, int toAlpha, int duration) {
        mFromAlpha = fromAlpha;
        mToAlpha = toAlpha;
        setDuration(duration);
    }

    public void setDrawListener(DrawListener drawListener) {
        mDrawListener = drawListener;
    }

    /**
     * Steps one frame and hands the alpha of this frame to the listener.
     */
    public void onDraw() {
        if (!isActive()) {
            return;
        }
        float progress = step();
        int alpha = Math.round(mFromAlpha + (mToAlpha - mFromAlpha) * progress);
        if (mDrawListener != null) {
            mDrawListener.draw(alpha);
        }
    }

    public interface DrawListener {
        void draw(int alpha);
    }
}
