/*
 * Turns a list of TagEntry values into the cells of a fixed-column grid. Each entry becomes a tag
 * cell, and the last row is filled up with placeholder cells. When showBrand is set, one brand
 * item follows that spans every column. reset is the only place the item list changes: it rebuilds
 * the items, passes the tag list to the shared GridItemDecoration and notifies the RecyclerView.
 * Binding a tag cell loads its thumbnail through MediaLoader and sends taps to clickTagEvent,
 * which other code subscribes to.
 */
package lorriren.component.smartalbum;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import lorriren.model.data.Media;
import lorriren.model.data.Tag;
import lorriren.model.data.TagEntry;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.presentation.widget.AbsLayoutIdRecyclerViewHolder;
import lorriren.presentation.widget.mosaic.GridItemDecoration;
import lorriren.presentation.widget.mosaic.MosaicConfig;
import lorriren.ui.widget.decor.BrandViewHolder;
import lorriren.util.AmigoUtils;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

import solid.util.Lists;
import solid.util.ViewUtils;

class TagGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Copied once from the MosaicConfig in the constructor. colCount drives the placeholder
     * padding and the brand width, and colWidth is also the target size for thumbnail loading.
     */
    private final int colCount;
    private final int colWidth;

    /**
     * Package-visible so the controller can subscribe. As a PublishSubject it only delivers taps
     * made after a subscriber attaches.
     */
    PublishSubject<Tag> clickTagEvent = PublishSubject.create();

    private boolean showBrand;

    /**
     * Holds items in display order: tag cells, then placeholders, then at most one brand item.
     */
    private List<Item> items;
    private final GridItemDecoration itemDecoration;

    private MediaLoader mediaLoader;

    TagGridAdapter(Context context, MosaicConfig gridInfo, boolean showBrand) {
        this.colCount = gridInfo.colCount;
        this.colWidth = gridInfo.colWidth;
        this.showBrand = showBrand;
        this.items = new ArrayList<>();
        // Built once and returned by getItemDecoration, so the screen attaches the same instance
        // that reset later updates.
        itemDecoration = new GridItemDecoration(0, context.getResources().getDimensionPixelSize(R.dimen.mosaic_divider), colWidth, colCount);
        mediaLoader = new MediaLoader(context);
        // The items are still empty here, so reset returns early without calling
        // notifyDataSetChanged.
        reset(context, new ArrayList<>());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbsLayoutIdRecyclerViewHolder holder;
        // viewType is the Item.type returned by getItemViewType for the same position.
        switch (viewType) {
            case Item.TYPE_TAG:
                holder = new TagViewHolder(parent);
                break;
            case Item.TYPE_PLACEHOLDER:
                holder = new PlaceholderViewHolder(parent);
                break;
            case Item.TYPE_BRAND:
                holder = new BrandViewHolder(parent, R.string.brand_things_recognizer);
                break;
            default:
                // Reached only if an Item with a type other than the three factory types were
                // added.
                throw new IllegalStateException("Unknown item view type: " + viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The listener below captures this item. Setting the listener again on every bind makes a
        // recycled view report its current tag, not the one it showed before.
        Item item = items.get(position);
        // Placeholder and brand cells need no per-position data.
        if (holder instanceof TagViewHolder) {
            TagViewHolder viewHolder = (TagViewHolder) holder;
            viewHolder.update(item.media, item.tag);
            viewHolder.itemView.setOnClickListener(v -> clickTagEvent.onNext(item.tag));
        } else if (holder instanceof PlaceholderViewHolder) {

        } else if (holder instanceof BrandViewHolder) {
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    GridItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    /**
     * A null or empty list clears the items, notifying a change if any were shown, and returns
     * early. Decoration and listeners stay as they were.
     */
    void reset(Context context, List<TagEntry> tagList) {
        if (Lists.isEmpty(tagList)) {
            if (!items.isEmpty()) {
                items.clear();
                notifyDataSetChanged();
            }
            return;
        }

        items.clear();
        for (TagEntry mediaTag : tagList) {
            items.add(Item.ofTag(mediaTag.media, mediaTag.tag, AmigoUtils.getTagDisplayName(context, mediaTag.tag)));
        }
        // pad the last row with placeholders so it is always full
        final int tagCount = tagList.size();
        // Rounds tagCount up to the next multiple of colCount. For example, 7 tags in 3 columns
        // gives (7+2)/3*3 = 9, so 2 placeholders are added. 6 tags gives 6, so none are added.
        // colCount must be non-zero.
        final int clusterMediaCount = (tagCount + colCount - 1) / colCount * colCount;
        if (tagCount < clusterMediaCount) {
            for (int i = 0; i < clusterMediaCount - tagCount; i++) {
                items.add(Item.ofPlaceholder());
            }
        }
        // Added after the padding, so the brand always starts on a fresh row.
        if (showBrand) {
            items.add(Item.ofBrand(colCount));
        }
        // The decoration receives only the tag entries, not the placeholder or brand items.
        itemDecoration.updateItems(tagList);
        notifyDataSetChanged();
    }

    /**
     * A non-static inner class so it can use the adapter's mediaLoader and colWidth.
     */
    private class TagViewHolder extends AbsLayoutIdRecyclerViewHolder {
        ImageView image;
        TextView descriptionTextView;
        public Media media;

        TagViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_smartalbum_grid_tag);
            image = itemView.findViewById(R.id.image);
            descriptionTextView = itemView.findViewById(R.id.description);
        }

        void update(Media item, Tag tag) {
            this.media = item;
            descriptionTextView.setText(AmigoUtils.getTagDisplayName(itemView.getContext(), tag));
            descriptionTextView.setVisibility(View.VISIBLE);
            updateTagImage();
        }

        private void updateTagImage() {
            // Resets to the default drawable before the asynchronous load, so a recycled view does
            // not show the previous tag's thumbnail.
            image.setImageResource(R.drawable.default_image);
            mediaLoader.loadMediaThumb(media, image, colWidth);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ViewUtils.setBackground(image, null);
        }

    }

    private static class PlaceholderViewHolder extends AbsLayoutIdRecyclerViewHolder {

        PlaceholderViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_smartalbum_grid_placeholder);
        }
    }

    /**
     * The grid's span lookup decides width by type, not by colSpan or rowSpan. Binding recomputes
     * the display name from tag, not from description.
     */
    static class Item {

        final int type;
        final int colSpan;
        final int rowSpan;
        String description;
        Media media;
        Tag tag;

        private Item(int type, int colSpan, int rowSpan) {
            this.type = type;
            this.colSpan = colSpan;
            this.rowSpan = rowSpan;
        }

        private static final int TYPE_TAG = 0;
        private static final int TYPE_PLACEHOLDER = 2;
        /**
         * Package-visible, unlike the other types, so the span lookup in TagGridScreen can test
         * for it.
         */
        static final int TYPE_BRAND = 4;

        static Item ofTag(Media media, Tag tag, String desc) {
            Item item = new Item(TYPE_TAG, 1, 1);
            item.media = media;
            item.tag = tag;
            item.description = desc;
            return item;
        }

        static Item ofPlaceholder() {
            return new Item(TYPE_PLACEHOLDER, 1, 1);
        }

        static Item ofBrand(int colCount) {
            return new Item(TYPE_BRAND, colCount, 1);
        }
    }
}
