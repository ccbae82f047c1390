/*
 * Supplies the MosaicAdapter with view holders for media tiles, section headers, load-more and
 * placeholder rows, and binds their data and click behaviour. Header and footer rows are not
 * supported: their classes and factories return null and their bind methods do nothing. Media
 * binding makes the adapter's selection agree with its index-based selection, shows checkmarks
 * only in Choice state, and wires clicks per adapter mode to the adapter's view, pick, selection
 * and drag-select events. Section binding lets a header checkbox select or clear the items that
 * follow it. When a row is recycled while the fast scroller is dragged, unfinished image loads are
 * cleared.
 */
package lorriren.ui.widget.mosaic;

import android.content.Context;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

import lorriren.component.base.R;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.presentation.widget.ViewState;
import lorriren.presentation.widget.mosaic.MediaSection;
import lorriren.presentation.widget.mosaic.MosaicAdapter;
import lorriren.presentation.widget.mosaic.MosaicSelection;
import lorriren.ui.widget.MediaView;

import java.util.HashSet;
import java.util.Set;

import solid.util.SetUtils;

public class BaseMosaicVHDelegate extends MosaicAdapter.MosaicDelegate {
    private static final String TAG = "EPG_BaseMosaicVHDeleg";

    @Override
    public Class mediaVHClass() {
        return MosaicMediaViewHolder.class;
    }

    @Override
    public Class sectionVHClass(int sectionType) {
        return MosaicSectionViewHolder.class;
    }

    @Override
    public Class headerVHClass() {
        return null;
    }

    @Override
    public Class footerVHClass() {
        return null;
    }

    @Override
    public Class loadMoreVHClass() {
        return LoadMoreViewHolder.class;
    }

    @Override
    public Class placeholderVHClass() {
        return PlaceholderViewHolder.class;
    }

    @Override
    public RecyclerView.ViewHolder newMediaVH(ViewGroup parent) {
        return new MosaicMediaViewHolder(parent, R.layout.item_media);
    }

    @Override
    public RecyclerView.ViewHolder newSectionVH(ViewGroup parent, int sectionType) {
        return new MosaicSectionViewHolder(parent, R.layout.item_media_section);
    }

    @Override
    public RecyclerView.ViewHolder newPlaceholderVH(ViewGroup parent) {
        return new PlaceholderViewHolder(parent);
    }

    @Override
    public RecyclerView.ViewHolder newHeaderVH(ViewGroup parent) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder newFooterVH(ViewGroup parent) {
        return null;
    }

    @Override
    public LoadMoreViewHolder newLoadMoreVH(ViewGroup parent) {
        return new LoadMoreViewHolder(parent);
    }

    /**
     * Binds one media tile: stores the media on the holder, loads it into the MediaView sized by
     * the item's spans, syncs the selection and checkmark, shows the sync indicator, then sets
     * listeners for the adapter's mode.
     */
    @Override
    public void bindMediaVH(MosaicAdapter adapter, RecyclerView.ViewHolder holder, MosaicAdapter.Item item) {
        final MosaicMediaViewHolder vh = (MosaicMediaViewHolder) holder;

        MediaView mediaView = vh.image;
        TextView rect = vh.debug;

        vh.media = item.media;

        mediaView.setMedia(adapter.getMediaLoader(), item.media);
        // The spans set the tile's shape, so a tile with colSpan 2 and rowSpan 1 is passed as 2,
        // 1.
        mediaView.setProportion(item.colSpan, item.rowSpan);

        // restore selection
        if (adapter.isIndexSelected(vh.getAdapterPosition())) {
            // The adapter's index-based flag decides: the media is added to or dropped from the
            // MosaicSelection so the isSelected check below agrees with it.
            adapter.getSelection().put(item.media);
        } else {
            adapter.getSelection().remove(item.media);
        }

        // Checkmarks appear only when the mode supports choice and the adapter is in Choice state;
        // pick mode then turns them off again.
        if (adapter.mode.supportChoice() && adapter.getState() == ViewState.Choice) {
            vh.setCheckable(true);
            vh.setChecked(adapter.getSelection().isSelected(item.media));
        } else {
            vh.setCheckable(false);
        }
        if (adapter.isPickMode()) {
            vh.setCheckable(false);
        }

        if (adapter.showIndicator && item.media instanceof LocalMedia) {
            vh.indicator.setVisibility(View.VISIBLE);
            // Any listener left from a previous bind is removed, so taps on the indicator do
            // nothing.
            vh.indicator.setOnClickListener(null);
            vh.indicator.setSyncState(((LocalMedia) item.media).syncState, 0);
        } else {
            vh.indicator.setVisibility(View.GONE);
        }

        // Each mode case sets its listeners anew on every bind, replacing those left on a recycled
        // holder; each lambda captures this bind's item.
        switch (adapter.mode) {
            case ViewOnly:
                holder.itemView.setOnClickListener(v -> adapter.viewEvent.onNext(Pair.create(adapter.getMediaList(), item.media)));
                break;
            case ChoiceOnly:

                holder.itemView.setOnClickListener(v -> {

                    if (adapter.getState() == ViewState.View) {
                        adapter.viewEvent.onNext(new Pair<>(adapter.getMediaList(), item.media));
                    } else {
                        // Toggles by the holder's current position, redraws every row, then sends
                        // a null manual-select signal.
                        adapter.toggleSelected(holder.getAdapterPosition());
                        adapter.notifyDataSetChanged();
                        adapter.manualSelectEvent.onNext(null);
                    }
                });

                break;
            case ViewChoice:

                holder.itemView.setOnClickListener(v -> {
                    if (adapter.getState() == ViewState.View) {
                        adapter.viewEvent.onNext(new Pair<>(adapter.getMediaList(), item.media));
                    } else {
                        // Same as ChoiceOnly, but no full refresh is requested after the toggle.
                        adapter.toggleSelected(holder.getAdapterPosition());
                        adapter.manualSelectEvent.onNext(null);
                    }
                });

                holder.itemView.setOnLongClickListener(v -> {
                    // View -> Choice, send event
                    if (adapter.getState() == ViewState.View) {
                        // A long press in View state enters Choice with only this media selected,
                        // announcing the one-key set before making it the selection.
                        Set<MediaKey> items = SetUtils.newHashSet(item.media.getKey());
                        adapter.setState(ViewState.Choice);
                        adapter.startSelectionEvent.onNext(items);
                        adapter.setSelection(items);

                        int selected = vh.getAdapterPosition();
                        // Only rows within 12 positions of the pressed one are rebound here:
                        // pressed at 50 with 200 items gives 38 up to 62, 24 rows; pressed at 5
                        // gives 0 up to 17.
                        int halfToolbarHeight = 12;
                        int start = Math.max(0, selected - halfToolbarHeight);
                        int end = Math.min(selected + halfToolbarHeight, adapter.getItemCount());
                        adapter.notifyItemRangeChanged(start, end - start);
                        adapter.callback.onStartDragSelect(vh.getAdapterPosition());
                        Log.i(TAG, "on long click " + item.media);
                    } else if (adapter.getState() == ViewState.Choice) {
                        // Already in Choice, a long press only starts drag selection from this
                        // position.
                        adapter.callback.onStartDragSelect(vh.getAdapterPosition());
                    }
                    // Returning true consumes the long press so no click follows it.
                    return true;
                });

                break;
            case PickChoice:
                // Pick mode just emits the tapped media.
                holder.itemView.setOnClickListener(v -> adapter.pickEvent.onNext(item.media));
                break;
        }
    }

    /**
     * Binds a section header: title and optional detail, then a checkbox that selects or clears
     * the whole section when the mode allows choice.
     */
    @Override
    public void bindSectionVH(MosaicAdapter adapter, RecyclerView.ViewHolder holder, MosaicAdapter.Item item) {
        MediaSection section = item.section;
        String header = section.header.getName();
        final MosaicSectionViewHolder vh = (MosaicSectionViewHolder) holder;
        final Context context = holder.itemView.getContext();

        vh.section.setText(header);
        // The detail line is hidden when the section has no detail or its name is empty.
        if ((section.headerDetail == null || TextUtils.isEmpty(section.headerDetail.getName()))) {
            vh.sectionDetail.setVisibility(View.GONE);
        } else {
            vh.sectionDetail.setVisibility(View.VISIBLE);
            vh.sectionDetail.setText(section.headerDetail.getName());
        }

        if (adapter.mode.supportChoice()) {
            // Without a checkbox the row is indented by R.dimen.margin; with one, padding is
            // removed.
            if (adapter.isPickMode()) {
                vh.setCheckable(false);
                vh.sectionItem.setPadding(
                        context.getResources().getDimensionPixelSize(R.dimen.margin),
                        0, 0, 0);
            } else {
                vh.setCheckable(true);
                vh.sectionItem.setPadding(0, 0, 0, 0);
                MosaicSelection selection = adapter.getSelection();
                // The listener works from this value captured at bind time, not from the
                // checkbox's state when clicked.
                boolean selected = selection.isSelected(section.header);
                vh.setChecked(selected);
                vh.checkbox.setOnClickListener(v -> {
                    boolean currChoiceselected = selected;

                    if (currChoiceselected) {
                        selection.remove(section.header);
                        vh.setChecked(false);
                    } else {
                        selection.put(section.header);
                        vh.setChecked(true);
                    }

                    // Section items follow the header, so a header at position 10 with 4 items
                    // gives start 11 and end 15 for selectBatch.
                    int start = vh.getAdapterPosition() + 1;
                    int end = start + section.items.size();
                    adapter.selectBatch(start, end, !currChoiceselected);

                    adapter.manualSelectEvent.onNext(null);

                    // When still in View state and the selection is non-empty after the click, the
                    // section's item keys go out in startSelectionEvent instead of a full refresh.
                    if (adapter.getState() == ViewState.View && selection.size() > 0) {
                        Set<MediaKey> keySet = new HashSet<>();
                        for (Media m : section.items) {
                            keySet.add(m.getKey());
                        }
                        adapter.startSelectionEvent.onNext(keySet);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        } else {
            vh.setCheckable(false);
            vh.sectionItem.setPadding(
                    context.getResources().getDimensionPixelSize(R.dimen.margin),
                    0, 0, 0);
        }

        // Final checkbox visibility: View state always hides it, Choice shows it outside pick
        // mode, other states keep what was set above.
        ViewState state = adapter.getState();
        if (state == ViewState.View) {
            vh.checkbox.setVisibility(View.GONE);
        } else if (state == ViewState.Choice && !adapter.isPickMode()) {
            vh.checkbox.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void bindHeaderVH(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void bindFooterVH(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void bindLoadMoreVH(RecyclerView.ViewHolder holder) {
        super.bindLoadMoreVH(holder);
    }

    @Override
    public void bindPlaceholderVH(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void viewDetachedFromWindow(RecyclerView.ViewHolder holder, MosaicAdapter adapter) {
    }

    /**
     * Acts only while the fast scroller is dragged and only on media tiles, so normal scrolling
     * leaves loads alone.
     */
    @Override
    public void viewRecycled(RecyclerView.ViewHolder holder, MosaicAdapter adapter) {
        if (adapter == null || holder == null) {
            return;
        }
        if (adapter.isFastScrollerDraged) {
            if (!(holder instanceof MosaicMediaViewHolder)) {
                return;
            }
            MediaView mediaView = ((MosaicMediaViewHolder) holder).image;
            ClearTarget clearTarget = new ClearTarget(mediaView);
            Request request = clearTarget.getRequest();
            // A load that has completed or already set its resource is kept.
            if (request != null && (request.isComplete() || request.isResourceSet())) {
                return;
            }
            // Any other request is cleared through the media loader.
            adapter.getMediaLoader().clearTarget(mediaView);
        }
    }

    // Only used to read the request currently attached to a view.
    private static class ClearTarget extends ViewTarget<View, Object> {
        public ClearTarget(View view) {
            super(view);
        }

        @Override
        public void onResourceReady(Object resource, Transition<? super Object> transition) {

        }
    }

}
