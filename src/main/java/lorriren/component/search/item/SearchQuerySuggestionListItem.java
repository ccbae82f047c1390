/*
 * Wraps a list of suggestions shown together as one row. The holder inflates a layout holding a
 * FlowLayout, which lays the entries out with fixed gaps between them, and binding code adds the
 * suggestions into it.
 */
package lorriren.component.search.item;

import android.view.ViewGroup;

import lorriren.component.search.R;
import lorriren.model.data.SearchSuggestion;
import lorriren.presentation.widget.AbsLayoutIdRecyclerViewHolder;
import lorriren.ui.AbsItemListAdapter;
import lorriren.ui.widget.FlowLayout;

import java.util.List;

public class SearchQuerySuggestionListItem extends AbsItemListAdapter.Item{

    public List<SearchSuggestion> searchSuggestionList;

    public SearchQuerySuggestionListItem(List<SearchSuggestion> searchSuggestionList) {
        // Distinct from the single-suggestion item's 21, so the two row kinds stay apart.
        super(22);
        this.searchSuggestionList = searchSuggestionList;
    }

    public static class VH extends AbsLayoutIdRecyclerViewHolder {
        public FlowLayout tagLayout;

        public VH(ViewGroup parent) {
            super(parent, R.layout.item_search_query_suggestion_list);
            tagLayout = this.itemView.findViewById(R.id.tag_layout);
            // The same dimension resource sets both the horizontal and vertical spacing, so the
            // gaps between entries are equal in each direction.
            tagLayout.setHorizontalSpacing(parent.getResources().getDimensionPixelSize(R.dimen.search_related_h_spacing));
            tagLayout.setVerticalSpacing(parent.getResources().getDimensionPixelSize(R.dimen.search_related_h_spacing));
            // The tag container is made clickable in the holder, before any suggestions are added
            // to it.
            tagLayout.setClickable(true);
        }

    }
}
