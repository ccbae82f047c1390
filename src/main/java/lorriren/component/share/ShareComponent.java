/*
 * Offers the component's commands: getFactoryMap returns a new map on each call, whose one key
 * "/ui/command/media" holds the classes of the share and set-as menu items.
 */
package lorriren.component.share;

import lorriren.component.EPComponent;
import lorriren.component.share.adapter.command.SetAsMediaListMenuItem;
import lorriren.component.share.adapter.command.ShareMediaListMenuItem;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

/**
 * Contributes the share and set-as items to the media command menus.
 */
public final class ShareComponent implements EPComponent {
    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        Map<String, Set<Class<?>>> map = new HashMap<>();
        map.put("/ui/command/media",
                SetUtils.newHashSet(ShareMediaListMenuItem.class, SetAsMediaListMenuItem.class));
        return map;
    }
}
