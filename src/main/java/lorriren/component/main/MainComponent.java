/*
 * Declares the port keys the main screen uses to look up pluggable tabs, tab order, resume
 * listeners, the double pull-down gesture and an extra precondition. getFactoryMap registers
 * MainSchemaRule under both the session and the guest schema keys.
 */
package lorriren.component.main;

import lorriren.component.EPComponent;
import lorriren.component.main.adapter.schema.MainSchemaRule;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public class MainComponent implements EPComponent {
    public static final String UI_MAIN_TAB = "page.main.tab";

    public static final String UI_MAIN_TAB_SORTER = "page.main.tab.sorter";

    /**
     * port of {@link lorriren.component.main.port.MainResumeListener}
     */
    public static final String UI_MAIN_RESUME = "page.main.resume";

    /**
     * port of {@link lorriren.component.main.port.MainDoublePullDownListener}
     */
    public static final String UI_MAIN_GESTURE_DOWNPULLDOWN = "page.main.gesture.doublepulldown";

    public static final String UI_MAIN_EXTRA_PRECONDITION = "page.main.extra.precondition";

    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        // A new map is built on each call, and each key maps to a one-element set.
        Map<String, Set<Class<?>>> factories = new HashMap<>();

        factories.put("schema.session", SetUtils.newHashSet(
                MainSchemaRule.class
        ));

        factories.put("schema.guest", SetUtils.newHashSet(
                MainSchemaRule.class
        ));

        return factories;
    }
}
