/*
 * Draws a refocus tag in the bottom-right corner of a mosaic cell whose media is a stereo image.
 * bind records whether the media is stereo and, if so, fetches the tag drawable; draw sets the
 * drawable's bounds from the view size while the bounds flag is set, then paints it; onSizeChanged
 * sets the flag again. The drawable comes from a static weak reference shared by all overlays and
 * is reloaded from resources once it has been collected.
 */
package lorriren.component.refocus.adapter.mosaic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import lorriren.component.base.R;
import lorriren.component.base.port.MosaicMediaOverlay;
import lorriren.component.refocus.util.StereoImageHelper;
import lorriren.model.data.Media;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.ui.widget.MediaView;

import java.lang.ref.WeakReference;

public class RefocusMosaicMediaOverlay implements MosaicMediaOverlay {

    private boolean isStereo = false;
    /**
     * An overlay bound to stereo media also holds the drawable strongly in stereoDrawable, which
     * keeps the shared instance from being collected.
     */
    private static WeakReference<Drawable> stereoDrawableReference;
    private Drawable stereoDrawable;

    private boolean isStereoDrawableBoundChange = true;

    @Override
    public void bind(MediaView view, MediaLoader mediaLoader, Media media) {
        if (media != null) {
            isStereo = StereoImageHelper.isStereoImage(media);
            // For non-stereo media the old stereoDrawable is kept, but draw checks isStereo first,
            // so nothing is painted.
            setupPlayDrawableIfNeeded(view.getContext(), isStereo);
        }
    }

    @Override
    public void draw(MediaView view, @NonNull Canvas canvas) {
        if (isStereo && stereoDrawable != null) {
            if (isStereoDrawableBoundChange) {
                int width = view.getWidth();
                int height = view.getHeight();
                int drawableWidth = stereoDrawable.getIntrinsicWidth();
                int drawableHeight = stereoDrawable.getIntrinsicHeight();
                // For a 200x150 view and a 40x30 drawable the bounds are (160, 120, 200, 150),
                // flush with the bottom-right corner.
                stereoDrawable.setBounds(width - drawableWidth, height - drawableHeight, width, height);

            }
            stereoDrawable.draw(canvas);
        }
    }

    @Override
    public void onSizeChanged(MediaView view, int w, int h, int oldw, int oldh) {
        if (stereoDrawable != null) {
            isStereoDrawableBoundChange = true;
        }
    }


    private void setupPlayDrawableIfNeeded(Context context, boolean isStereo) {
        if (isStereo) {
            stereoDrawable = getStereoDrawable(context);
            isStereoDrawableBoundChange = true;
        }
    }

    private Drawable getStereoDrawable(Context context) {
        if (stereoDrawableReference == null || stereoDrawableReference.get() == null) {
            stereoDrawableReference = new WeakReference<>(context.getResources().getDrawable(R.drawable.refocus_list_tag));
        }
        return stereoDrawableReference.get();
    }
}
