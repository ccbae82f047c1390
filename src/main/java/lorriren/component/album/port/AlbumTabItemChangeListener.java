/*
 * Callback for a change in album tab items; it carries no change details.
 */
package lorriren.component.album.port;

public interface AlbumTabItemChangeListener {

    void onAlbumTabItemChanged();

}
