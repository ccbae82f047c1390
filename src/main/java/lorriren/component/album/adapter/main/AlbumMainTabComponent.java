/*
 * Supplies the album entry of the main tabs: its name, its localized title, a new AlbumTabFragment
 * for its page, and a menu built from components registered under the album menu key and ordered
 * by the sorter key. match claims an intent only when its action equals one fixed gallery stream
 * action.
 */
package lorriren.component.album.adapter.main;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;

import lorriren.component.EPComponents;
import lorriren.component.album.AlbumComponent;
import lorriren.component.album.R;
import lorriren.component.main.port.MainMenuItem;
import lorriren.component.main.port.MainTabComponent;

import java.util.List;

public class AlbumMainTabComponent implements MainTabComponent {

    public static final String NAME = "page.main.tab.album";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String getDisplayName(Context context) {
        return context.getString(R.string.tab_album);
    }

    @Override
    public boolean match(Intent intent) {
        // Calling equals on the constant makes an intent with a null action return false instead
        // of throwing.
        return "com.obtatec.gallery.intent.action.stream".equals(intent.getAction());
    }

    @Override
    public Fragment newFragment() {
        // Each call creates a new fragment; no instance is cached.
        return new AlbumTabFragment();
    }

    @Override
    public List<MainMenuItem> newMenu() {
        return EPComponents.newComponentList(
                AlbumComponent.UI_TAB_ALBUM_MENU_ITEM,
                AlbumComponent.UI_TAB_ALBUM_MENU_ITEM_SORTER);
    }
}
