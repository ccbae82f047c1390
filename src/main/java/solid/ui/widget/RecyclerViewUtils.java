/*
 * Reads layout information from a RecyclerView: the visible adapter position range, the item
 * count, how far the list is scrolled as a fraction, and a scroll speed in items per second.
 * getVisibleItemRange dispatches on the layout manager type, and calculateSpeed builds on it by
 * using the last visible position. calculateSpeed returns its timestamp and position so a caller
 * can pass them back into the next call.
 */
package solid.ui.widget;

import android.support.v4.util.Pair;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import solid.util.Tuple3;

public final class RecyclerViewUtils {
    private RecyclerViewUtils() {}

    public static Pair<Integer, Integer> getVisibleItemRange(RecyclerView rv) {
        Pair<Integer, Integer> range;
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) lm;
            range = new Pair<>(llm.findFirstVisibleItemPosition(), llm.findLastVisibleItemPosition());
        } else if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            range = new Pair<>(glm.findFirstVisibleItemPosition(), glm.findLastVisibleItemPosition());
        } else if (lm instanceof StaggeredGridLayoutManager) {
            // A staggered grid reports one first and one last position per span, so the range
            // spans the smallest first and the largest last; with spans reporting firsts [4, 2, 5]
            // and lasts [10, 12, 11] the range is (2, 12).
            StaggeredGridLayoutManager sglm = (StaggeredGridLayoutManager) lm;
            int[] lastPositions = new int[sglm.getSpanCount()];
            sglm.findLastVisibleItemPositions(lastPositions);
            int lastVisibleItemPosition = findMax(lastPositions);

            int[] firstPositions = new int[sglm.getSpanCount()];
            sglm.findFirstVisibleItemPositions(firstPositions);
            int firstVisibleItemPosition = findMin(firstPositions);

            range = new Pair<>(firstVisibleItemPosition, lastVisibleItemPosition);
        } else {
            // Any other layout manager type ends the call with a RuntimeException.
            throw new RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager, StaggeredGridLayoutManager");
        }

        return range;
    }

    public static int getItemCount(RecyclerView rv) {
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        return lm.getItemCount();
    }

    /**
     * Returns how far the content has scrolled as a fraction of the scrollable distance; with
     * range 2000, extent 500 and offset 750 the result is 750 / 1500 = 0.5.
     */
    public static float computeVerticalScrollProportion(RecyclerView view) {
        int offset = view.computeVerticalScrollOffset();
        int extent = view.computeVerticalScrollExtent();
        int range = view.computeVerticalScrollRange();

        // When the content fits inside the view there is nothing to scroll, so 0 is returned
        // instead of dividing by zero or a negative amount.
        if (range - extent <= 0) {
            return 0f;
        }
        return offset / (float) (range - extent);
    }

    private static int findMax(int[] lastPositions) {
        // Starts from element 0, so the array must be non-empty; it is sized by the span count.
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    private static int findMin(int[] firstPositions) {
        int min = firstPositions[0];
        for (int value : firstPositions) {
            if (value < min) {
                min = value;
            }
        }
        return min;
    }

    /**
     * Compares the current last visible position with the position passed in, over the time since
     * lastTime, giving items per second.
     */
    public static Tuple3<Integer, Long, Integer> calculateSpeed(RecyclerView recyclerView, int lastFirstVisibleItemPosition, long lastTime) {
        long currentTime = System.currentTimeMillis();
        int position = getVisibleItemRange(recyclerView).second;
        int count = Math.abs(position - lastFirstVisibleItemPosition);
        long durationTime = currentTime - lastTime;
        // Two calls in the same millisecond would divide by zero, so the elapsed time is clamped
        // to at least 1 ms.
        durationTime = durationTime != 0 ? durationTime : 1;
        // For example, 6 items in 200 ms gives 6 * 1000 / 200 = 30 items per second.
        long speed = (count * 1000) / durationTime;

        return Tuple3.create((int) speed, currentTime, position);
    }
}
