/*
 * Shows media sections as a 12-column grid built by a MosaicAdapter, with edit-mode selection,
 * drag selection, image preloading while scrolling, and a zoom-and-fade animation driven by
 * ViewScaleSwitcher. Each constructor runs init, which creates the config and grid layout manager.
 * A MosaicAdapter must then be set: setAdapter installs the span lookup, gap decoration and
 * recycle pool sizes that setSectionList and appendSectionList rely on, and both list methods
 * throw if no adapter is set. setSectionList also starts the scroll preloader. onStartScale
 * records a date that positionTo hands to the other view, and positionFrom scrolls to a date it
 * receives.
 */
package lorriren.presentation.widget.mosaic;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Time;
import android.util.AttributeSet;
import android.util.Log;

import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.presentation.widget.DragSelectRecyclerView;
import lorriren.presentation.widget.ViewScaleSwitcher;
import lorriren.presentation.widget.ViewState;
import lorriren.presentation.widget.decor.VHDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.subjects.PublishSubject;

import solid.ui.widget.RecyclerViewUtils;

public final class MosaicView extends DragSelectRecyclerView
        implements Editable, ViewScaleSwitcher.IScale, ViewScaleSwitcher.IPositionTransformer<Time>, MosaicAdapter.DragSelectCallback,
        FastScrollerCallback {

    private static final String TAG = "EPG_MosaicView";

    /**
     * Left inset in dp; init converts it to pixels, and it is used as the horizontal shift when
     * fading out and in the scale-size formula.
     */
    private static final int LEFT_PADDING = 72;

    private GridLayoutManager layoutManager;

    private MosaicSpanSizeLookup spanSizeLookup;
    private VHDecoration decoration;
    private MosaicConfig config;
    private RecyclerViewPreloader preloader;
    private boolean editing;

    /**
     * Drawing state set by onScale and read by dispatchDraw; a scale of exactly 1 selects the
     * plain drawing path.
     */
    private float alpha = 1;
    private int leftPadding;
    private float scale = 1;
    /**
     * Scale change at full animation progress, recomputed from the width in onMeasure; negative
     * values shrink the grid.
     */
    private float scaleSize;

    /**
     * Date of the media near the top when scaling started, or null until onStartScale finds one.
     */
    Time positionDate;

    public MosaicView(Context context) {
        super(context);
        init(context);
    }

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MosaicView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public MosaicConfig getConfig() {
        return config;
    }

    @Override
    public boolean isEditing() {
        return editing;
    }

    @Override
    public void startEdit(Set<MediaKey> keySet) {
        if (!editing) {
            editing = true;
            // Keys are applied before the state switch so items redraw in choice mode with their
            // selection already known.
            getAdapter().setSelection(keySet);
            getAdapter().setState(ViewState.Choice);
        }
    }

    @Override
    public void stopEdit() {
        if (editing) {
            editing = false;
            MosaicAdapter adapter = getAdapter();
            adapter.setState(ViewState.View);
        }
    }

    public void setSectionList(List<MediaSection> items) {
        setSectionList(items, null);
    }

    public void setSectionList(List<MediaSection> items, Set<MediaKey> selection) {
        Log.i(TAG, "setSectionList");
        MosaicAdapter adapter = getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("Adapter has not been set");
        }

        adapter.setSectionList(items);
        // The given keys apply only while editing; a screen keeps its last keys after an edit ends.
        adapter.setSelection(editing && selection != null ? selection : adapter.getSelectionKeys());
        // The span lookup must see the rebuilt item list before the layout pass that
        // notifyDataSetChanged triggers, or spans would match the old items.
        spanSizeLookup.update(adapter.items);
        adapter.notifyDataSetChanged();

        // Creates the preloader only on the first call after an adapter is set; later calls reuse
        // it.
        initPreload();
    }

    /**
     * Walks sections in adapter order, counting one slot for each section header plus one per
     * media. For example, with section A holding two media, B's header is at 3 and B's first media
     * at 4. Does nothing if no key matches.
     */
    public void scrollToMedia(Media item) {
        int position = 0;
        for (MediaSection items : getAdapter().sections) {
            position++;
            for (Media i : items.items) {
                if (i.getKey().equals(item.getKey())) {
                    getLayoutManager().scrollToPosition(position);
                    return;
                }

                position++;
            }
        }
    }

    public void appendSectionList(@NonNull List<MediaSection> items) {
        MosaicAdapter adapter = getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("Adapter has not been set");
        }

        // A new list holding the old sections then the new ones, so the adapter rebuilds all items
        // rather than just appending.
        List<MediaSection> newSectionList = new ArrayList<>();
        newSectionList.addAll(adapter.sections);
        newSectionList.addAll(items);

        // Keys are captured before the rebuild and applied again afterwards, so the current
        // selection survives the append.
        Set<MediaKey> selection = adapter.getSelectionKeys();
        adapter.setSectionList(newSectionList);
        adapter.setSelection(selection);
        spanSizeLookup.update(adapter.items);
        adapter.notifyDataSetChanged();
    }

    public void setAdapter(MosaicAdapter adapter) {
        super.setAdapter(adapter);

        // Drops the scroll listener tied to the old adapter; the next initPreload builds one for
        // the new adapter.
        if (preloader != null) {
            removeOnScrollListener(preloader);
            preloader = null;
        }

        // A null adapter returns here, leaving the old span lookup and decoration in place.
        if (adapter == null) {
            return;
        } else {
            this.spanSizeLookup = new MosaicSpanSizeLookup();
            this.layoutManager.setSpanSizeLookup(spanSizeLookup);
            this.setHasFixedSize(false);
        }

        // Removes the previous decoration so repeated adapter changes don't stack gaps.
        if (decoration != null) {
            this.removeItemDecoration(decoration);
        }
        decoration = new VHDecoration(this.config.gap);
        this.addItemDecoration(decoration);

        // Every view type the adapter uses gets an unbounded recycle pool, so scrolled-off views
        // are kept for reuse rather than discarded.
        RecycledViewPool recycledViews = getRecycledViewPool();
        recycledViews.setMaxRecycledViews(TypeDef.TYPE_MEDIA, Integer.MAX_VALUE);
        recycledViews.setMaxRecycledViews(TypeDef.TYPE_HEADER, Integer.MAX_VALUE);
        recycledViews.setMaxRecycledViews(TypeDef.TYPE_LOADMORE, Integer.MAX_VALUE);
        recycledViews.setMaxRecycledViews(TypeDef.TYPE_FOOTER, Integer.MAX_VALUE);
        recycledViews.setMaxRecycledViews(TypeDef.TYPE_MEDIA_PLACEHOLDER, Integer.MAX_VALUE);
    }

    @Override
    public MosaicAdapter getAdapter() {
        return (MosaicAdapter) super.getAdapter();
    }

    @Override
    public void setAdapter(RecyclerView.Adapter newAdapter) {
        // Routes every adapter through the typed overload. A null passed through a
        // RecyclerView.Adapter reference is not an instance and is rejected here.
        if (newAdapter instanceof MosaicAdapter) {
            setAdapter((MosaicAdapter) newAdapter);
        } else {
            throw new IllegalArgumentException("Adapter must be a MosaicAdapter.");
        }
    }


    public void initPreload() {
        try {
            final RecyclerView.Adapter adapter = getAdapter();
            if (adapter != null) {
                RecyclerViewPreloader.PreloadSizeProvider<Media> preloadSizeProvider = new RecyclerViewPreloader.PreloadSizeProvider<Media>() {
                    @Override
                    public int[] getPreloadSize(Media item, int adapterPosition, int perItemPosition) {
                        // Preload size is the tile's span times the column width, e.g. colWidth 90
                        // with colSpan 2 and rowSpan 1 gives 180 by 90 pixels.
                        int x = MosaicView.this.config.colWidth * item.colSpan, y = MosaicView.this.config.colWidth * item.rowSpan;
                        return new int[]{x, y};
                    }
                };

                if (preloader == null) {
                    // The adapter must also implement PreloadModelProvider. If the cast or setup
                    // fails, the catch below only logs and no preloader is installed.
                    preloader = RecyclerViewPreloader.obtainPreloader(getContext(), (RecyclerViewPreloader.PreloadModelProvider) adapter, preloadSizeProvider);
                    addOnScrollListener(preloader);
                    // Runs one pass at once so the screen loads before any scroll event.
                    preloader.preloadPage(this);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScale(float faction) {
        // Progress 0 gives scale 1 and full opacity; progress 1 gives 1 + scaleSize and full
        // transparency.
        scale = 1 + scaleSize * faction;
        alpha = 1 - faction;

        invalidate();
    }

    @Override
    public void onStartScale() {
        // Returns -1 when no item is fully visible; positionDate then keeps its previous value.
        int index = ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        if (index >= 0) {
            MosaicAdapter.Item item = getAdapter().getNextMediaItem(index);
            if (item != null && item.media != null) {
                Time t = new Time();
                t.set(item.media.generatedAt);
                positionDate = t;
            }
        }
    }

    @Override
    public Time positionTo() {
        return positionDate;
    }

    @Override
    public void positionFrom(Time time) {
        int pos = getAdapter().getPositionByTime(time);
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(pos, (getMeasuredHeight() >> 1) - (getMeasuredWidth() >> 2));
    }

    @Override
    public PublishSubject<Time> itemClickEvent() {
        return null;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);

        int width = getMeasuredWidth();
        // For a 1080 px width with a 216 px inset, this is 3/1080 × (864/7) - 1 ≈ -0.657, so full
        // progress scales to about 0.343.
        scaleSize = 3f / width * ((width - leftPadding) / 7f) - 1.0f;
    }

    /**
     * 进行缩放动画处理，以左侧垂直居中位置为中心缩放并渐隐
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (1 == scale) {
            super.dispatchDraw(canvas);
        } else {
            int scount = canvas.save();
            // Shifts right by leftPadding × progress while scaling about the vertically centred
            // left edge.
            canvas.translate(leftPadding * (1 - alpha), 0);
            canvas.scale(scale, scale, 0, getMeasuredHeight() >> 1);

            // Alpha is rounded to the nearest 0–255 value; both saves are restored innermost
            // first.
            int acount = canvas.saveLayerAlpha(0, 0, getMeasuredWidth(), getMeasuredHeight(), (int) (255 * alpha + 0.5f),
                    Canvas.ALL_SAVE_FLAG);
            super.dispatchDraw(canvas);
            canvas.restoreToCount(acount);
            canvas.restoreToCount(scount);
        }
    }

    private void init(Context context) {
        config = new MosaicConfig();
        if (decoration != null) {
            this.removeItemDecoration(decoration);
        }

        this.setHasFixedSize(false);

        // 12 spans per row; MosaicSpanSizeLookup decides how many each item takes.
        layoutManager = new GridLayoutManager(context, 12);
        setLayoutManager(layoutManager);

        // No item animator, so notifyDataSetChanged and item changes redraw at once without
        // animation.
        setItemAnimator(null);

        // dp to px rounded to nearest, e.g. 72 × 3.0 density + 0.5 gives 216.
        leftPadding = (int) (LEFT_PADDING * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onStartDragSelect(int position) {
        // Enters edit mode with null keys; if already editing, this does nothing and the current
        // selection stays.
        startEdit(null);
        Pair<Integer, Integer> visibleItems = RecyclerViewUtils.getVisibleItemRange(this);
        MosaicAdapter adapter = getAdapter();
        // Only a visible pressed item is refreshed; off-screen items are rebound when they scroll
        // in.
        if (position >= visibleItems.first && position <= visibleItems.second) {
            adapter.notifyItemChanged(position);
        }

        setDragSelectActive(true, position);
    }

    @Override
    public BubbleInfo getTextToShowInBubble(BubbleInfo bubbleInfo, int pos) {
        return getAdapter().getTextToShowInBubble(bubbleInfo, pos);
    }

    @Override
    public void onStateChanged(HandleState state) {
        getAdapter().onStateChanged(state);
    }
}
