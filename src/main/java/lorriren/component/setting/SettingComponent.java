/*
 * Maps string keys to sets of this module's classes. The settings item is registered for the mine
 * tab under both the session and guest keys, and so is the settings schema rule. The folder-backup
 * schema rule is added only under the session key.
 */
package lorriren.component.setting;

import lorriren.component.EPComponent;
import lorriren.component.setting.adapter.mine.SettingMineItemComponent;
import lorriren.component.setting.adapter.schema.FolderBackupSettingSchemaRule;
import lorriren.component.setting.adapter.schema.SettingSchemaRule;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public final class SettingComponent implements EPComponent {
  @Override public Map<String, Set<Class<?>>> getFactoryMap() {
    Map<String, Set<Class<?>>> map = new HashMap<>();
    map.put("page.main.tab.mine.item.session", SetUtils.<Class<?>>newHashSet(SettingMineItemComponent.class));
    map.put("page.main.tab.mine.item.guest", SetUtils.<Class<?>>newHashSet(SettingMineItemComponent.class));
    map.put("schema.session", SetUtils.<Class<?>>newHashSet(
        SettingSchemaRule.class, FolderBackupSettingSchemaRule.class));
    map.put("schema.guest", SetUtils.<Class<?>>newHashSet(SettingSchemaRule.class));
    return map;
  }
}
