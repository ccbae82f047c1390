/*
 * Declares which classes this component adds to each named extension point: a search menu item for
 * the photo tab and another for the album tab, and a schema rule for schema sessions. Each call
 * builds a new map of one-element sets.
 */
package lorriren.component.search;

import lorriren.component.EPComponent;
import lorriren.component.search.adapter.album.AlbumSearchMenuItem;
import lorriren.component.search.adapter.photo.PhotoSearchMenuItem;
import lorriren.component.search.adapter.schema.SearchSchemaRule;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public final class SearchComponent implements EPComponent {

    public static final String UI_SEARCH_PREVIEW_MENU_ITEM = "page.search.preview.menu.item";

    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        Map<String, Set<Class<?>>> map = new HashMap<>();
        map.put("page.main.tab.photo.menu.item", SetUtils.newHashSet(
                PhotoSearchMenuItem.class
        ));
        map.put("page.main.tab.album.menu.item", SetUtils.newHashSet(
                AlbumSearchMenuItem.class
        ));
        map.put("schema.session", SetUtils.newHashSet(
                SearchSchemaRule.class
        ));

        return map;
    }

}
