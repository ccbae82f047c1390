/*
 * Registers the trash feature with the component system: getFactoryMap returns extension-point
 * keys mapped to the classes to instantiate, namely a trash entry under the session and guest
 * mine-tab item keys and the recover and permanently-delete commands under the media command key.
 */
package lorriren.component.trash;

import lorriren.component.EPComponent;
import lorriren.component.trash.adapter.command.PermanentlyDeleteMediaListMenuItem;
import lorriren.component.trash.adapter.command.RecoverMediaListMenuItem;
import lorriren.component.trash.adapter.mine.GTrashMineItemComponent;
import lorriren.component.trash.adapter.mine.STrashMineItemComponent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public final class TrashComponent implements EPComponent {

  @Override
  public Map<String, Set<Class<?>>> getFactoryMap() {
    // A new map is built on every call.
    Map<String, Set<Class<?>>> factoryMap = new HashMap<>();

    factoryMap.put("page.main.tab.mine.item.session",
        SetUtils.newHashSet(STrashMineItemComponent.class));
    factoryMap.put("page.main.tab.mine.item.guest",
        SetUtils.newHashSet(GTrashMineItemComponent.class));

    factoryMap.put("/ui/command/media", SetUtils.newHashSet(
        RecoverMediaListMenuItem.class, PermanentlyDeleteMediaListMenuItem.class));

    return factoryMap;
  }
}
