/*
 * Supplies the sorter for the items on the mine tab, registered under
 * "page.main.tab.mine.item.sorter". It ranks items by name, and the session and guest variants of
 * an entry share one position.
 */
package lorriren.app.adapter.mine;

import lorriren.component.EPComponent;
import lorriren.component.EPComponentSorter;
import lorriren.component.mine.port.MineItemComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public final class MineConfigComponent implements EPComponent {

    public static final class MineTabItemSorterComponent implements EPComponentSorter<MineItemComponent> {
        @Override
        public void sort(List<MineItemComponent> itemList) {
            if (itemList == null || itemList.size() == 0) {
                return;
            }
            final Map<String, Integer> orderMap = new HashMap<>();
            // Session and guest variants share a rank, so whichever is present takes the same
            // slot. If both appear, the stable sort keeps them in their incoming order.
            orderMap.put("page.main.tab.mine.item.session.account", 0);
            orderMap.put("page.main.tab.mine.item.guest.account", 0);

            orderMap.put("page.main.tab.mine.item.session.backup", 1);

            orderMap.put("page.main.tab.mine.item.session.freespace", 2);
            orderMap.put("page.main.tab.mine.item.guest.freespace", 2);

            orderMap.put("page.main.tab.mine.item.session.duplicate", 3);
            orderMap.put("page.main.tab.mine.item.session.trash", 4);
            orderMap.put("page.main.tab.mine.item.guest.trash", 4);
            
            // Setting ranks 10000, well above the default 100, so it stays after unlisted items.
            // The table has no guest setting entry, so an item with that name would get rank 100.
            orderMap.put("page.main.tab.mine.item.session.setting", 10000);
            // items not listed in orderMap sort between the known ones
            Collections.sort(itemList, (lhs, rhs) -> {
                int lhsOrder = 100;
                int rhsOrder = 100;
                if (lhs.getName() != null && orderMap.containsKey(lhs.getName())) {
                    lhsOrder = orderMap.get(lhs.getName());
                }
                if (rhs.getName() != null && orderMap.containsKey(rhs.getName())) {
                    rhsOrder = orderMap.get(rhs.getName());
                }
                // Ranks lie between 0 and 10000, so the subtraction cannot overflow. For
                // account(0) against trash(4) it returns -4, and account comes first.
                return lhsOrder - rhsOrder;
            });
        }
    }

    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        Map<String, Set<Class<?>>> map = new HashMap<>();
        map.put("page.main.tab.mine.item.sorter",
                SetUtils.newHashSet(MineTabItemSorterComponent.class));
        return map;
    }
}
