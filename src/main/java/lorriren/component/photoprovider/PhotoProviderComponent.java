/*
 * Component registration that maps the guest photo provider key to GPhotoProvider. The preparer
 * key is declared here and looked up by GPhotoProviderImpl.prepare; the map built here has an
 * entry for the provider key only.
 */
package lorriren.component.photoprovider;

import lorriren.component.EPComponent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public final class PhotoProviderComponent implements EPComponent {

    public static final String GUEST_PHOTO_PROVIDER = "photo.provider.guest";
    public static final String GUEST_PHOTO_PREPARER = "photo.provider.guest.preparer";

    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        // A new map and set are built on each call.
        Map<String, Set<Class<?>>> map = new HashMap<>();
        map.put(GUEST_PHOTO_PROVIDER,
                SetUtils.<Class<?>>newHashSet(
                        GPhotoProvider.class
                ));
        return map;
    }
}
