/*
 * Defines a plain divider row for the item-list adapter, with no data, and the holder that
 * inflates its divider layout.
 */
package lorriren.component.search.item;

import android.view.ViewGroup;

import lorriren.component.search.R;
import lorriren.presentation.widget.AbsLayoutIdRecyclerViewHolder;
import lorriren.ui.AbsItemListAdapter;

public final class DividerItem extends AbsItemListAdapter.Item {

    public DividerItem() {
        // Each item class in this package passes a different integer to the base constructor.
        super(1);
    }

    public static class VH extends AbsLayoutIdRecyclerViewHolder {

        public VH(ViewGroup parent) {
            super(parent, R.layout.item_divider);
        }
    }
}
