/*
 * Defines a list-adapter item that holds a section title, plus a view holder that inflates the
 * album section layout; the holder shown here does not bind the title itself.
 */
package lorriren.component.personalalbum.item;

import android.view.ViewGroup;

import lorriren.component.personalalbum.R;
import lorriren.presentation.widget.AbsLayoutIdRecyclerViewHolder;
import lorriren.ui.AbsItemListAdapter;

public final class AlbumSectionItem extends AbsItemListAdapter.Item {
    public String title;

    public AlbumSectionItem(String title) {
        super(12);
        this.title = title;
    }

    public static class VH extends AbsLayoutIdRecyclerViewHolder {
        public VH(ViewGroup parent) {
            super(parent, R.layout.item_album_section);
        }
    }
}
