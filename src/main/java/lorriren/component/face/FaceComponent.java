/*
 * Registers the face feature's classes with the component system. getFactoryMap returns a new map
 * from string extension keys to sets of classes: an album tab source, a session schema rule, and
 * two media menu items for deleting from people views.
 */
package lorriren.component.face;

import lorriren.component.EPComponent;
import lorriren.component.face.adapter.album.FaceAlbumTabSource;
import lorriren.component.face.adapter.command.PeopleDeleteMosaicMediaListMenuItem;
import lorriren.component.face.adapter.command.PeopleDeletePreviewMediaListMenuItem;
import lorriren.component.face.adapter.schema.PeopleGridSchemaRule;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

@SuppressWarnings("UnusedDeclaration")
public final class FaceComponent implements EPComponent {

    /**
     * A fresh map and fresh sets are built on each call, so a caller that changes the result does
     * not affect later calls.
     */
    @Override public Map<String, Set<Class<?>>> getFactoryMap() {
        Map<String, Set<Class<?>>> map = new HashMap<>();
        map.put("page.main.tab.album.item.source",
                SetUtils.newHashSet(new Class[]{FaceAlbumTabSource.class}));
        map.put("schema.session",
                SetUtils.newHashSet(new Class[]{PeopleGridSchemaRule.class}));
        map.put("/ui/command/media",
                SetUtils.newHashSet(new Class[]{PeopleDeleteMosaicMediaListMenuItem.class,
                        PeopleDeletePreviewMediaListMenuItem.class}));
        return map;
    }
}
