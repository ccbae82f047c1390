/*
 * Draws extra content on a MediaView: bind attaches the Media and its MediaLoader, onSizeChanged
 * receives the new and old dimensions, and draw paints onto the given Canvas.
 */
package lorriren.component.base.port;

import android.graphics.Canvas;
import android.support.annotation.NonNull;

import lorriren.model.data.Media;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.ui.widget.MediaView;

public interface MosaicMediaOverlay {
    void onSizeChanged(MediaView mediaView, int w, int h, int oldw, int oldh);
    void draw(MediaView mediaView, @NonNull Canvas canvas);
    void bind(MediaView mediaView, MediaLoader mediaLoader, Media media);
}
