/*
 * Contract each module implements to publish classes under string keys to EPComponentRegistry.
 */
package lorriren.component;

import java.util.Map;
import java.util.Set;

public interface EPComponent {
    Map<String, Set<Class<?>>> getFactoryMap();
}
