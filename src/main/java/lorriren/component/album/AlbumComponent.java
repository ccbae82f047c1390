/*
 * Declares the album component. getFactoryMap registers AlbumMainTabComponent under the main-tab
 * extension point, and the constants name the extension points that other album code queries for
 * menu items, list items and their sorters.
 */
package lorriren.component.album;

import lorriren.component.EPComponent;
import lorriren.component.album.adapter.main.AlbumMainTabComponent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public final class AlbumComponent implements EPComponent {

    /**
     * The menu keys are read by AlbumMainTabComponent.newMenu; the item source and sorter keys are
     * read by AlbumTabScreen and AlbumTabAdapter.
     */
    public static final String UI_TAB_ALBUM_MENU_ITEM = "page.main.tab.album.menu.item";
    public static final String UI_TAB_ALBUM_MENU_ITEM_SORTER = "page.main.tab.album.menu.item.sorter";
    public static final String UI_TAB_ALBUM_ITEM_SOURCE = "page.main.tab.album.item.source";
    public static final String UI_TAB_ALBUM_ITEM_SORTER = "page.main.tab.album.item.sorter";

    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        // A new map is built on each call, so callers may change it without affecting later calls.
        Map<String, Set<Class<?>>> factoryMap = new HashMap<>();
        //noinspection unchecked
        factoryMap.put("page.main.tab",
                SetUtils.newHashSet(
                        AlbumMainTabComponent.class
                ));
        return factoryMap;
    }
}
