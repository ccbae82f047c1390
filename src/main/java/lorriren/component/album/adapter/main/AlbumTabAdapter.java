/*
 * Collects the items of every album tab source, sorts them, and routes view holder creation and
 * binding by item type. setTagItems fills type-keyed maps of factories and binders from the items
 * themselves, and the vhFactory and vhBinder lambdas set in the constructor look those maps up
 * only when the list asks for a view.
 */
package lorriren.component.album.adapter.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import lorriren.component.EPComponents;
import lorriren.component.album.AlbumComponent;
import lorriren.component.album.port.AlbumTabItem;
import lorriren.component.album.port.AlbumTabSource;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.ui.AbsItemListAdapter;

import java.util.ArrayList;
import java.util.List;

class AlbumTabAdapter extends AbsItemListAdapter {

    @SuppressWarnings("unused")
    private static final String TAG = "EPG_AlbumTabAdapter";

    /**
     * Keyed by item type; if two items share a type, the later one's factory and binder replace
     * the earlier one's.
     */
    private SparseArray<ViewHolderFactory> viewHolderFactoryMap = new SparseArray<>();
    private SparseArray<ViewHolderBinder> viewHolderBinderMap = new SparseArray<>();
    private List<AlbumTabSource> sourceList;

    AlbumTabAdapter(
            Context context,
            MediaLoader mediaLoader, List<AlbumTabSource> sourceList) {
        this.sourceList = sourceList;

        // A view type missing from the map throws, so every type shown must come from an item
        // added by setTagItems.
        vhFactory = (parent, viewType) -> {
            ViewHolderFactory vhFactory = viewHolderFactoryMap.get(viewType);
            if (vhFactory == null) {
                throw new IllegalArgumentException("unknown viewType " + viewType);
            }
            return vhFactory.createViewHolder(parent, viewType);
        };

        // An item type with no binder is left unbound rather than failing.
        vhBinder = (vh, item, position) -> {
            ViewHolderBinder vhBinder = viewHolderBinderMap.get(item.type);
            if (vhBinder != null) {
                vhBinder.bind(vh, item, position);
            }
        };
    }

    void setTagItems() {
        List<AlbumTabItem> albumTabItemList = new ArrayList<>();
        for (AlbumTabSource source : sourceList) {
            List<AlbumTabItem> sourceItemList = source.getItemList();
            // A source that returns null contributes nothing instead of causing an exception.
            if (sourceItemList != null) {
                albumTabItemList.addAll(sourceItemList);
            }
        }

        EPComponents.sortComponentList(albumTabItemList, AlbumComponent.UI_TAB_ALBUM_ITEM_SORTER);

        List<Item> itemList = new ArrayList<>();
        for (AlbumTabItem albumTabItem : albumTabItemList) {
            Item item = albumTabItem.newItem();
            itemList.add(item);
            // The maps are filled before setItems, so every type in the new list resolves once the
            // list asks for views. Entries from earlier calls are never removed.
            viewHolderFactoryMap.put(item.type, albumTabItem.newViewHolderFactory());
            viewHolderBinderMap.put(item.type, albumTabItem.newViewHolderBinder());
        }

        setItems(itemList);
    }

}
