/*
 * Wraps a single SearchSuggestion as a list row. Its holder inflates the suggestion layout and
 * keeps the name and description TextViews, which binding code fills from that suggestion.
 */
package lorriren.component.search.item;

import android.view.ViewGroup;
import android.widget.TextView;

import lorriren.component.search.R;
import lorriren.model.data.SearchSuggestion;
import lorriren.presentation.widget.AbsLayoutIdRecyclerViewHolder;
import lorriren.ui.AbsItemListAdapter;

public class SearchQuerySuggestionItem extends AbsItemListAdapter.Item {

    public SearchSuggestion searchSuggestion;

    public SearchQuerySuggestionItem(SearchSuggestion searchSuggestion) {
        // Uses an integer distinct from those of the divider and title items (1, 2, 3) and of the
        // list item (22).
        super(21);
        this.searchSuggestion = searchSuggestion;
    }

    public static class VH extends AbsLayoutIdRecyclerViewHolder{
        public TextView name;
        public TextView description;

        public VH(ViewGroup parent) {
            super(parent, R.layout.item_search_query_suggestion);
            // Both views are looked up once per holder, so rebinding a recycled row does not
            // search the layout again.
            name = this.itemView.findViewById(R.id.name);
            description = this.itemView.findViewById(R.id.description);
        }
    }
}
