/*
 * Turns touch moves into range selections on a DragSelectRecyclerViewAdapter. While a drag is
 * active, dispatchTouchEvent takes every event. selectUnder maps the finger's y to an adapter
 * position and asks the adapter for the range from the anchor to it. updateAutoScroll starts
 * autoScroller when the finger is inside the hotspot at either edge; it scrolls a fixed step per
 * frame and reselects under the last y. stopDrag clears the anchor and ends the adapter's drag
 * range.
 */
package lorriren.presentation.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * RecyclerView that, once setDragSelectActive(true, start) is called (from a long press), selects
 * every position between the start and the item under the finger until the finger is lifted.
 * Near the top or bottom edge the list scrolls on its own.
 */
public class DragSelectRecyclerView extends RecyclerView {
    private static final int AUTO_SCROLL_STEP_DP = 8;
    private static final int HOTSPOT_HEIGHT_DP = 56;

    /**
     * Null when the set adapter is of another type; drag selection then stays off.
     */
    private DragSelectRecyclerViewAdapter<?> adapter;
    private boolean dragSelectActive;
    private int initialSelection = -1;
    private int lastDraggedIndex = -1;
    /**
     * The last touch y in view coordinates, reused by autoScroller when no new move event arrives.
     */
    private float lastY;
    /**
     * Pixels per frame: negative scrolls up, positive scrolls down, and 0 means not scrolling.
     */
    private int autoScrollVelocity;
    private final int hotspotHeight;
    private final int autoScrollStep;

    private final Runnable autoScroller = new Runnable() {
        @Override
        public void run() {
            // Stops rescheduling itself once the drag ends or the finger leaves both hotspots.
            if (dragSelectActive && autoScrollVelocity != 0) {
                scrollBy(0, autoScrollVelocity);
                // Selects after the scroll, because new rows have moved under the unchanged finger
                // position.
                selectUnder(lastY);
                postOnAnimation(this);
            }
        }
    };

    public DragSelectRecyclerView(Context context) {
        this(context, null);
    }

    public DragSelectRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragSelectRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        // Rounded to the nearest pixel. At density 2.0 the hotspot is 56 * 2 + 0.5 = 112 px and
        // the step is 16 px.
        hotspotHeight = (int) (HOTSPOT_HEIGHT_DP * density + 0.5f);
        autoScrollStep = (int) (AUTO_SCROLL_STEP_DP * density + 0.5f);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter instanceof DragSelectRecyclerViewAdapter
                ? (DragSelectRecyclerViewAdapter<?>) adapter : null;
        super.setAdapter(adapter);
    }

    /**
     * Starts (or stops) a drag selection anchored at the given position, which is selected at
     * once when it is selectable.
     */
    public void setDragSelectActive(boolean active, int initialSelection) {
        // A second start while a drag runs is ignored, so the anchor does not move mid-drag.
        if (active && dragSelectActive) {
            return;
        }
        this.dragSelectActive = active;
        if (!active || adapter == null) {
            stopDrag();
            return;
        }
        this.initialSelection = initialSelection;
        this.lastDraggedIndex = initialSelection;
        // Selecting the anchor on its own records the drag range in the adapter, so later steps
        // can shrink back to it.
        if (adapter.isIndexSelectable(initialSelection)) {
            adapter.selectRange(initialSelection, initialSelection);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Without an active drag, events reach the list normally, so scrolling and clicks keep
        // working.
        if (!dragSelectActive || adapter == null) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                lastY = e.getY();
                selectUnder(lastY);
                updateAutoScroll(lastY);
                // Consuming moves keeps the list from scrolling by finger while selecting.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared here as well, because stopDrag leaves the flag alone.
                dragSelectActive = false;
                stopDrag();
                return true;
            default:
                // Other actions, such as a second pointer, are swallowed, so children get no
                // clicks mid-drag.
                return true;
        }
    }

    private void selectUnder(float y) {
        // Probes the list's horizontal centre, so only the finger's y matters. In a grid this
        // picks the middle item of that row.
        View child = findChildViewUnder(getWidth() / 2f, y);
        if (child == null) {
            return;
        }
        int index = getChildAdapterPosition(child);
        // Skips repeats of the same position, so selectRange and its listener run only when the
        // finger reaches a new item.
        if (index != NO_POSITION && index != lastDraggedIndex) {
            lastDraggedIndex = index;
            adapter.selectRange(initialSelection, index);
        }
    }

    private void updateAutoScroll(float y) {
        int velocity = 0;
        // Example: with a 112 px hotspot on a 1000 px list, y below 112 gives -step and y above
        // 888 gives +step.
        if (y < hotspotHeight) {
            velocity = -autoScrollStep;
        } else if (y > getHeight() - hotspotHeight) {
            velocity = autoScrollStep;
        }
        boolean wasScrolling = autoScrollVelocity != 0;
        autoScrollVelocity = velocity;
        // Posts only on the change from still to scrolling, so at most one runnable is queued. A
        // velocity change while scrolling takes effect on the next frame.
        if (velocity != 0 && !wasScrolling) {
            postOnAnimation(autoScroller);
        }
    }

    private void stopDrag() {
        autoScrollVelocity = 0;
        // Removes a queued frame so no scroll happens after the drag ends.
        removeCallbacks(autoScroller);
        initialSelection = -1;
        lastDraggedIndex = -1;
        if (adapter != null) {
            // Lets the adapter forget its drag range, so the next drag cannot deselect this drag's
            // items.
            adapter.endDragRange();
        }
    }
}
