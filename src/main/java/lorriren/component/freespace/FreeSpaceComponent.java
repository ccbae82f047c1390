/*
 * Registers this feature's classes under extension-point keys: mine-tab items for the session and
 * guest cases, a listener run on main-page resume, and a schema rule for the session; each key
 * maps to a one-element set.
 */
package lorriren.component.freespace;

import lorriren.component.EPComponent;
import lorriren.component.freespace.adapter.main.ClearLocalExpireMainResumeListener;
import lorriren.component.freespace.adapter.mine.GFreeSpaceMineItemComponent;
import lorriren.component.freespace.adapter.mine.SFreeSpaceMineItemComponent;
import lorriren.component.freespace.adapter.schema.FreeSpaceSchemaRule;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public final class FreeSpaceComponent implements EPComponent {

    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        // A new map is built on every call, so a caller may change it without affecting later
        // calls.
        Map<String, Set<Class<?>>> factoryMap = new HashMap<>();
        factoryMap.put("page.main.tab.mine.item.session", SetUtils.newHashSet(SFreeSpaceMineItemComponent.class));
        factoryMap.put("page.main.tab.mine.item.guest", SetUtils.newHashSet(GFreeSpaceMineItemComponent.class));
        factoryMap.put("page.main.resume", SetUtils.newHashSet(ClearLocalExpireMainResumeListener.class));
        factoryMap.put("schema.session", SetUtils.newHashSet(FreeSpaceSchemaRule.class));
        return factoryMap;
    }
}
