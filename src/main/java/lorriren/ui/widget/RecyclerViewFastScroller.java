/*
 * Overlays a draggable fast-scroll thumb and a date bubble on a RecyclerView. attachToRecyclerView
 * registers a scroll listener. While the user is not dragging, that listener moves the thumb in
 * proportion to the list's scroll, and it shows or schedules hiding of the scroller as scrolling
 * starts and stops. Touching the thumb selects it and slides in the bubble and scroller. Each drag
 * step then moves the thumb, scrolls the list to the matching item and asks the adapter, which
 * must implement FastScrollerCallback, for bubble text. The thumb's selected state keeps
 * scroll-driven positioning from fighting an active drag, and releasing clears it and hides both
 * parts after a delay.
 */
package lorriren.ui.widget;

import lorrotia.changecolors.ChameleonColorManager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorriren.component.base.R;
import lorriren.presentation.widget.mosaic.BubbleInfo;
import lorriren.presentation.widget.mosaic.FastScrollerCallback;

import solid.ui.widget.RecyclerViewUtils;
import solid.util.ViewUtils;

public final class RecyclerViewFastScroller extends RelativeLayout {

    /**
     * Milliseconds the scroller stays visible after scrolling stops or the finger lifts, before it
     * slides out.
     */
    private static final long LATENCY_HIDE_SCROLLER = 1200;
    private static final int SHORT_ANIMATION_DURATION = 100;
    private static final int SCROLLER_OFFSET_DP = 6;
    /**
     * Pixels from the bottom of the track within which the thumb counts as being at the end, so
     * the list jumps to its last item.
     */
    private static final int TRACK_SNAP_RANGE = 5;

    private TextView bubbleInfoView;
    private View bubbleLayout;
    private View scroller;
    private ImageView scrollerThumb;
    /**
     * View height recorded in onSizeChanged; every thumb and bubble position, and the scroll
     * proportion, use it as the track length.
     */
    private int height;

    /**
     * Current bubble show or hide animation, kept so that the next one can cancel it first.
     */
    private Animator bubbleAnimator = null;
    private RecyclerView recyclerView;
    private FastScrollerCallback adapter;


    private boolean isInitialized = false;
    private int scaledTouchSlop = 0;
    /**
     * Distance from the finger to the thumb's top at ACTION_DOWN. It is subtracted on each move so
     * the thumb keeps its grip point instead of jumping its top under the finger.
     */
    private float offset = 0f;
    /**
     * Y of the last applied move; moves smaller than the touch slop from it are swallowed.
     */
    private float lastTouchY = 0f;

    /**
     * Reused on every drag step; the adapter fills its year, month and day for the target
     * position.
     */
    private BubbleInfo bubbleInfo = new BubbleInfo();

    public RecyclerViewFastScroller(Context context) {
        super(context);
        init(context);
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Consumes a gesture only when ACTION_DOWN lands on the visible thumb. Otherwise DOWN returns
     * false, the framework sends no further events of that gesture here, and touches pass through.
     * Moves below the touch slop are consumed but change nothing, which filters jitter.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        boolean isTouch = false;
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                float lastY = lastTouchY;
                if (Math.abs(y - lastY) < scaledTouchSlop) {
                    isTouch = true;
                    break;
                }
                // Both calls take the thumb's intended top; with the finger at 500 and offset 30,
                // the thumb top goes to 470, clamped to the track.
                setPositionByDrag(y - offset);
                setRecyclerViewPosition(y - offset);
                lastTouchY = y;
                adapter.onStateChanged(FastScrollerCallback.HandleState.DRAG);
                isTouch = true;
                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the selection re-enables positioning by the scroll listener.
                scrollerThumb.setSelected(false);
                hideBubble();
                hideScroller();
                adapter.onStateChanged(FastScrollerCallback.HandleState.UP);
                isTouch = true;
                break;


            case MotionEvent.ACTION_DOWN:
                // ignore the touch when the scroller is hidden or the touch is left of the scroller's padded start
                if (scroller.getVisibility() != View.VISIBLE || event.getX() < scroller.getX() - ViewCompat.getPaddingStart(scroller)) {
                    break;
                }
                // check whether is tapping on the handle
                if (!isInThumbView(event.getY())) {
                    break;
                }
                // Cancelling a running hide animation fires its end listener, which makes the
                // bubble INVISIBLE, so the check below then shows it again.
                if (bubbleAnimator != null) {
                    bubbleAnimator.cancel();
                }
                if (bubbleLayout != null && bubbleLayout.getVisibility() == View.INVISIBLE) {
                    showBubble();
                }
                showScroller();
                scrollerThumb.setSelected(true);
                adapter.onStateChanged(FastScrollerCallback.HandleState.DOWN);
                this.offset = event.getY() - scrollerThumb.getY();
                lastTouchY = event.getY();
                isTouch = true;
                break;
            default:
                isTouch = super.onTouchEvent(event);
                break;
        }
        return isTouch;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.height = h;
    }

    /**
     * already attach recyclerView, detach it first
     */
    public void attachToRecyclerView(RecyclerView newRecyclerView) {
        // Reattaching the same RecyclerView does nothing, so its listener is never added twice.
        if (recyclerView == newRecyclerView) {
            return;
        }
        // The previous list's listener is removed before validation. The new list must already
        // have an adapter implementing FastScrollerCallback, otherwise IllegalArgumentException is
        // thrown and the scroller is left attached to nothing.
        detachFromRecyclerView();
        Object attachAdapter = newRecyclerView.getAdapter();
        if (!(attachAdapter instanceof FastScrollerCallback)) {
            throw new IllegalArgumentException("recyclerView.getAdapter() should implements FastScrollerCallback");
        }
        adapter = (FastScrollerCallback) attachAdapter;
        recyclerView = newRecyclerView;
        newRecyclerView.addOnScrollListener(onScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        detachFromRecyclerView();
        // Drops a pending hide so the runnable does not animate after the view leaves the window.
        removeCallbacks(hideScrollerRunnable);
        super.onDetachedFromWindow();
    }

    private void detachFromRecyclerView() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(onScrollListener);
            recyclerView = null;
        }
    }

    /**
     * Runs from each constructor; the isInitialized guard keeps a repeat call from inflating the
     * layout twice. Bubble and scroller start INVISIBLE, which showScroller and the touch handler
     * test before animating them in.
     */
    private void init(Context context) {
        if (isInitialized) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.layout_recyclerview_fastscroller, this, true);
        bubbleLayout = findViewById(R.id.fastscroller_bubble);
        if (bubbleLayout != null) {
            bubbleLayout.setVisibility(View.INVISIBLE);
        }
        scroller = findViewById(R.id.fastscroller_scroller);
        if (scroller != null) {
            scroller.setVisibility(View.INVISIBLE);
            this.scrollerThumb = findViewById(R.id.fastscroller_handle);
            ImageView scrollerTrack = findViewById(R.id.fastscroller_track);
            // Tints thumb and track with the color manager's accent and secondary colors only when
            // it reports that colors must change; otherwise the drawables keep their own colors.
            if (ChameleonColorManager.isNeedChangeColor()) {
                scrollerThumb.setColorFilter(ChameleonColorManager.getAccentColor_G1(), PorterDuff.Mode.SRC_IN);
                scrollerTrack.setColorFilter(ChameleonColorManager.getContentColorSecondaryOnBackgroud_C2(), PorterDuff.Mode.SRC_IN);
            }
        }
        bubbleInfoView = findViewById(R.id.fastscroller_info);
        isInitialized = true;
        // Lets children draw outside their own bounds while they slide.
        this.setClipChildren(false);
        ViewConfiguration vc = ViewConfiguration.get(context);
        scaledTouchSlop = vc.getScaledTouchSlop();
    }

    /**
     * Bounds are exclusive, so a touch exactly on the thumb's top or bottom edge is not a hit.
     */
    private boolean isInThumbView(float y) {
        return y > scrollerThumb.getY() && y < scrollerThumb.getY() + scrollerThumb.getHeight();
    }

    /**
     * Clamps thumb and bubble tops to 0..height. Callers pass the proportion times (height minus
     * thumb height), so the thumb stays inside the track.
     */
    private void setPositionByScroll(float y) {
        scrollerThumb.setY(getValueInRange(0, height, (int) y));
        if (bubbleLayout != null) {
            bubbleLayout.setY(getValueInRange(0, height, (int) y));
        }
    }


    /**
     * Keeps the whole thumb on the track by clamping its top to 0..height minus thumb height. It
     * also centers the bubble vertically on the thumb: thumb top 300, thumb 100 and bubble 60 give
     * a bubble top of 320.
     */
    private void setPositionByDrag(float y) {
        int handleHeight = scrollerThumb.getHeight();
        int dy = getValueInRange(0, height - handleHeight, (int) y);
        scrollerThumb.setY(dy);
        if (bubbleLayout != null) {
            bubbleLayout.setY(dy + handleHeight / 2 - bubbleLayout.getHeight() / 2);
        }
    }

    /**
     * Maps the thumb's top to an item index. A top at 0 gives the first item, and a bottom within
     * TRACK_SNAP_RANGE of the end gives the last; otherwise y is taken as a ratio of the free
     * track. With height 1000, thumb 100, y 450 and 200 items, the proportion is 0.5 and the
     * target is item 100; proportion 1 gives 200, clamped to 199.
     */
    private void setRecyclerViewPosition(float y) {
        if (recyclerView == null) {
            return;
        }

        int itemCount = recyclerView.getAdapter().getItemCount();
        float proportion;
        if (scrollerThumb.getY() == 0f) {
            proportion = 0f;
        } else if ((scrollerThumb.getY() + scrollerThumb.getHeight()) >= (height - TRACK_SNAP_RANGE)) {
            proportion = 1f;
        } else {
            proportion = y / (height - scrollerThumb.getHeight());
        }
        int targetPos = getValueInRange(0, itemCount - 1, (int) (itemCount * proportion));
        // Each supported manager scrolls the target to the top with no offset; any other layout
        // manager throws IllegalStateException.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.scrollToPositionWithOffset(targetPos, 0);
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            linearLayoutManager.scrollToPositionWithOffset(targetPos, 0);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            staggeredGridLayoutManager.scrollToPositionWithOffset(targetPos, 0);
        } else {
            throw new IllegalStateException("Unknown layoutManager: " + layoutManager);
        }
        // Text is refreshed only while the bubble is visible. A missing year or month blanks it;
        // otherwise the string resource formats year, month and day.
        if (bubbleLayout != null && bubbleLayout.getVisibility() == View.VISIBLE) {
            adapter.getTextToShowInBubble(bubbleInfo, targetPos);
            if (TextUtils.isEmpty(bubbleInfo.year) || TextUtils.isEmpty(bubbleInfo.month)) {
                bubbleInfoView.setText("");
            } else {
                bubbleInfoView.setText(getContext()
                        .getString(R.string.fast_scroller_datetime, bubbleInfo.year, bubbleInfo.month, bubbleInfo.day));
            }
        }
    }

    /**
     * Clamps value to min..max, so 0..9 turns 12 into 9 and -3 into 0; if max is below min, max
     * wins.
     */
    private int getValueInRange(int min, int max, int value) {
        int minimum = Math.max(min, value);
        return Math.min(minimum, max);
    }

    /**
     * Slides the scroller in from SCROLLER_OFFSET_DP to the right only when both bubble and
     * scroller are hidden, so repeated calls during a drag or scroll do not restart the animation.
     */
    private void showScroller() {
        if (bubbleLayout.getVisibility() == View.INVISIBLE && scroller.getVisibility() == View.INVISIBLE) {
            scroller.setVisibility(View.VISIBLE);
            int offset = ViewUtils.dp2px(getContext(), SCROLLER_OFFSET_DP);
            ObjectAnimator translateX = ObjectAnimator.ofFloat(scroller, "translationX", offset, 0);
            translateX.setDuration(100);
            translateX.start();
        }
        // Cancels any pending hide so a scroller that is already shown stays up.
        removeCallbacks(hideScrollerRunnable);
    }

    private void hideScroller() {
        // Removing first makes each call restart the 1200 ms delay rather than queue several
        // hides.
        removeCallbacks(hideScrollerRunnable);
        postDelayed(hideScrollerRunnable, LATENCY_HIDE_SCROLLER);
    }

    /**
     * Slides the scroller right by SCROLLER_OFFSET_DP and marks it INVISIBLE only when the slide
     * ends, after which showScroller's visibility test passes again.
     */
    private Runnable hideScrollerRunnable = () -> {
        int offset = ViewUtils.dp2px(getContext(), SCROLLER_OFFSET_DP);
        ObjectAnimator animator = ObjectAnimator.ofFloat(scroller, "translationX", 0, offset);
        animator.setDuration(SHORT_ANIMATION_DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                scroller.setVisibility(View.INVISIBLE);
            }
        });
        animator.start();
    };

    /**
     * Cancels the old animator before setting VISIBLE, because cancelling a hide fires its end
     * listener, which would otherwise turn the bubble invisible after this call. It then slides
     * the bubble from near the right edge to the horizontal center while fading it in.
     */
    private void showBubble() {
        if (bubbleLayout != null) {
            if (bubbleAnimator != null) {
                bubbleAnimator.cancel();
            }
            float rightMagin = getContext().getResources().getDimension(R.dimen.fast_scroll_arrow_margin);
            bubbleLayout.setVisibility(View.VISIBLE);
            bubbleAnimator = new AnimatorSet();
            ((AnimatorSet) bubbleAnimator).playTogether(
                    ObjectAnimator.ofFloat(bubbleLayout, "translationX", getWidth() - rightMagin, (getWidth() - bubbleLayout.getWidth()) / 2),
                    ObjectAnimator.ofFloat(bubbleLayout, "alpha", 0f, 1f)
            );
            bubbleAnimator.setDuration(SHORT_ANIMATION_DURATION);
            bubbleAnimator.start();
        }
    }

    private void hideBubble() {
        if (bubbleLayout != null) {
            if (bubbleAnimator != null) {
                bubbleAnimator.cancel();
            }
            // The bubble stays visible during the fade-out, and only the end listener marks it
            // INVISIBLE, which the touch handler tests before showing it again.
            bubbleLayout.setVisibility(View.VISIBLE);
            float rightMagin = getContext().getResources().getDimension(R.dimen.fast_scroll_arrow_margin);
            bubbleAnimator = new AnimatorSet();
            ((AnimatorSet) bubbleAnimator).playTogether(
                    ObjectAnimator.ofFloat(bubbleLayout, "translationX", (getWidth() - bubbleLayout.getWidth()) / 2, getWidth() - rightMagin),
                    ObjectAnimator.ofFloat(bubbleLayout, "alpha", 1f, 0f)
            );
            bubbleAnimator.setDuration(SHORT_ANIMATION_DURATION);
            bubbleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    bubbleLayout.setVisibility(View.INVISIBLE);
                }
            });
            bubbleAnimator.start();
        }
    }

    /**
     * Both callbacks stop when there is no bubble layout or while the thumb is selected, leaving
     * the thumb under the finger's control during a drag.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (bubbleLayout == null) {
                return;
            }
            if (scrollerThumb.isSelected()) {
                return;
            }
            // A finger drag on the list shows the scroller, and coming to rest schedules its hide;
            // settling does neither.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                hideScroller();
            }
            if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                showScroller();
            }

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (bubbleLayout == null) {
                return;
            }
            if (scrollerThumb.isSelected()) {
                return;
            }
            // Scales the proportion from RecyclerViewUtils onto the free track; with height 1000,
            // thumb 100 and proportion 0.5, the thumb top is 450.
            float proportion = RecyclerViewUtils.computeVerticalScrollProportion(recyclerView);
            setPositionByScroll(proportion * (height - scrollerThumb.getHeight()));
        }
    };

}
