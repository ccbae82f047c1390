/*
 * Component with no factory entries: getFactoryMap returns a new empty map on every call.
 */
package lorriren.component.push;

import lorriren.component.EPComponent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class PushComponent implements EPComponent {

    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        return new HashMap<>();
    }
}
