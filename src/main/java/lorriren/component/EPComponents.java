/*
 * Static helpers that turn registry keys into live objects. Each class registered under a key is
 * created through its no-argument constructor. An optional sorter, also looked up by key and
 * created the same way, then reorders the list in place.
 */
package lorriren.component;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class EPComponents {
    private static final String TAG = "EPG_EPComponents";

    private EPComponents() {
    }

    public static <T> List<T> newComponentList(String componentName, String sorterName) {
        List<T> componentList = newComponentList(componentName);
        sortComponentList(componentList, sorterName);
        return componentList;
    }

    public static <T> List<T> newComponentList(String componentName) {
        List<T> componentList = new ArrayList<>();
        Set<Class<?>> classSet = EPComponentRegistry.getInstance().querySet(componentName);
        if (classSet != null) {
            for (Class clazz : classSet) {
                try {
                    // The cast is unchecked, so a class of the wrong type fails only when the
                    // caller uses the element. A class that cannot be created is logged and
                    // skipped, leaving a shorter list.
                    T source = (T) clazz.newInstance();
                    componentList.add(source);
                } catch (Throwable e) {
                    e.printStackTrace();
                    Log.e("EPComponents", "cannot create component " + clazz);
                }
            }
        }
        return componentList;
    }

    public static <T> void sortComponentList(List<T> componentList, String sorterName) {
        // With no sorter registered, the list keeps the set's iteration order. A failure to create
        // the sorter, or one inside sort, is logged and not rethrown.
        Class itemSorter = EPComponentRegistry.getInstance().query(sorterName);
        if (itemSorter != null) {
            try {
                EPComponentSorter<T> sorter = (EPComponentSorter<T>) itemSorter.newInstance();
                sorter.sort(componentList);
            } catch (Throwable e) {
                e.printStackTrace();
                Log.e(TAG, "cannot create component sorter " + itemSorter);
            }
        }
    }

    public static <T> T newComponent(String componentName) {
        List<T> componentList = newComponentList(componentName);
        // Builds every registered instance and returns the first one, or null when none could be
        // created.
        if (componentList != null && componentList.size() > 0) {
            return componentList.get(0);
        }
        return null;
    }

    public static boolean contain(String componentName, Class<?> clazz) {
        Set<Class<?>> classSet = EPComponentRegistry.getInstance().querySet(componentName);
        return (classSet != null) ? classSet.contains(clazz) : false;
    }
}
