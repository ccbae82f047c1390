/*
 * Wraps one TagEntry as an album-tab item. newItem builds a fresh TagItem around the entry on each
 * call, while the view-holder factory and binder given at construction are returned unchanged, so
 * every such item shares the creation and binding logic its creator supplied.
 */
package lorriren.component.smartalbum.adapter.album;

import lorriren.component.album.port.AlbumTabItem;
import lorriren.component.smartalbum.item.TagItem;
import lorriren.model.data.TagEntry;
import lorriren.ui.AbsItemListAdapter;

public class AlbumTabCategoryItem implements AlbumTabItem {
    private TagEntry tagEntry;
    private AbsItemListAdapter.ViewHolderFactory vhFactory;
    private AbsItemListAdapter.ViewHolderBinder vhBinder;

    /**
     * Package-private, so only code in this package builds these, as SmartAlbumTabSource's
     * addCategoryIfExist does.
     */
    AlbumTabCategoryItem(TagEntry tagEntry, AbsItemListAdapter.ViewHolderFactory vhFactory, AbsItemListAdapter.ViewHolderBinder vhBinder) {
        this.tagEntry = tagEntry;
        this.vhFactory = vhFactory;
        this.vhBinder = vhBinder;
    }

    public TagEntry getTagEntry() {
        return tagEntry;
    }

    @Override
    public AbsItemListAdapter.Item newItem() {
        return new TagItem(tagEntry);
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
