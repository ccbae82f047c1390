/*
 * Registers the model component with an empty factory map and defines the key string naming the
 * local image projection interceptor.
 */
package lorriren.component.model;

import lorriren.component.EPComponent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ModelComponent implements EPComponent {

    public static final String MODEL_LOCAL_IMAGE_INTERCEPTOR = "/model/local.image/projection.interceptor";

    public ModelComponent() {
        // no-op
    }

    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        return new HashMap<>();
    }
}
