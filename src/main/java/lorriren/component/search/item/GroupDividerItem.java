/*
 * Defines the divider row placed between suggestion groups, with no data, and the holder that
 * inflates its layout.
 */
package lorriren.component.search.item;

import android.view.ViewGroup;

import lorriren.component.search.R;
import lorriren.presentation.widget.AbsLayoutIdRecyclerViewHolder;
import lorriren.ui.AbsItemListAdapter;

public final class GroupDividerItem extends AbsItemListAdapter.Item {

    public GroupDividerItem() {
        // Differs from the other item classes' values: 1, 3, 21 and 22.
        super(2);
    }

    public static class VH extends AbsLayoutIdRecyclerViewHolder {

        public VH(ViewGroup parent) {
            super(parent, R.layout.item_group_divider);
        }
    }
}
