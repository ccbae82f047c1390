/*
 * Registers the personal-album contributions with the host component system. getFactoryMap maps
 * each extension-point key to the set of classes the host can instantiate for that point.
 */
package lorriren.component.personalalbum;

import lorriren.component.EPComponent;
import lorriren.component.personalalbum.adapter.album.NewPersonalAlbumMenuItem;
import lorriren.component.personalalbum.adapter.album.PersonalAlbumTabSource;
import lorriren.component.personalalbum.adapter.command.PersonalAlbumDeleteMediaListMenuItem;
import lorriren.component.personalalbum.adapter.photo.AddToPersonalAlbumMenuItem;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public final class PersonalAlbumComponent implements EPComponent {

    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        // A new map is built on each call, so changing one result does not affect later ones. The
        // media command point gets two classes and each other key gets one.
        Map<String, Set<Class<?>>> map = new HashMap<>();
        map.put("page.main.tab.album.item.source", SetUtils.newHashSet(PersonalAlbumTabSource.class));
        map.put("page.main.tab.album.menu.item", SetUtils.newHashSet(NewPersonalAlbumMenuItem.class));
        map.put("/ui/command/media", SetUtils.newHashSet(AddToPersonalAlbumMenuItem.class, PersonalAlbumDeleteMediaListMenuItem.class));
        return map;
    }

}
