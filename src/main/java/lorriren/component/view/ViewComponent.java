/*
 * Registers the view component but supplies no factories: each call returns a new, empty map.
 */
package lorriren.component.view;

import lorriren.component.EPComponent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ViewComponent implements EPComponent {

    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        return new HashMap<>();
    }
}
