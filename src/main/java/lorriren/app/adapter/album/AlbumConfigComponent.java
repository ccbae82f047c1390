/*
 * Registers two in-place sorters for the album tab under string keys and defines them.
 * getFactoryMap builds a new map on each call, mapping each key to a one-element set holding a
 * sorter class, not an instance. Both sorters reorder the list they are given with
 * Collections.sort. That sort is stable, so items that compare equal keep their incoming order.
 */
package lorriren.app.adapter.album;

import android.util.SparseIntArray;

import lorriren.component.EPComponent;
import lorriren.component.EPComponentSorter;
import lorriren.component.album.port.AlbumTabEntryItem;
import lorriren.component.album.port.AlbumTabItem;
import lorriren.component.main.port.MainMenuItem;
import lorriren.component.personalalbum.adapter.album.AlbumTabPersonalItem;
import lorriren.component.personalalbum.adapter.album.AlbumTabSectionItem;
import lorriren.component.personalalbum.adapter.album.NewPersonalAlbumMenuItem;
import lorriren.component.search.adapter.album.AlbumSearchMenuItem;
import lorriren.component.smartalbum.adapter.album.AlbumTabCategoryItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import solid.util.NumberUtils;
import solid.util.SetUtils;

public class AlbumConfigComponent implements EPComponent {

  @Override public Map<String, Set<Class<?>>> getFactoryMap() {
    Map<String, Set<Class<?>>> componentMap = new HashMap<>();
    componentMap.put("page.main.tab.album.item.sorter",
        SetUtils.newHashSet(AlbumTabItemSorter.class));
    componentMap.put("page.main.tab.album.menu.item.sorter",
        SetUtils.newHashSet(AlbumTabMenuItemSorter.class));
    return componentMap;
  }

  /**
   * Orders album tab items by a numeric rank, smallest first. Two personal items are the
   * exception: they compare by creation time instead of rank.
   */
  public static final class AlbumTabItemSorter implements EPComponentSorter<AlbumTabItem> {

    @Override public void sort(List<AlbumTabItem> itemList) {
      // A null or empty list is returned unchanged, so the comparator never runs on it.
      if (itemList == null || itemList.size() == 0) return;
      // order of entry items, keyed by entry type
      final SparseIntArray indexMap = new SparseIntArray();
      indexMap.put(14, 1);
      indexMap.put(15, 2);
      indexMap.put(16, 3);
      indexMap.put(17, 101);

      // order of category items, keyed by tag id
      final SparseIntArray sectionMap = new SparseIntArray();
      sectionMap.put(1, 0);
      sectionMap.put(3, 4);
      sectionMap.put(2, 5);
      sectionMap.put(4098, 6);
      // Entry and category items take their ranks from the two maps, and a key missing from its
      // map falls back to 100. Any item of another type also stays at 100. For example, an entry
      // of type 17 ranks 101, so it lands after every item ranked 100 but before section items at
      // 2000 and personal items at 2001.
      Collections.sort(itemList, (lhs, rhs) -> {
        if (lhs instanceof AlbumTabPersonalItem && rhs instanceof AlbumTabPersonalItem) {
          long lhsCreateDateMs = ((AlbumTabPersonalItem) lhs).getTagEntry().tag.createdAt;
          long rhsCreateDateMs = ((AlbumTabPersonalItem) rhs).getTagEntry().tag.createdAt;
          // The arguments are swapped, so the most recently created personal item comes first.
          return NumberUtils.compare(rhsCreateDateMs, lhsCreateDateMs);
        } else {
          final int LEVEL_UNKNOWN = 100;
          final int LEVEL_SESSION = 2000;
          final int LEVEL_PERSONAL = 2001;

          int lhsIndex = LEVEL_UNKNOWN, rhsIndex = LEVEL_UNKNOWN;
          if (lhs instanceof AlbumTabEntryItem) {
            lhsIndex = indexMap.get(((AlbumTabEntryItem) lhs).getEntryType(), LEVEL_UNKNOWN);
          } else if (lhs instanceof AlbumTabCategoryItem) {
            lhsIndex = sectionMap.get((int) ((AlbumTabCategoryItem) lhs).getTagEntry().tag.id,
                LEVEL_UNKNOWN);
          } else if (lhs instanceof AlbumTabSectionItem) {
            lhsIndex = LEVEL_SESSION;
          } else if (lhs instanceof AlbumTabPersonalItem) {
            lhsIndex = LEVEL_PERSONAL;
          }
          if (rhs instanceof AlbumTabEntryItem) {
            rhsIndex = indexMap.get(((AlbumTabEntryItem) rhs).getEntryType(), LEVEL_UNKNOWN);
          } else if (rhs instanceof AlbumTabCategoryItem) {
            rhsIndex = sectionMap.get((int) ((AlbumTabCategoryItem) rhs).getTagEntry().tag.id,
                LEVEL_UNKNOWN);
          } else if (rhs instanceof AlbumTabSectionItem) {
            rhsIndex = LEVEL_SESSION;
          } else if (rhs instanceof AlbumTabPersonalItem) {
            rhsIndex = LEVEL_PERSONAL;
          }
          // Ranks lie between 0 and 2001, so the subtraction cannot overflow and its sign gives
          // the order.
          return lhsIndex - rhsIndex;
        }
      });
    }
  }

  public static final class AlbumTabMenuItemSorter implements EPComponentSorter<MainMenuItem> {

    /**
     * Every item that is neither of the two named types ties at rank 0, so those items stay in
     * their incoming order between the first and last groups.
     */
    @Override public void sort(List<MainMenuItem> itemList) {
      // Each item takes a rank: a new-personal-album item -1, a search item 1, anything else 0.
      // Items compare by rank, so new-personal-album items go first and search items last.
      Collections.sort(itemList, (lhs, rhs) -> Integer.compare(
          lhs instanceof NewPersonalAlbumMenuItem ? -1 : lhs instanceof AlbumSearchMenuItem ? 1 : 0,
          rhs instanceof NewPersonalAlbumMenuItem ? -1 : rhs instanceof AlbumSearchMenuItem ? 1 : 0));
    }
  }
}
