/*
 * Process-wide registry that merges the key-to-classes maps of registered EPComponents.
 * EPComponents reads it to build and sort component lists by key.
 */
package lorriren.component;

import android.support.v4.util.ArraySet;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class EPComponentRegistry implements Singleton {
    private static EPComponentRegistry sRegistry = new EPComponentRegistry();

    public static EPComponentRegistry getInstance() {
        return sRegistry;
    }

    /**
     * Accumulates across register calls: a key registered by several components maps to the union
     * of their classes, and duplicate classes collapse.
     */
    private Map<String, Set<Class<?>>> componentMap = new HashMap<>();

    public void register(EPComponent component) {
        Map<String, Set<Class<?>>> map = component.getFactoryMap();
        if (map == null) {
            return;
        }
        Set<String> keySet = map.keySet();
        for (String key : keySet) {
            Set<Class<?>> newSet = map.get(key);
            if (newSet == null) {
                continue;
            }
            Set<Class<?>> existSet = componentMap.get(key);
            if (existSet == null) {
                // A fresh set is made instead of storing newSet, so later merges never write into
                // the component's own map.
                existSet = new ArraySet<>();
                existSet.addAll(newSet);
                componentMap.put(key, existSet);
            } else {
                existSet.addAll(newSet);
            }
        }
    }

    public Class<?> query(String componentName) {
        Set<Class<?>> set = querySet(componentName);
        // Returns whichever class the set iterates first. With one class per key, as the sorter
        // keys have, that is the registered class.
        return set == null ? null : set.iterator().next();
    }

    public Set<Class<?>> querySet(String componentName) {
        return componentMap.get(componentName);
    }

    public Map<String, Set<Class<?>>> getAllComponents() {
        return Collections.unmodifiableMap(componentMap);
    }
}
