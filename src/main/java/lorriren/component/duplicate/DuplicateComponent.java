/*
 * Declares which classes this module contributes to shared extension points: the same mine-tab row
 * under both the session and guest item keys, and the same schema rule under both schema keys.
 * Each call builds and returns a new map.
 */
package lorriren.component.duplicate;

import lorriren.component.EPComponent;
import lorriren.component.duplicate.adapter.mine.DuplicateMineItemComponent;
import lorriren.component.duplicate.adapter.schema.DuplicateRemoverSchemaRule;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public final class DuplicateComponent implements EPComponent {
    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        Map<String, Set<Class<?>>> map = new HashMap<>();
        map.put(
                "page.main.tab.mine.item.session",
                SetUtils.newHashSet(DuplicateMineItemComponent.class)
        );
        map.put(
                "page.main.tab.mine.item.guest",
                SetUtils.newHashSet(DuplicateMineItemComponent.class)
        );
        map.put(
                "schema.session",
                SetUtils.newHashSet(DuplicateRemoverSchemaRule.class)
        );
        map.put(
                "schema.guest",
                SetUtils.newHashSet(DuplicateRemoverSchemaRule.class)
        );
        return map;
    }
}
