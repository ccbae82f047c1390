/*
 * Registers MineMainTabComponent under the page.main.tab key. The three constant keys name items
 * of the mine tab.
 */
package lorriren.component.mine;

import lorriren.component.EPComponent;
import lorriren.component.mine.adapter.main.MineMainTabComponent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public final class MineComponent implements EPComponent {

    public static final String UI_TAB_MINE_ITEM_SESSION = "page.main.tab.mine.item.session";
    public static final String UI_TAB_MINE_ITEM_SORTER = "page.main.tab.mine.item.sorter";
    public static final String UI_TAB_MINE_ITEM_GUEST = "page.main.tab.mine.item.guest";


    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        // A new map is built on each call, so callers may modify the result without affecting
        // later calls.
        Map<String, Set<Class<?>>> map = new HashMap<>();

        // The set holds exactly one class, making this component one provider for the main tab
        // key.
        map.put("page.main.tab", SetUtils.newHashSet(
                MineMainTabComponent.class
        ));

        return map;
    }
}
