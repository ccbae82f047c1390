/*
 * Album-tab entry for a section header. newItem builds a fresh AlbumSectionItem from the stored
 * name on each call. The factory and binder it returns are the instances passed in, despite the
 * "new" method names.
 */
package lorriren.component.personalalbum.adapter.album;

import lorriren.component.album.port.AlbumTabItem;
import lorriren.component.personalalbum.item.AlbumSectionItem;
import lorriren.ui.AbsItemListAdapter;

public class AlbumTabSectionItem implements AlbumTabItem {

    private String name;

    private AbsItemListAdapter.ViewHolderFactory vhFactory;
    private AbsItemListAdapter.ViewHolderBinder vhBinder;

    /**
     * The name is stored as given, so a null or empty title is passed unchanged to the header
     * item.
     */
    AlbumTabSectionItem(
            String name
            , AbsItemListAdapter.ViewHolderFactory vhFactory
            , AbsItemListAdapter.ViewHolderBinder vhBinder) {
        this.name = name;
        this.vhFactory = vhFactory;
        this.vhBinder = vhBinder;
    }

    @Override
    public AbsItemListAdapter.Item newItem() {
        return new AlbumSectionItem(name);
    }

    @Override
    public AbsItemListAdapter.ViewHolderFactory newViewHolderFactory() {
        return vhFactory;
    }

    @Override
    public AbsItemListAdapter.ViewHolderBinder newViewHolderBinder() {
        return vhBinder;
    }
}
