package lorriren.preview.view.position;

import android.content.Context;
import android.graphics.Rect;

import lorriren.preview.data.Size;
import lorriren.preview.utils.RangeArray;
import lorriren.preview.utils.Utils;
import lorriren.preview.view.AnimationTime;

/**
 * Places the pictures of the viewer: the current one (box 0) with its scale and offset, and its
 * neighbours (boxes -1 and 1) side by side with it. At rest box 0 stays within its bounds: its
 * scale between the fitted scale and the maximal scale, and its offset so that no empty space
 * shows beside a picture larger than the view (a smaller one is centred). Gestures may take it out
 * of bounds for a while (a pinch below the fitted size, a drag toward a neighbour); it is animated
 * back when they end. Animations step with AnimationTime.
 */
public class PositionController {
    public static final int IMAGE_AT_LEFT_EDGE = 1;
    public static final int IMAGE_AT_RIGHT_EDGE = 2;
    public static final int IMAGE_AT_TOP_EDGE = 4;
    public static final int IMAGE_AT_BOTTOM_EDGE = 8;

    /**
     * The maximal scale is 4 times the fitted scale, and at least 2 (two screen pixels for each
     * picture pixel).
     */
    private static final float SCALE_LIMIT = 2f;
    private static final float MAX_SCALE_OF_FIT = 4f;
    /**
     * How far a pinch may take the scale past its limits before the picture springs back.
     */
    private static final float SCALE_MIN_EXTRA = 0.6f;
    private static final float SCALE_MAX_EXTRA = 1.4f;
    private static final float SCALE_EPSILON = 0.001f;

    private static final int GAP_DP = 16;
    private static final float FLING_DECELERATION_DP = 2000f;

    private static final int ANIM_NONE = 0;
    private static final int ANIM_SLIDE = 1;
    private static final int ANIM_SNAPBACK = 2;
    private static final int ANIM_ZOOM = 3;
    private static final int ANIM_FLING = 4;

    private static final int SLIDE_DURATION = 300;
    private static final int SNAPBACK_DURATION = 250;
    private static final int ZOOM_DURATION = 300;
    private static final int MAX_FLING_DURATION = 2000;
    private static final long START_ON_NEXT_FRAME = -1;

    private final PositionControllerListener mListener;
    private final int mGap;
    private final float mFlingDeceleration;

    private final RangeArray<Box> mBoxes = new RangeArray<Box>(-1, 1);
    private int mViewW;
    private int mViewH;
    private boolean mHasPrev;
    private boolean mHasNext;

    // Offset of the centre of box 0 from the centre of the view; the neighbours follow it.
    private int mCurrentX;
    private int mFromX;
    private int mToX;

    private boolean mInScale;
    // The picture point under the pinch focus, in picture pixels from the picture centre.
    private float mFocusX;
    private float mFocusY;

    private int mAnimKind = ANIM_NONE;
    private long mAnimStartTime;
    private int mAnimDuration;

    private static class Box {
        // Picture size; the view size while the picture size is not known.
        int mImageW;
        int mImageH;
        boolean mSizeKnown;
        float mScaleMin = 1f;
        float mScaleMax = SCALE_LIMIT;
        float mCurrentScale = 1f;
        float mFromScale = 1f;
        float mToScale = 1f;
        // Vertical offset of the centre from the centre of the view.
        int mCurrentY;
        int mFromY;
        int mToY;
    }

    public PositionController(Context context, PositionControllerListener listener) {
        mListener = listener;
        float density = context.getResources().getDisplayMetrics().density;
        mGap = Math.round(GAP_DP * density);
        mFlingDeceleration = FLING_DECELERATION_DP * density;
        for (int i = -1; i <= 1; i++) {
            mBoxes.put(i, new Box());
        }
    }

    public void setViewSize(int viewW, int viewH) {
        if (viewW == mViewW && viewH == mViewH) {
            return;
        }
        mViewW = viewW;
        mViewH = viewH;
        for (int i = -1; i <= 1; i++) {
            Box b = mBoxes.get(i);
            if (!b.mSizeKnown) {
                b.mImageW = viewW;
                b.mImageH = viewH;
            }
            updateScaleLimits(b);
        }
        // A new view size (first layout, rotation) shows every picture whole again.
        resetBoxSize();
    }

    /**
     * A picture got its size (or a new one, e.g. the real image after the thumbnail). What is on
     * screen stays: a picture at its fitted scale is fitted again, a zoomed one keeps its
     * displayed size.
     */
    public void setImageSize(int index, Size size) {
        Box b = mBoxes.get(index);
        boolean known = size != null && size.width > 0 && size.height > 0;
        int w = known ? size.width : mViewW;
        int h = known ? size.height : mViewH;
        if (w == b.mImageW && h == b.mImageH && known == b.mSizeKnown) {
            return;
        }
        boolean wasAtMin = !b.mSizeKnown || b.mCurrentScale <= b.mScaleMin * (1 + SCALE_EPSILON);
        float ratio = (b.mImageW > 0 && w > 0) ? (float) b.mImageW / w : 1f;
        b.mImageW = w;
        b.mImageH = h;
        b.mSizeKnown = known;
        updateScaleLimits(b);
        if (wasAtMin) {
            b.mCurrentScale = b.mFromScale = b.mToScale = b.mScaleMin;
        } else {
            b.mCurrentScale *= ratio;
            b.mFromScale *= ratio;
            b.mToScale = Utils.clamp(b.mToScale * ratio, b.mScaleMin, b.mScaleMax);
        }
        if (index == 0 && mAnimKind == ANIM_NONE && !mInScale && !mListener.isHoldingDown()) {
            b.mCurrentScale = Utils.clamp(b.mCurrentScale, b.mScaleMin, b.mScaleMax);
            mCurrentX = Utils.clamp(mCurrentX, -limitX(b, b.mCurrentScale), limitX(b, b.mCurrentScale));
            b.mCurrentY = Utils.clamp(b.mCurrentY, -limitY(b, b.mCurrentScale), limitY(b, b.mCurrentScale));
        }
        mListener.invalidate();
    }

    /**
     * Every picture fitted to the view and centred, at once.
     */
    public void resetBoxSize() {
        mAnimKind = ANIM_NONE;
        mInScale = false;
        mCurrentX = mFromX = mToX = 0;
        for (int i = -1; i <= 1; i++) {
            Box b = mBoxes.get(i);
            b.mCurrentScale = b.mFromScale = b.mToScale = b.mScaleMin;
            b.mCurrentY = b.mFromY = b.mToY = 0;
        }
        mListener.invalidate();
    }

    /**
     * The boxes after the pictures moved: fromIndex[i + 1] tells which old box (-1..1) the new box
     * i was, or is out of that range for a new picture, whose size is in sizes[i + 1]. The new
     * box 0 stays where it was on screen; startHorizontalSlide then brings it to the centre.
     */
    public void moveBox(int[] fromIndex, boolean hasPrev, boolean hasNext, boolean constrained,
                        Size[] sizes) {
        mHasPrev = hasPrev;
        mHasNext = hasNext;
        mAnimKind = ANIM_NONE;
        mInScale = false;

        Box[] old = new Box[3];
        int[] oldCenterX = new int[3];
        for (int i = -1; i <= 1; i++) {
            old[i + 1] = mBoxes.get(i);
            oldCenterX[i + 1] = centerX(i);
        }
        int newCurrentX = 0;
        for (int i = -1; i <= 1; i++) {
            int from = fromIndex[i + 1];
            Box b = null;
            if (from >= -1 && from <= 1 && old[from + 1] != null) {
                b = old[from + 1];
                old[from + 1] = null;
                if (i == 0) {
                    newCurrentX = oldCenterX[from + 1];
                }
            }
            if (b == null) {
                b = new Box();
                Size s = sizes != null ? sizes[i + 1] : null;
                boolean known = s != null && s.width > 0 && s.height > 0;
                b.mSizeKnown = known;
                b.mImageW = known ? s.width : mViewW;
                b.mImageH = known ? s.height : mViewH;
                updateScaleLimits(b);
                b.mCurrentScale = b.mFromScale = b.mToScale = b.mScaleMin;
            }
            mBoxes.put(i, b);
        }
        mCurrentX = mFromX = mToX = newCurrentX;
        mListener.invalidate();
    }

    /**
     * Brings the current picture to the centre at its fitted scale after a page change.
     */
    public void startHorizontalSlide() {
        startAnimation(0, 0, mBoxes.get(0).mScaleMin, ANIM_SLIDE, SLIDE_DURATION);
    }

    /**
     * Moves the picture with the finger (dx, dy: the move of the finger). A zoomed picture stays
     * within its bounds; a fitted one follows the finger sideways so a neighbour comes in, but not
     * past the first or last picture.
     */
    public void scrollPage(int dx, int dy) {
        if (mInScale) {
            // During a pinch the focus moves the picture.
            return;
        }
        stopAnimation();
        Box b = mBoxes.get(0);
        int limitX = limitX(b, b.mCurrentScale);
        int limitY = limitY(b, b.mCurrentScale);
        int x = mCurrentX + dx;
        if (isAtMinimalScale()) {
            int max = mHasPrev ? Integer.MAX_VALUE : limitX;
            int min = mHasNext ? Integer.MIN_VALUE : -limitX;
            // Without this guard, mCurrentX + dx could wrap around.
            x = (int) Math.max(min, Math.min(max, (long) mCurrentX + dx));
        } else {
            x = Utils.clamp(x, -limitX, limitX);
        }
        mCurrentX = mFromX = mToX = x;
        b.mCurrentY = b.mFromY = b.mToY = Utils.clamp(b.mCurrentY + dy, -limitY, limitY);
        mListener.invalidate();
    }

    /**
     * The finger left: a picture out of its bounds goes back, unless an animation already runs.
     */
    public void endScroll() {
        if (mAnimKind == ANIM_NONE && !mInScale) {
            snapback();
        }
    }

    /**
     * Lets a zoomed picture glide on with the finger's velocity (pixels per second), slowing
     * down, and stopping at its bounds. Returns false when it does not move, as for a fitted
     * picture.
     */
    public boolean flingPage(int velocityX, int velocityY) {
        if (mInScale || isAtMinimalScale()) {
            return false;
        }
        Box b = mBoxes.get(0);
        int limitX = limitX(b, b.mCurrentScale);
        int limitY = limitY(b, b.mCurrentScale);
        int toX = Utils.clamp(mCurrentX + flingDistance(velocityX), -limitX, limitX);
        int toY = Utils.clamp(b.mCurrentY + flingDistance(velocityY), -limitY, limitY);
        if (toX == mCurrentX && toY == b.mCurrentY) {
            return false;
        }
        // With a constant deceleration the move takes twice as long as at the start velocity.
        float duration = 0;
        if (velocityX != 0) {
            duration = Math.max(duration, 2000f * Math.abs(toX - mCurrentX) / Math.abs(velocityX));
        }
        if (velocityY != 0) {
            duration = Math.max(duration, 2000f * Math.abs(toY - b.mCurrentY) / Math.abs(velocityY));
        }
        startAnimation(toX, toY, b.mCurrentScale, ANIM_FLING,
                Math.min(MAX_FLING_DURATION, Math.round(duration)));
        return true;
    }

    public void beginScale(float focusX, float focusY) {
        stopAnimation();
        mInScale = true;
        Box b = mBoxes.get(0);
        mFocusX = (focusX - mViewW / 2f - mCurrentX) / b.mCurrentScale;
        mFocusY = (focusY - mViewH / 2f - b.mCurrentY) / b.mCurrentScale;
    }

    /**
     * Multiplies the scale by s, keeping the picture point that was under the focus at
     * beginScale under the focus now. The scale may go somewhat past its limits here.
     */
    public void scaleBy(float s, float focusX, float focusY) {
        Box b = mBoxes.get(0);
        float scale = Utils.clamp(b.mCurrentScale * s,
                b.mScaleMin * SCALE_MIN_EXTRA, b.mScaleMax * SCALE_MAX_EXTRA);
        b.mCurrentScale = b.mFromScale = b.mToScale = scale;
        mCurrentX = mFromX = mToX = Math.round(focusX - mViewW / 2f - mFocusX * scale);
        b.mCurrentY = b.mFromY = b.mToY = Math.round(focusY - mViewH / 2f - mFocusY * scale);
        mListener.invalidate();
    }

    public void endScale() {
        mInScale = false;
        snapback();
    }

    /**
     * Zooms to targetScale (kept within the limits), bringing the tapped point toward the centre
     * as far as the bounds allow.
     */
    public void zoomIn(float tapX, float tapY, float targetScale) {
        Box b = mBoxes.get(0);
        float scale = Utils.clamp(targetScale, b.mScaleMin, b.mScaleMax);
        float px = (tapX - mViewW / 2f - mCurrentX) / b.mCurrentScale;
        float py = (tapY - mViewH / 2f - b.mCurrentY) / b.mCurrentScale;
        int x = Utils.clamp(Math.round(-px * scale), -limitX(b, scale), limitX(b, scale));
        int y = Utils.clamp(Math.round(-py * scale), -limitY(b, scale), limitY(b, scale));
        startAnimation(x, y, scale, ANIM_ZOOM, ZOOM_DURATION);
    }

    public void resetToFullView() {
        startAnimation(0, 0, mBoxes.get(0).mScaleMin, ANIM_ZOOM, ZOOM_DURATION);
    }

    /**
     * Steps the running animation to the time of this frame.
     */
    public void advanceAnimation() {
        if (mAnimKind == ANIM_NONE) {
            return;
        }
        long now = AnimationTime.get();
        if (mAnimStartTime == START_ON_NEXT_FRAME) {
            mAnimStartTime = now;
        }
        float progress = mAnimDuration <= 0 ? 1f
                : Utils.clamp((float) (now - mAnimStartTime) / mAnimDuration, 0f, 1f);
        float f;
        if (mAnimKind == ANIM_FLING) {
            // Constant deceleration.
            f = 1f - (1f - progress) * (1f - progress);
        } else {
            float r = 1f - progress;
            f = 1f - r * r * r;
        }
        mCurrentX = Math.round(mFromX + (mToX - mFromX) * f);
        for (int i = -1; i <= 1; i++) {
            Box b = mBoxes.get(i);
            b.mCurrentScale = b.mFromScale + (b.mToScale - b.mFromScale) * f;
            b.mCurrentY = Math.round(b.mFromY + (b.mToY - b.mFromY) * f);
        }
        if (progress >= 1f) {
            skipAnimation();
            if (!mListener.isHoldingDown()) {
                snapback();
            }
        }
        mListener.invalidate();
    }

    /**
     * Ends the running animation at its end position.
     */
    public void skipAnimation() {
        if (mAnimKind == ANIM_NONE) {
            return;
        }
        mAnimKind = ANIM_NONE;
        mCurrentX = mFromX = mToX;
        for (int i = -1; i <= 1; i++) {
            Box b = mBoxes.get(i);
            b.mCurrentScale = b.mFromScale = b.mToScale;
            b.mCurrentY = b.mFromY = b.mToY;
        }
    }

    /**
     * Puts everything where it would come to rest, at once.
     */
    public void skipToFinalPosition() {
        mInScale = false;
        skipAnimation();
        snapback();
        skipAnimation();
        mListener.invalidate();
    }

    public boolean isAnimating(int index) {
        return mAnimKind != ANIM_NONE;
    }

    /**
     * Whether the current picture is shown at (or, during a pinch, below) its fitted scale.
     */
    public boolean isAtMinimalScale() {
        Box b = mBoxes.get(0);
        return b.mCurrentScale <= b.mScaleMin * (1 + SCALE_EPSILON);
    }

    /**
     * Like isAtMinimalScale, but for the scale the running animation ends at.
     */
    public boolean isInMinimalScale() {
        Box b = mBoxes.get(0);
        float scale = mAnimKind != ANIM_NONE ? b.mToScale : b.mCurrentScale;
        return scale <= b.mScaleMin * (1 + SCALE_EPSILON);
    }

    /**
     * IMAGE_AT_*_EDGE bits for each edge of the current picture that has come into the view (all
     * four for a picture within the view).
     */
    public int getImageAtEdges() {
        Box b = mBoxes.get(0);
        int limitX = limitX(b, b.mCurrentScale);
        int limitY = limitY(b, b.mCurrentScale);
        int edges = 0;
        if (mCurrentX >= limitX) edges |= IMAGE_AT_LEFT_EDGE;
        if (mCurrentX <= -limitX) edges |= IMAGE_AT_RIGHT_EDGE;
        if (b.mCurrentY >= limitY) edges |= IMAGE_AT_TOP_EDGE;
        if (b.mCurrentY <= -limitY) edges |= IMAGE_AT_BOTTOM_EDGE;
        return edges;
    }

    public float getImageScale() {
        return mBoxes.get(0).mCurrentScale;
    }

    public float getImageMaxScale() {
        return mBoxes.get(0).mScaleMax;
    }

    public int getImageWidth() {
        return mBoxes.get(0).mImageW;
    }

    public int getImageHeight() {
        return mBoxes.get(0).mImageH;
    }

    /**
     * Where picture index (-1, 0, 1) is drawn now, in view coordinates.
     */
    public Rect getPosition(int index) {
        Box b = mBoxes.get(index);
        int w = displayedWidth(b);
        int h = Math.round(b.mImageH * b.mCurrentScale);
        int left = mViewW / 2 + centerX(index) - w / 2;
        int top = mViewH / 2 + b.mCurrentY - h / 2;
        return new Rect(left, top, left + w, top + h);
    }

    /**
     * Offset of the centre of box index from the centre of the view. Each picture has a slot as
     * wide as the view, or as itself when wider, and the slots are a gap apart.
     */
    private int centerX(int index) {
        if (index == 0) {
            return mCurrentX;
        }
        int slot0 = Math.max(mViewW, displayedWidth(mBoxes.get(0)));
        int slot = Math.max(mViewW, displayedWidth(mBoxes.get(index)));
        return mCurrentX + index * ((slot0 + slot) / 2 + mGap);
    }

    private static int displayedWidth(Box b) {
        return Math.round(b.mImageW * b.mCurrentScale);
    }

    /**
     * How far the centre may be off the view centre at scale: half the overhang of a picture
     * wider than the view, 0 otherwise.
     */
    private int limitX(Box b, float scale) {
        return Math.max(0, (Math.round(b.mImageW * scale) - mViewW) / 2);
    }

    private int limitY(Box b, float scale) {
        return Math.max(0, (Math.round(b.mImageH * scale) - mViewH) / 2);
    }

    private void updateScaleLimits(Box b) {
        if (mViewW <= 0 || mViewH <= 0 || b.mImageW <= 0 || b.mImageH <= 0) {
            b.mScaleMin = 1f;
        } else {
            b.mScaleMin = Math.min((float) mViewW / b.mImageW, (float) mViewH / b.mImageH);
        }
        b.mScaleMax = Math.max(SCALE_LIMIT, b.mScaleMin * MAX_SCALE_OF_FIT);
    }

    /**
     * Distance a fling at velocity v (pixels per second) travels until it stops.
     */
    private int flingDistance(int v) {
        return Math.round(Math.signum(v) * v * (float) v / (2 * mFlingDeceleration));
    }

    /**
     * Animates back into the bounds, if anything is out of them: box 0's scale and offset, and the
     * neighbours to their fitted scale and the middle.
     */
    private void snapback() {
        Box b = mBoxes.get(0);
        float scale = Utils.clamp(b.mCurrentScale, b.mScaleMin, b.mScaleMax);
        int x = Utils.clamp(mCurrentX, -limitX(b, scale), limitX(b, scale));
        int y = Utils.clamp(b.mCurrentY, -limitY(b, scale), limitY(b, scale));
        boolean needed = scale != b.mCurrentScale || x != mCurrentX || y != b.mCurrentY;
        for (int i = -1; i <= 1; i += 2) {
            Box n = mBoxes.get(i);
            needed |= n.mCurrentScale != n.mScaleMin || n.mCurrentY != 0;
        }
        if (needed) {
            startAnimation(x, y, scale, ANIM_SNAPBACK, SNAPBACK_DURATION);
        }
    }

    private void startAnimation(int toX, int toY, float toScale, int kind, int duration) {
        Box b = mBoxes.get(0);
        mFromX = mCurrentX;
        mToX = toX;
        b.mFromScale = b.mCurrentScale;
        b.mToScale = toScale;
        b.mFromY = b.mCurrentY;
        b.mToY = toY;
        for (int i = -1; i <= 1; i += 2) {
            Box n = mBoxes.get(i);
            n.mFromScale = n.mCurrentScale;
            n.mToScale = n.mScaleMin;
            n.mFromY = n.mCurrentY;
            n.mToY = 0;
        }
        mAnimKind = kind;
        mAnimStartTime = START_ON_NEXT_FRAME;
        mAnimDuration = duration;
        mListener.invalidate();
    }

    /**
     * Freezes the running animation where it is.
     */
    private void stopAnimation() {
        mAnimKind = ANIM_NONE;
        mFromX = mToX = mCurrentX;
        for (int i = -1; i <= 1; i++) {
            Box b = mBoxes.get(i);
            b.mFromScale = b.mToScale = b.mCurrentScale;
            b.mFromY = b.mToY = b.mCurrentY;
        }
    }
}
