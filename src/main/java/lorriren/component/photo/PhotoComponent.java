/*
 * Registers the photo main tab with the component system: getFactoryMap returns a map from the
 * main-tab extension key to a set holding PhotoMainTabComponent.
 */
package lorriren.component.photo;

import lorriren.component.EPComponent;
import lorriren.component.photo.adapter.main.PhotoMainTabComponent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public final class PhotoComponent implements EPComponent {
    public static final String UI_TAB_PHOTO_MENU_ITEM = "page.main.tab.photo.menu.item";
    public static final String UI_TAB_PHOTO_PREVIEW_MENU_ITEM = "page.main.tab.photo.preview.menu.item";

    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        // A new map is built on each call, so a caller may modify it without affecting later
        // calls.
        Map<String, Set<Class<?>>> factoryMap = new HashMap<>();
        factoryMap.put("page.main.tab", SetUtils.newHashSet(
                PhotoMainTabComponent.class
        ));

        return factoryMap;
    }
}
