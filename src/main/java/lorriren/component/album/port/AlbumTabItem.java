/*
 * Contract for an album tab entry: supplies its list item plus the holder factory and binder.
 */
package lorriren.component.album.port;

import lorriren.ui.AbsItemListAdapter;

public interface AlbumTabItem {

    AbsItemListAdapter.Item newItem();

    AbsItemListAdapter.ViewHolderFactory newViewHolderFactory();

    AbsItemListAdapter.ViewHolderBinder newViewHolderBinder();

}
