/*
 * Registers the editor module's classes by key: an initializer under the idle app-initializer key
 * and two media menu items under the media command key. Each call builds a new map.
 */
package lorriren.component.editor;

import lorriren.component.EPComponent;
import lorriren.component.editor.adapter.app.EditorInitializer;
import lorriren.component.editor.adapter.command.BeautyMediaMenuItem;
import lorriren.component.editor.adapter.command.TuyaMediaMenuItem;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public class EditorComponent implements EPComponent {

    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        Map<String, Set<Class<?>>> map = new HashMap<>();
        map.put("app.initializer.idle", SetUtils.newHashSet(EditorInitializer.class));
        // Both menu item classes share one set under the same key.
        map.put("/ui/command/media",
                SetUtils.newHashSet(BeautyMediaMenuItem.class,
                        TuyaMediaMenuItem.class)
        );
        return map;
    }
}
