/*
 * Registers DetailMediaMenuItem as the only class under the key "/ui/command/media" in the map
 * that getFactoryMap returns.
 */
package lorriren.component.detail;

import lorriren.component.EPComponent;
import lorriren.component.detail.adapter.command.DetailMediaMenuItem;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public final class DetailComponent implements EPComponent {
    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        // Each call builds a new HashMap, so callers do not share one map.
        final Map<String, Set<Class<?>>> map = new HashMap<>();
        map.put("/ui/command/media", SetUtils.newHashSet(DetailMediaMenuItem.class));
        return map;
    }
}
