/*
 * Wraps a list in a vertical layout that lets the user drag past the list's bottom to reveal a
 * load-more footer, then asks a listener to load more. Touch interception decides when the drag
 * starts, onTouchEvent and doMovement track the pull in transactionY and update the footer's
 * state, and fling settles it on release. Scrolling back is animated by a Scroller read in
 * computeScroll, which can also carry the list along. Callers end a load with stopLoad or
 * setNoData; the footer is created lazily, so those calls do nothing before it exists.
 */
package lorriren.component.duplicate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import lorriren.App;
import lorriren.ui.widget.CircularProgressBar;

public class RecyclerRefreshView extends LinearLayout {
    private static final String TAG = "EPG_" + RecyclerRefreshView.class.getSimpleName();
    /**
     * Footer height in pixels, read once when the class loads; pulling at least this far arms
     * loading.
     */
    private static final int REFRESH_HEIGHT_THRESHOLD = App.getInstance().getResources().getDimensionPixelOffset(R.dimen.pull_refresh_footer_height);
    public static final int STATE_NO_DATA = 1;
    public static final int STATE_COULD_LOAD = 2;
    public static final int STATE_LOADING_DATA = 3;
    public static final int STATE_NORMAL = 4;
    private Context mContext;
    /**
     * Height the footer is laid out with and the offset it settles at while loading.
     */
    private int refreshTargetBottom = REFRESH_HEIGHT_THRESHOLD;
    /**
     * Raw screen Y of the last handled event, shared by interception and touch handling so the
     * first move after a takeover is measured from the point recorded during interception.
     */
    private int lastY;
    private Scroller scroller;
    private View refreshView;
    ProgressState progressState;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean isDragging = false;
    /**
     * Positive values mean the content is scrolled up to reveal the footer; computeScroll keeps it
     * equal to the animated offset.
     */
    private int transactionY = 0;//手指在Y轴滑动的距离
    /**
     * List carried along while the footer retracts after stopLoad, and the offset it was last
     * synced to.
     */
    private RecyclerView syncScrollView;
    private int syncScrollY;

    public RecyclerRefreshView(Context context) {
        super(context);
        mContext = context;
        scroller = new Scroller(mContext);
    }

    public RecyclerRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        scroller = new Scroller(mContext);
    }

    public void setNoData() {
        if (progressState != null) {
            progressState.setState(STATE_NO_DATA);
            scrollInitial();
        }
    }

    /**
     * Keeps the current pull as the sync baseline so that, as the footer retracts, computeScroll
     * scrolls the given list by the same distance.
     */
    public void stopLoad(RecyclerView syncScrollView) {
        if (progressState != null) {
            progressState.setState(STATE_NORMAL);
            this.syncScrollView = syncScrollView;
            this.syncScrollY = transactionY;
            scrollInitial();
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Inflates the footer once, as a child after the list, with a negative bottom margin equal to
     * its height so it stays below the bottom until this layout scrolls.
     */
    private void ensureRefreshView() {
        if (refreshView == null) {
            refreshView = LayoutInflater.from(mContext).inflate(R.layout.item_clean_duplicate_footer, null);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, refreshTargetBottom);
            lp.gravity = Gravity.CENTER;
            lp.bottomMargin = -refreshTargetBottom;
            addView(refreshView, lp);
            progressState = new ProgressState(refreshView);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = y - lastY;
                // While isDragging is false every move is applied; otherwise only steps from -5 to
                // 0 pixels are.
                if ((moveY > -6 && moveY < 1) || !isDragging) {
                    doMovement(moveY);
                }
                lastY = y;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                fling();
                break;
        }
        // Returns true so this layout keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * Settles the pull on release: an armed footer starts loading and notifies the listener once,
     * a footer already loading snaps to its full height, and anything else returns to zero,
     * keeping the no-data text if it is set.
     */
    private void fling() {
        ensureRefreshView();
        if (progressState.getState() == STATE_COULD_LOAD) {
            progressState.setState(STATE_LOADING_DATA);
            if (onLoadMoreListener != null)
                onLoadMoreListener.onLoadMore();
        } else if (progressState.getState() == STATE_LOADING_DATA) {
            scrollLoading();
        } else {  //如果有数据则恢复"加载更多"文案
            if (progressState.getState() != STATE_NO_DATA) {
                progressState.setState(STATE_NORMAL);
            }
            scrollInitial();
        }
    }

    private void scrollLoading() {
        ensureRefreshView();
        // The Scroller works in negated offsets, so the end value is the negative footer height;
        // with transactionY 150 and height 100 it runs from -150 by 50 to -100, and computeScroll
        // then scrolls to 100.
        scroller.startScroll(0, -transactionY, 0, transactionY - refreshTargetBottom);
        invalidate();
    }

    private void scrollInitial() {
        ensureRefreshView();
        scroller.startScroll(0, -transactionY, 0, transactionY);
        invalidate();
    }

    /**
     * Called by the framework while drawing; applies each animation step to both the scroll offset
     * and transactionY, and invalidates again until the Scroller finishes.
     */
    @Override
    public void computeScroll() {
        ensureRefreshView();
        if (scroller.computeScrollOffset()) {
            int currY = scroller.getCurrY();
            scrollTo(0, -currY);
            transactionY = -currY;
            if (this.syncScrollView != null) {
                // Moves the synced list by however much the footer shrank since the last frame, so
                // going from 100 to 60 scrolls it by 40.
                int subY = syncScrollY - transactionY;
                this.syncScrollView.scrollBy(0, subY);
                syncScrollY = transactionY;
            }
            // Once the animation reaches zero the sync list is dropped so later scrolls do not
            // move it.
            if (currY == 0) {
                this.syncScrollView = null;
            }
            invalidate();
        }
    }

    private void doMovement(int moveY) {
        // Damps the finger by 0.3 and inverts it: dragging up 10 pixels (moveY -10) adds 3 to
        // transactionY.
        transactionY -= moveY * 0.3f;
        scrollTo(0, transactionY);
        // The no-data and loading states are left alone, so pulling cannot rearm them.
        if (transactionY > 0 && progressState.getState() != STATE_NO_DATA && progressState.getState() != STATE_LOADING_DATA) {
            if (transactionY >= REFRESH_HEIGHT_THRESHOLD) {
                progressState.setState(STATE_COULD_LOAD);
                progressState.setPullProgress(100);
            } else {
                progressState.setState(STATE_NORMAL);
                // With a threshold of 100 and transactionY 40 the bar shows 40 percent.
                float percent = ((float) transactionY / (float) REFRESH_HEIGHT_THRESHOLD) * 100;
                progressState.setPullProgress((int) percent);
            }
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //当滚到到底部才开始拦截触摸事件
        if (transactionY == 0) {
            int action = ev.getAction();
            int y = (int) ev.getRawY();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    lastY = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int differY = y - lastY;
                    // Takes over only an upward move of more than 6 pixels, and only while the
                    // list's last item is fully shown.
                    if (differY < -6 && canScroll()) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    break;
            }
            return false;
        }
        // 已经拉出底部时继续拦截
        return true;
    }

    /**
     * 判断是否RecyclerView滚动到最底部
     */
    private boolean canScroll() {
        boolean flag = false;
        // Only the first child is checked, and only when it is a RecyclerView; otherwise
        // interception never starts.
        if (getChildCount() >= 1) {
            View childView = getChildAt(0);
            if (childView instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) childView;
                flag = canRecyclerScroll(recyclerView);
            }
        }
        return flag;
    }

    /**
     * 判断是否RecyclerView滚动到最底部
     */
    private boolean canRecyclerScroll(RecyclerView recyclerView) {
        boolean flag = false;
        int lastVisibleItemPosition = getLastVisiblePosition(recyclerView);
        // True only when the adapter's last item is the last laid-out child and its bottom sits at
        // least one divider height above the list's bottom edge.
        if (lastVisibleItemPosition >= 0 && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
            View lastVisibleItemView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
            if (lastVisibleItemView.getBottom() <= recyclerView.getHeight() - getContext().getResources().getDimensionPixelOffset(R.dimen.mosaic_divider)) {
                flag = true;
            }
        }
        return flag;
    }

    private int getLastVisiblePosition(RecyclerView recyclerView) {
        int position;
        View lastVisibleItemView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
        if (lastVisibleItemView != null) {
            position = recyclerView.getChildAdapterPosition(lastVisibleItemView);
        } else {
            // -1 means the list has no laid-out children, which canRecyclerScroll treats as not at
            // the bottom.
            position = -1;
        }
        return position;
    }

    public interface OnLoadMoreListener {
        public void onLoadMore();
    }

    /**
     * Holds the footer's views and current state; the footer's text and layouts change only
     * through setState and setPullProgress.
     */
    class ProgressState {
        CircularProgressBar pullProgressBar;
        View progressLayout;
        TextView loadMore;
        View pullLayout;

        ProgressState(View refreshView) {
            pullProgressBar = refreshView.findViewById(R.id.pull_progress_bar);
            pullLayout = refreshView.findViewById(R.id.pull_layout);
            this.loadMore = refreshView.findViewById(R.id.loadMore);
            this.progressLayout = refreshView.findViewById(R.id.progress_layout);
            setState(STATE_NORMAL);
        }


        /**
         * Makes the bar visible again, since the no-data state hides it.
         */
        void setPullProgress(int percent) {
            pullProgressBar.setVisibility(View.VISIBLE);
            pullProgressBar.setProgress(percent);
        }

        private int state;

        /**
         * Resets both layouts first so each state starts from the same visibility; loading swaps
         * the pull text and bar for the progress layout, and a value outside the four states only
         * applies that reset.
         */
        public void setState(int state) {
            this.state = state;
            progressLayout.setVisibility(View.GONE);
            pullLayout.setVisibility(View.VISIBLE);
            switch (state) {
                case STATE_NO_DATA:
                    pullProgressBar.setVisibility(View.GONE);
                    this.loadMore.setText(getContext().getString(R.string.load_more_none));
                    break;
                case STATE_COULD_LOAD:
                    this.loadMore.setText(getContext().getString(R.string.load_more_loose_load));
                    progressLayout.setVisibility(View.GONE);
                    break;
                case STATE_LOADING_DATA:
                    pullLayout.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.VISIBLE);
                    break;
                case STATE_NORMAL:
                    this.loadMore.setText(getContext().getString(R.string.load_more_pull_load));
                    progressLayout.setVisibility(View.GONE);
                    break;
            }
        }

        public int getState() {
            return state;
        }
    }
}
