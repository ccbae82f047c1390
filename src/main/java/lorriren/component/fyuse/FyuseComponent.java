/*
 * Declares the classes this component contributes at each extension point, with one class per key.
 * The keys cover the mosaic media overlay, the local-image projection interceptor, the preview
 * overlay, the privacy-image interceptor and an idle-time app initializer.
 */
package lorriren.component.fyuse;

import lorriren.component.EPComponent;
import lorriren.component.fyuse.adapter.FyuseImageInterceptor;
import lorriren.component.fyuse.adapter.app.FyuseInitializer;
import lorriren.component.fyuse.mosaic.FyuseMosaicMediaOverlay;
import lorriren.component.fyuse.preview.FyusePreviewOverlay;
import lorriren.component.fyuse.privacy.FyusePrivacyImageInterceptor;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public final class FyuseComponent implements EPComponent {
    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        // A new map is built on each call, so a caller that changes it does not affect later
        // calls.
        Map<String, Set<Class<?>>> factoryMap = new HashMap<>();
        factoryMap.put("ui.mosaic.media.overlay", SetUtils.newHashSet(FyuseMosaicMediaOverlay.class));
        factoryMap.put("/model/local.image/projection.interceptor", SetUtils.newHashSet(FyuseImageInterceptor.class));
        factoryMap.put("/ui/preview/overlay", SetUtils.newHashSet(FyusePreviewOverlay.class));
        factoryMap.put("/model/privacy.image/interceptor", SetUtils.newHashSet(FyusePrivacyImageInterceptor.class));
        factoryMap.put("app.initializer.idle", SetUtils.newHashSet(FyuseInitializer.class));
        return factoryMap;
    }
}
