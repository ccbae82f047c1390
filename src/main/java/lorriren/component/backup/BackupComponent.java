/*
 * Registers the backup component's classes under extension-point keys: a session item for the mine
 * tab, an idle-time initializer and a media command.
 */
package lorriren.component.backup;

import lorriren.component.EPComponent;
import lorriren.component.backup.adapter.app.WakeUpAlarmStarter;
import lorriren.component.backup.adapter.command.DownloadCloudMediaMenuItem;
import lorriren.component.backup.adapter.mine.BackupMineItemComponent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public final class BackupComponent implements EPComponent {

    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        // A new map is built on every call, and each key maps to a set holding a single class.
        Map<String, Set<Class<?>>> map = new HashMap<>();
        map.put("page.main.tab.mine.item.session", SetUtils.<Class<?>>newHashSet(BackupMineItemComponent.class));
        map.put("app.initializer.idle", SetUtils.<Class<?>>newHashSet(WakeUpAlarmStarter.class));
        map.put("/ui/command/media", SetUtils.<Class<?>>newHashSet(DownloadCloudMediaMenuItem.class));
        return map;
    }

}
