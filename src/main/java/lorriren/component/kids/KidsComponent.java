/*
 * Registers the kids component with no factories: getFactoryMap returns a new empty map on each
 * call.
 */
package lorriren.component.kids;

import lorriren.component.EPComponent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class KidsComponent implements EPComponent {
    @Override public Map<String, Set<Class<?>>> getFactoryMap() {
        return new HashMap<>();
    }
}
