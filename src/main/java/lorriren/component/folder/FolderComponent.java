/*
 * Declares the folder component's extension entries: getFactoryMap returns a new map that
 * registers FolderAlbumTabSource under the "page.main.tab.album.item.source" key.
 */
package lorriren.component.folder;

import lorriren.component.EPComponent;
import lorriren.component.folder.adapter.album.FolderAlbumTabSource;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public final class FolderComponent implements EPComponent {

  @Override public Map<String, Set<Class<?>>> getFactoryMap() {
    Map<String, Set<Class<?>>> map = new HashMap<>();
    map.put("page.main.tab.album.item.source", SetUtils.newHashSet(FolderAlbumTabSource.class));

    return map;
  }
}
