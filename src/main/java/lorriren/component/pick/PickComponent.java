/*
 * Registers the pick component with an empty, freshly created factory map on each call.
 */
package lorriren.component.pick;

import lorriren.component.EPComponent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class PickComponent implements EPComponent {

    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        return new HashMap<>();
    }
}
