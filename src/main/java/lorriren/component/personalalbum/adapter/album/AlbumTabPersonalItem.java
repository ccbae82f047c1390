/*
 * Wraps one personal-album tag entry as an album-tab entry. Each newItem call creates a fresh
 * PersonalAlbumItem for that tag. The view-holder factory and binder it returns are the shared
 * instances handed in at construction, not new ones.
 */
package lorriren.component.personalalbum.adapter.album;

import lorriren.component.album.port.AlbumTabItem;
import lorriren.component.personalalbum.item.PersonalAlbumItem;
import lorriren.model.data.TagEntry;
import lorriren.ui.AbsItemListAdapter;

public class AlbumTabPersonalItem implements AlbumTabItem {

    private TagEntry tagEntry;

    private AbsItemListAdapter.ViewHolderFactory vhFactory;
    private AbsItemListAdapter.ViewHolderBinder vhBinder;

    /**
     * Package-private, so these entries are created within this package, as PersonalAlbumTabSource
     * does.
     */
    AlbumTabPersonalItem(
            TagEntry tagEntry
            , AbsItemListAdapter.ViewHolderFactory vhFactory
            , AbsItemListAdapter.ViewHolderBinder vhBinder) {
        this.tagEntry = tagEntry;
        this.vhFactory = vhFactory;
        this.vhBinder = vhBinder;
    }

    public TagEntry getTagEntry() {
        return tagEntry;
    }

    @Override
    public AbsItemListAdapter.Item newItem() {
        return new PersonalAlbumItem(tagEntry);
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
