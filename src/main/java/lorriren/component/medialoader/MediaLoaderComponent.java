/*
 * Component whose factory map is always returned empty, so it registers no classes. The constant
 * is a key string for an input stream opener.
 */
package lorriren.component.medialoader;

import lorriren.component.EPComponent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MediaLoaderComponent implements EPComponent {
    public static final String MEDIA_INPUT_STREAM_OPENER = "/model/media.loader/input.stream.opener";

    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        Map<String, Set<Class<?>>> map = new HashMap<>();

        return map;
    }
}
