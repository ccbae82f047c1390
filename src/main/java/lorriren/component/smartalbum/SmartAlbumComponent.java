/*
 * Registers this component's classes with the extension-point system by key. Each call builds a
 * fresh map of four keys to single-class sets.
 */
package lorriren.component.smartalbum;

import lorriren.component.EPComponent;
import lorriren.component.smartalbum.adapter.album.SmartAlbumTabSource;
import lorriren.component.smartalbum.adapter.schema.TagSchemaRule;
import lorriren.component.smartalbum.command.adapter.SmartAlbumDeleteMediaListMenuItem;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public final class SmartAlbumComponent implements EPComponent {

    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        Map<String, Set<Class<?>>> map = new HashMap<>();
        map.put("page.main.tab.album.item.source", SetUtils.newHashSet(SmartAlbumTabSource.class));
        map.put("schema.session", SetUtils.newHashSet(TagSchemaRule.class));
        // TagSchemaRule is registered for both session and guest schemas, so the same rule applies
        // whether or not the user is logged in.
        map.put("schema.guest", SetUtils.newHashSet(TagSchemaRule.class));
        map.put("/ui/command/media", SetUtils.newHashSet(SmartAlbumDeleteMediaListMenuItem.class));
        return map;
    }
}
