/*
 * Supplies the header row of the search result mosaic, a block of tappable tags for related items.
 * setRelatedList copies the items into a list this delegate owns. bindHeaderVH rebuilds one
 * TagView per item from that list, and each tag tap emits its item on clickRelatedItemEvent. A new
 * list shows only when the header is bound again.
 */
package lorriren.component.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lorriren.model.data.SearchRelatedItem;
import lorriren.presentation.widget.AbsLayoutIdRecyclerViewHolder;
import lorriren.ui.widget.FlowLayout;
import lorriren.ui.widget.TagView;
import lorriren.ui.widget.mosaic.BaseMosaicVHDelegate;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

public class SearchResultMosaicVHDelegate extends BaseMosaicVHDelegate {
    public PublishSubject<SearchRelatedItem> clickRelatedItemEvent = PublishSubject.create();
    private List<SearchRelatedItem> relatedList = new ArrayList<>();

    /**
     * Copies instead of keeping the caller's list, so later changes to that list don't reach the
     * header; a null argument makes addAll throw.
     */
    public void setRelatedList(List<SearchRelatedItem> relatedList) {
        this.relatedList.clear();
        this.relatedList.addAll(relatedList);
    }

    @Override
    public Class headerVHClass() {
        return SearchHeaderViewHolder.class;
    }

    @Override
    public RecyclerView.ViewHolder newHeaderVH(ViewGroup parent) {
        return new SearchHeaderViewHolder(parent);
    }

    @Override
    public void bindHeaderVH(RecyclerView.ViewHolder holder) {
        final Context context = holder.itemView.getContext();
        // Holders of any other type are left untouched.
        if (holder instanceof SearchHeaderViewHolder) {
            SearchHeaderViewHolder vh = (SearchHeaderViewHolder) holder;
            // Removes any click listener left on the header root, so only the tags respond to
            // taps.
            holder.itemView.setOnClickListener(null);
            if (relatedList.size() > 0) {
                vh.relatedHeader.setVisibility(View.VISIBLE);
                // Old tags are removed first because holders are rebound; binding twice with 3
                // items leaves 3 tags, not 6.
                vh.relatedLayout.removeAllViews();
                for (SearchRelatedItem relatedItem : relatedList) {
                    TagView tagView = new TagView(context);
                    tagView.setRelatedItem(relatedItem);
                    vh.relatedLayout.addView(tagView);
                    tagView.setOnClickListener(v -> clickRelatedItemEvent.onNext(relatedItem));
                }
            } else
                vh.relatedHeader.setVisibility(View.GONE);
        }
    }

    private static class SearchHeaderViewHolder extends AbsLayoutIdRecyclerViewHolder {
        TextView relatedTitle;
        View relatedHeader;
        FlowLayout relatedLayout;
        SearchHeaderViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_search_header);
            relatedTitle = itemView.findViewById(R.id.related_title);
            relatedHeader = itemView.findViewById(R.id.related_header);
            relatedLayout = itemView.findViewById(R.id.related_layout);
            relatedLayout.setHorizontalSpacing(parent.getResources().getDimensionPixelSize(R.dimen
                    .search_related_h_spacing));
            // Both spacings read the same dimension, so the gap between tags is equal across and
            // down.
            relatedLayout.setVerticalSpacing(parent.getResources().getDimensionPixelSize(R.dimen
                    .search_related_h_spacing));
            relatedLayout.setClickable(true);
        }
    }
}
