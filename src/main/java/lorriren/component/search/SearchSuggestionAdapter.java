/*
 * Turns suggestion groups into a flat list of row items and binds those items to views.
 * setSuggestions picks a layout by query. An empty query gives each group an optional title and
 * one flow of tags. Otherwise each suggestion gets its own row, with dividers between rows and a
 * group divider after each group. vhFactory maps view type numbers to holders, and vhBinder fills
 * them and forwards taps to the listener from setOnSuggestionClickListener.
 */
package lorriren.component.search;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import lorriren.component.search.item.DividerItem;
import lorriren.component.search.item.GroupDividerItem;
import lorriren.component.search.item.GroupTitleItem;
import lorriren.component.search.item.SearchQuerySuggestionItem;
import lorriren.component.search.item.SearchQuerySuggestionListItem;
import lorriren.model.data.SearchSuggestion;
import lorriren.model.data.SearchSuggestionGroup;
import lorriren.ui.AbsItemListAdapter;
import lorriren.ui.widget.TagView;

import java.util.ArrayList;
import java.util.List;

final class SearchSuggestionAdapter extends AbsItemListAdapter {
    private OnSuggestionClickListener onSuggestionClickListener;

    SearchSuggestionAdapter() {
        //noinspection AnonymousInnerClassWithTooLongMethod,CodeBlock2Expr
        vhFactory = (viewGroup, viewType) -> {
            // These numbers must match the view types the item classes report; any other number
            // throws.
            switch (viewType) {
                case 1:
                    return new DividerItem.VH(viewGroup);
                case 2:
                    return new GroupDividerItem.VH(viewGroup);
                case 3:
                    return new GroupTitleItem.VH(viewGroup);
                case 21:
                    return new SearchQuerySuggestionItem.VH(viewGroup);
                case 22:
                    return new SearchQuerySuggestionListItem.VH(viewGroup);
            }
            throw new IllegalArgumentException("unknown viewType " + viewType);
        };

        //noinspection CodeBlock2Expr,AnonymousInnerClassWithTooLongMethod
        vhBinder = (holder, item, position) -> {
            if (holder instanceof GroupTitleItem.VH) {
                ((GroupTitleItem.VH) holder).title.setText(((GroupTitleItem) item).title);
            } else if (holder instanceof SearchQuerySuggestionItem.VH) {
                SearchSuggestion searchSuggestion = ((SearchQuerySuggestionItem) item).searchSuggestion;
                SearchQuerySuggestionItem.VH vh = (SearchQuerySuggestionItem.VH) holder;
                vh.name.setText(searchSuggestion.displayName);
                // A resource id of 0 or less clears the left icon, so a recycled row doesn't keep
                // the previous suggestion's icon.
                if (searchSuggestion.iconResId > 0) {
                    vh.name.setCompoundDrawablesWithIntrinsicBounds(searchSuggestion.iconResId, 0, 0, 0);
                } else {
                    vh.name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                // A null or empty description hides the line, so rows without one take no extra
                // height.
                if (TextUtils.isEmpty(searchSuggestion.description)) {
                    vh.description.setVisibility(View.GONE);
                } else {
                    vh.description.setVisibility(View.VISIBLE);
                    vh.description.setText(searchSuggestion.description);
                }
                // The listener field is read at tap time, so setting it after binding works, but a
                // tap while it is null throws.
                holder.itemView.setOnClickListener(v -> onSuggestionClickListener.onSuggestionClick(searchSuggestion));
            } else if (holder instanceof SearchQuerySuggestionListItem.VH) {
                SearchQuerySuggestionListItem.VH vh = (SearchQuerySuggestionListItem.VH) holder;
                // Holders are recycled, so the old tags are cleared before this item's tags are
                // added.
                vh.tagLayout.removeAllViews();
                List<SearchSuggestion> suggestionList = ((SearchQuerySuggestionListItem) item).searchSuggestionList;
                for (SearchSuggestion searchSuggestion : suggestionList) {
                    TagView tagView = new TagView(vh.itemView.getContext());
                    tagView.setSuggestionItem(searchSuggestion);
                    vh.tagLayout.addView(tagView);
                    tagView.setOnClickListener(v -> onSuggestionClickListener.onSuggestionClick(searchSuggestion));
                }
            }
        };
    }

    void setOnSuggestionClickListener(OnSuggestionClickListener onSuggestionClickListener) {
        this.onSuggestionClickListener = onSuggestionClickListener;
    }

    void setSuggestions(String query, List<SearchSuggestionGroup> suggestionGroupList) {
        List<Item> itemList = new ArrayList<>();
        if (TextUtils.isEmpty(query)) {
            // No query: each group is shown as a flow of tags
            for (SearchSuggestionGroup group : suggestionGroupList) {
                // A group with a null or empty title gets no title row.
                boolean hasTitle = !TextUtils.isEmpty(group.title);
                if (hasTitle) itemList.add(new GroupTitleItem(group.title));
                itemList.add(new SearchQuerySuggestionListItem(group.items));
            }
        } else {
            // With a query: each suggestion gets its own row
            for (SearchSuggestionGroup group : suggestionGroupList) {
                boolean hasTitle = !TextUtils.isEmpty(group.title);
                if (hasTitle) itemList.add(new GroupTitleItem(group.title));
                for (int i = 0; i < group.items.size(); i++) {
                    // Dividers go only between rows: a group of 3 gives row, divider, row,
                    // divider, row, that is 2 dividers.
                    if (i > 0) itemList.add(new DividerItem());
                    itemList.add(new SearchQuerySuggestionItem(group.items.get(i)));
                }
                // Added after every group, the last one included.
                itemList.add(new GroupDividerItem());
            }
        }
        setItems(itemList);
    }

    interface OnSuggestionClickListener {
        void onSuggestionClick(SearchSuggestion searchSuggestion);
    }
}
