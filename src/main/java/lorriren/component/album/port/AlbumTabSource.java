/*
 * Provider of album tab items, driven by lifecycle calls, with listener registration for change
 * callbacks.
 */
package lorriren.component.album.port;

import java.util.List;

public interface AlbumTabSource {

    void onResume();

    void onPause();

    void onDestroy();

    void register(AlbumTabItemChangeListener listener);

    void unregister(AlbumTabItemChangeListener listener);

    List<AlbumTabItem> getItemList();

}
