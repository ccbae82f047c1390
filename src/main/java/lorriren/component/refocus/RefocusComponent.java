/*
 * Declares, for each extension key, the classes this component contributes: an overlay for mosaic
 * media items, an overlay for the preview screen, and interceptors for local-image projection and
 * for private images. Each key maps to a set holding a single class.
 */
package lorriren.component.refocus;

import lorriren.component.EPComponent;
import lorriren.component.refocus.adapter.model.RefocusLocalImageInterceptor;
import lorriren.component.refocus.adapter.mosaic.RefocusMosaicMediaOverlay;
import lorriren.component.refocus.adapter.preview.RefocusPreviewOverlay;
import lorriren.component.refocus.adapter.privacy.RefocusPrivacyImageInterceptor;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public final class RefocusComponent implements EPComponent {

  /**
   * Builds a new HashMap on every call, so a caller that changes the result does not affect later
   * calls.
   */
  @Override public Map<String, Set<Class<?>>> getFactoryMap() {
    Map<String, Set<Class<?>>> map = new HashMap<>();
    map.put("ui.mosaic.media.overlay",
        SetUtils.newHashSet(RefocusMosaicMediaOverlay.class)
    );
    map.put("/ui/preview/overlay",
        SetUtils.newHashSet(RefocusPreviewOverlay.class)
    );
    map.put("/model/local.image/projection.interceptor",
        SetUtils.newHashSet(RefocusLocalImageInterceptor.class));
    map.put("/model/privacy.image/interceptor",
        SetUtils.newHashSet(RefocusPrivacyImageInterceptor.class));
    return map;
  }
}
