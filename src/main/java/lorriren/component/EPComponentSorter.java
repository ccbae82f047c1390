/*
 * Callback that reorders a freshly built component list in place.
 */
package lorriren.component;

import java.util.List;

public interface EPComponentSorter<T> {
    void sort(List<T> componentList);
}
