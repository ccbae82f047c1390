/*
 * Scroll listener that asks Glide to load images for items just beyond the visible range, in the
 * direction of scrolling, up to 24 adapter positions ahead. preloadPage finds the visible range
 * and direction, and preload(from, to) narrows this to positions not requested in the last pass.
 * Each position's models are then turned into requests aimed at a small ring of size-only targets.
 * lastStart, lastEnd and lastFirstVisible carry state between passes, and a change of direction
 * cancels pending loads before loading the other way.
 */
package lorriren.presentation.widget.mosaic;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

import java.util.List;
import java.util.Queue;

import solid.ui.widget.RecyclerViewUtils;
import solid.util.L;

final class RecyclerViewPreloader<T> extends RecyclerView.OnScrollListener {
    private static final String TAG = "EPG_RvPreloader";

    private static final int PRELOAD_PAGE_NUMBER = 2;
    private static final int PAGE_ITEM_NUMBER = 12;

    private final RequestManager requestManager;
    private final RecyclerViewPreloader.PreloadModelProvider<T> preloadModelProvider;
    private final RecyclerViewPreloader.PreloadSizeProvider<T> preloadDimensionProvider;
    /**
     * Positions per pass: 2 pages × 12 = 24. The target ring holds one more than this.
     */
    private final int maxPreload;
    private RecyclerViewPreloader<T>.PreloadTargetQueue preloadTargetQueue;

    /**
     * Range state from the previous pass, used to skip positions already requested and to detect
     * direction.
     */
    private int lastFirstVisible;
    private int lastStart;
    private int lastEnd;
    private int totalItemCount;
    private boolean isIncreasing = true;

    static <T> RecyclerViewPreloader<T> obtainPreloader(Context context, RecyclerViewPreloader.PreloadModelProvider<T> preloadModelProvider, RecyclerViewPreloader.PreloadSizeProvider<T> preloadDimensionProvider) {
        RequestManager rm = com.bumptech.glide.Glide.get(context).getRequestManagerRetriever().get(context);
        return new RecyclerViewPreloader<>(rm, preloadModelProvider, preloadDimensionProvider, PRELOAD_PAGE_NUMBER * PAGE_ITEM_NUMBER);
    }

    private RecyclerViewPreloader(RequestManager requestManager, RecyclerViewPreloader.PreloadModelProvider<T> preloadModelProvider, RecyclerViewPreloader.PreloadSizeProvider<T> preloadDimensionProvider, int maxPreload) {
        this.requestManager = requestManager;
        this.preloadModelProvider = preloadModelProvider;
        this.preloadDimensionProvider = preloadDimensionProvider;
        this.maxPreload = maxPreload;
        this.preloadTargetQueue = new PreloadTargetQueue(this.maxPreload + 1);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        preloadPage(recyclerView);
    }

    void preloadPage(RecyclerView recyclerView) {
        int total = RecyclerViewUtils.getItemCount(recyclerView);
        Pair<Integer, Integer> visible = RecyclerViewUtils.getVisibleItemRange(recyclerView);
        int first = visible.first;
        // Example: visible 10..21 gives count 12. Scrolling down then preloads 22 onward, and
        // scrolling up preloads backward from 10.
        int count = Math.abs(visible.second - visible.first) + 1;

        totalItemCount = total;
        // An unchanged first position, including the initial pass at 0, preloads nothing.
        if (first > lastFirstVisible) {
            preload(first + count, true);
        } else if (first < lastFirstVisible) {
            preload(first, false);
        }

        lastFirstVisible = first;
    }

    private void cancelAll() {
        // Polls maxPreload targets from the ring with zero size and clears each. A failure on one
        // is logged and the rest still run.
        for (int i = 0; i < this.maxPreload; ++i) {
            try {
                PreloadTarget target = preloadTargetQueue.next(0, 0);
                this.requestManager.clear(target);
            } catch (Throwable e) {
                L.w(TAG, "cancel fail: " + e);
            }
        }
    }

    private void preload(int from, boolean increasing) {
        // A reversal drops pending loads in the old direction before starting the new one.
        if (isIncreasing != increasing) {
            isIncreasing = increasing;
            cancelAll();
        }

        this.preload(from, increasing ? from + this.maxPreload : from - this.maxPreload);
    }

    private void preload(int from, int to) {
        int start, end;
        if (from < to) {
            // Starting at lastEnd skips positions from the previous pass. With lastEnd 46, from 23
            // and to 47, only position 46 is loaded.
            start = Math.max(this.lastEnd, from);
            end = to;
        } else {
            start = to;
            end = Math.min(this.lastStart, from);
        }

        // Clamps to [0, totalItemCount], so a range past the list end or below 0 shrinks or
        // becomes empty.
        end = Math.min(this.totalItemCount, end);
        start = Math.min(this.totalItemCount, Math.max(0, start));
        if (from < to) {
            for (int i = start; i < end; ++i) {
                List<T> preloadItems = this.preloadModelProvider.getPreloadItems(i);
                this.preloadAdapterPosition(preloadItems, i, true);
            }
        } else {
            // Backwards, nearest first, so items closest to the viewport are requested earliest.
            for (int i = end - 1; i >= start; --i) {
                List<T> preloadItems = this.preloadModelProvider.getPreloadItems(i);
                this.preloadAdapterPosition(preloadItems, i, false);
            }
        }

        lastStart = start;
        lastEnd = end;
    }

    private void preloadAdapterPosition(List<T> items, int position, boolean isIncreasing) {
        int numItems = items.size();
        // Sub-items follow the scroll direction too, keeping request order aligned with distance
        // from view.
        if (isIncreasing) {
            for (int i = 0; i < numItems; ++i) {
                this.preloadItem(items.get(i), position, i);
            }
        } else {
            for (int i = numItems - 1; i >= 0; --i) {
                this.preloadItem(items.get(i), position, i);
            }
        }
    }

    private void preloadItem(T item, int adapterPosition, int perItemPosition) {
        int[] dimensions = this.preloadDimensionProvider.getPreloadSize(item, adapterPosition, perItemPosition);
        RequestBuilder rm = this.preloadModelProvider.getPreloadRequestBuilder(item);
        // A position with no size or no request builder is skipped without using a target.
        if (dimensions != null && rm != null) {
            PreloadTarget target = preloadTargetQueue.next(dimensions[0], dimensions[1]);
            rm.into(target);
        }
    }

    interface PreloadModelProvider<T> {
        List<T> getPreloadItems(int position);

        @Nullable
        RequestBuilder getPreloadRequestBuilder(T item);
    }

    interface PreloadSizeProvider<T> {
        int[] getPreloadSize(T item, int adapterPosition, int perItemPosition);
    }

    /**
     * Target that reports a fixed size at once and ignores the loaded resource; the load itself is
     * the point, nothing is kept here.
     */
    private class PreloadTarget extends BaseTarget<Object> {

        private int imageWidth;
        private int imageHeight;

        @Override
        public void onResourceReady(Object resource, Transition<? super Object> transition) {

        }

        @Override
        public void getSize(SizeReadyCallback cb) {
            cb.onSizeReady(imageWidth, imageHeight);
        }

        @Override
        public void removeCallback(SizeReadyCallback cb) {
        }
    }

    private final class PreloadTargetQueue {
        private final Queue<RecyclerViewPreloader<T>.PreloadTarget> queue;

        PreloadTargetQueue(int size) {
            this.queue = Util.createQueue(size);

            for (int i = 0; i < size; ++i) {
                PreloadTarget target = new PreloadTarget();
                this.queue.offer(target);
            }
        }

        /**
         * Takes the head and puts it straight back on the tail, so targets are reused round-robin.
         * The size is set before use because getSize reports it as soon as Glide asks.
         */
        public RecyclerViewPreloader<T>.PreloadTarget next(int width, int height) {
            RecyclerViewPreloader<T>.PreloadTarget result = this.queue.poll();
            this.queue.offer(result);
            result.imageWidth = width;
            result.imageHeight = height;
            return result;
        }
    }
}
