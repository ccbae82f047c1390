/*
 * Registers one sorter under the key "page.main.tab.sorter" that orders main tabs by a fixed
 * name-to-rank table. EPComponents looks the sorter up by that key, creates it reflectively and
 * calls sort on the tab list it has just built.
 */
package lorriren.app.adapter.main;

import lorriren.component.EPComponent;
import lorriren.component.EPComponentSorter;
import lorriren.component.main.port.MainTabComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public final class MainConfigComponent implements EPComponent {

    /**
     * EPComponents creates this with newInstance, so it needs the public no-argument constructor
     * that the implicit one provides.
     */
    public static final class MainTabSorter implements EPComponentSorter<MainTabComponent> {
        @Override
        public void sort(List<MainTabComponent> tabList) {
            if (tabList == null || tabList.size() == 0) {
                return;
            }
            final Map<String, Integer> orderMap = new HashMap<>();
            orderMap.put("page.main.tab.photo", 0);
            orderMap.put("page.main.tab.album", 1);
            orderMap.put("page.main.tab.mine", 10000);
            // tabs not listed in orderMap sort between the known ones
            Collections.sort(tabList, (lhs, rhs) -> {
                // Null names and names missing from the table get rank 100, so photo(0), an
                // unlisted tab(100), mine(10000) is the result. Collections.sort is stable, so
                // tabs of equal rank keep their incoming order.
                int lhsOrder = 100;
                int rhsOrder = 100;
                if (lhs.getName() != null && orderMap.containsKey(lhs.getName())) {
                    lhsOrder = orderMap.get(lhs.getName());
                }
                if (rhs.getName() != null && orderMap.containsKey(rhs.getName())) {
                    rhsOrder = orderMap.get(rhs.getName());
                }
                return lhsOrder - rhsOrder;
            });
        }
    }

    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        Map<String, Set<Class<?>>> map = new HashMap<>();
        map.put("page.main.tab.sorter",
                SetUtils.newHashSet(MainTabSorter.class));
        return map;
    }
}
