/*
 * Registers the notification component; it returns null rather than an empty map for its
 * factories.
 */
package lorriren.component.notification;

import lorriren.component.EPComponent;

import java.util.Map;
import java.util.Set;

public class NotificationComponent implements EPComponent {

    public NotificationComponent () {
        // no-op
    }

    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        return null;
    }
}
