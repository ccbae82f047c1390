/*
 * Overlay for the preview screen: attach receives a container and the preview screen controller,
 * bind sets the current Media, a callback reports visibility changes, and disableBySpec answers
 * whether an OverlaySpec disables it.
 */
package lorriren.component.base.port;

import android.view.ViewGroup;

import lorriren.model.data.Media;
import lorriren.ui.controller.preview.GioneePreviewScreen;
import lorriren.util.OverlaySpec;

public interface PreviewOverlay {
    void attach(ViewGroup container, GioneePreviewScreen gioneePreviewScreen);
    void bind(Media media);

    void onOverlayVisibilityChanged(boolean visible, Media currentMedia);

    boolean disableBySpec(OverlaySpec spec);
}
