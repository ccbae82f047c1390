/*
 * Defines a row that carries a group's title string, and the holder that inflates the title layout
 * and looks up its title TextView.
 */
package lorriren.component.search.item;

import android.view.ViewGroup;
import android.widget.TextView;

import lorriren.component.search.R;
import lorriren.presentation.widget.AbsLayoutIdRecyclerViewHolder;
import lorriren.ui.AbsItemListAdapter;

public class GroupTitleItem extends AbsItemListAdapter.Item {

    /**
     * Public and mutable, so whoever binds the row reads it directly.
     */
    public String title;

    public GroupTitleItem(String newTitle) {
        super(3);
        this.title = newTitle;
    }

    public static class VH extends AbsLayoutIdRecyclerViewHolder{

        public TextView title;

        public VH(ViewGroup parent) {
            super(parent, R.layout.item_group_title);
            // Looked up once here so binding can set the text without searching the view again.
            title = this.itemView.findViewById(R.id.title);
        }
    }
}
