package lorriren.preview.anim;

import lorriren.preview.view.AnimationTime;

/**
 * An animation stepped once per frame with AnimationTime. It starts on the first frame after
 * start(), runs for the duration, and marks that the view must draw again while it runs.
 */
public abstract class Animation {
    private static final long NO_ANIMATION = -2;
    private static final long START_ON_NEXT_FRAME = -1;

    private static volatile boolean sNeedInvalidate = false;

    private long mStartTime = NO_ANIMATION;
    private int mDuration;

    protected Animation(int duration) {
        mDuration = duration;
    }

    /**
     * Whether a running animation asked for another frame since the last reset.
     */
    public static boolean isNeedInvalidate() {
        return sNeedInvalidate;
    }

    public static void resetInvalidateMark() {
        sNeedInvalidate = false;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void start() {
        mStartTime = START_ON_NEXT_FRAME;
        sNeedInvalidate = true;
    }

    public boolean isActive() {
        return mStartTime != NO_ANIMATION;
    }

    /**
     * Stops at once; the last frame is not drawn and nothing is told of the end.
     */
    public void forceStop() {
        mStartTime = NO_ANIMATION;
    }

    /**
     * Progress of this frame from 0 to 1. Reaching 1 ends the animation; until then another frame
     * is requested.
     */
    protected float step() {
        long now = AnimationTime.get();
        if (mStartTime == START_ON_NEXT_FRAME) {
            mStartTime = now;
        }
        float progress = mDuration <= 0 ? 1f : Math.min(1f, Math.max(0f, (float) (now - mStartTime) / mDuration));
        if (progress >= 1f) {
            mStartTime = NO_ANIMATION;
        } else {
            sNeedInvalidate = true;
        }
        return progress;
    }

    /**
     * Slows down toward the end: the ease-out curve used by the viewer's animations.
     */
    protected static float easeOut(float progress) {
        float f = 1f - progress;
        return 1f - f * f * f;
    }
}
