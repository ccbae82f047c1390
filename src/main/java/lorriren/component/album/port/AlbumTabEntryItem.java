/*
 * Binds an album entry type to the factory and binder that create and fill its view holders,
 * exposing them through the AlbumTabItem contract.
 */
package lorriren.component.album.port;

import lorriren.component.album.adapter.main.item.AlbumEntryItem;
import lorriren.ui.AbsItemListAdapter;

public final class AlbumTabEntryItem implements AlbumTabItem {

    private int entryType;
    private AbsItemListAdapter.ViewHolderFactory vhFactory;
    private AbsItemListAdapter.ViewHolderBinder vhBinder;

    public AlbumTabEntryItem(int entryType, AbsItemListAdapter.ViewHolderFactory vhFactory,
                             AbsItemListAdapter.ViewHolderBinder vhBinder) {

        this.entryType = entryType;
        this.vhFactory = vhFactory;
        this.vhBinder = vhBinder;
    }

    public int getEntryType() {
        return entryType;
    }

    @Override
    public AbsItemListAdapter.Item newItem() {
        // Creates a fresh item on every call, tagged with the stored entry type.
        return new AlbumEntryItem(entryType);
    }

    @Override
    public AbsItemListAdapter.ViewHolderFactory newViewHolderFactory() {
        // Returns the instance given to the constructor, not a new one; the binder getter does the
        // same.
        return vhFactory;
    }

    @Override
    public AbsItemListAdapter.ViewHolderBinder newViewHolderBinder() {
        return vhBinder;
    }

}
