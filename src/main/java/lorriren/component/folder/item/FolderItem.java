/*
 * Holds one folder row's data for the list adapter, with a view holder for the item_folder layout.
 */
package lorriren.component.folder.item;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import lorriren.component.folder.R;
import lorriren.model.data.Media;
import lorriren.model.data.MediaDir;
import lorriren.presentation.widget.AbsLayoutIdRecyclerViewHolder;
import lorriren.ui.AbsItemListAdapter;

import java.util.List;

public final class FolderItem extends AbsItemListAdapter.Item {

    public List<Media> mediaList;
    public int mediaCount;
    public boolean check;

    public String name;
    public boolean known;
    public MediaDir dir;

    public FolderItem() {
        super(30);
    }

    /**
     * Looks up the cover, title and description views once, when the holder is built. Binding code
     * then sets these fields directly and does not search the layout on each bind.
     */
    public static class VH extends AbsLayoutIdRecyclerViewHolder {

        public ImageView cover;
        public TextView title;
        public TextView description;

        public VH(ViewGroup group) {
            super(group, R.layout.item_folder);
            cover = itemView.findViewById(R.id.cover);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.description);
        }
    }
}
