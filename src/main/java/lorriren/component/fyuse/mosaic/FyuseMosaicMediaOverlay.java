/*
 * Draws a Fyuse badge near the bottom-right corner of a mosaic thumbnail. bind decides whether the
 * media is a Fyuse image and, if so, takes the badge drawable; draw positions the badge from the
 * view size and paints it; onSizeChanged marks the bounds for recompute. The badge drawable sits
 * in a static weak reference shared by every overlay instance, so one loaded drawable is reused
 * while any overlay still holds it.
 */
package lorriren.component.fyuse.mosaic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import lorriren.component.base.R;
import lorriren.component.base.port.MosaicMediaOverlay;
import lorriren.component.fyuse.util.FyuseHelper;
import lorriren.model.data.Media;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.ui.widget.MediaView;

import java.lang.ref.WeakReference;

public class FyuseMosaicMediaOverlay implements MosaicMediaOverlay {
    private static final int ICON_MARGIN_RIGHT = 30;
    private static final int ICON_MARGIN_BOTTOM = 35;
    private boolean isFyuseImage = false;
    private static WeakReference<Drawable> fyuseDrawableReference;
    private Drawable fyuseDrawable;
    /**
     * Set true whenever a new drawable is taken or the view size changes, so draw recomputes the
     * bounds.
     */
    private boolean isFyuseDrawableBoundChange = true;

    @Override
    public void bind(MediaView view, MediaLoader loader, Media media) {
        // A null media leaves the previous state untouched.
        if (media != null) {
            isFyuseImage = FyuseHelper.isFyuseImage(media);
            setupPlayDrawableIfNeeded(view.getContext(), isFyuseImage);
        }
    }

    @Override
    public void draw(MediaView view, @NonNull Canvas canvas) {
        if (isFyuseImage && fyuseDrawable != null) {
            if (isFyuseDrawableBoundChange) {
                int w = view.getWidth();
                int h = view.getHeight();
                int dw = fyuseDrawable.getIntrinsicWidth();
                int dh = fyuseDrawable.getIntrinsicHeight();
                // Example: a 300x300 view with a 48x48 badge gives left 222, top 217, right 270,
                // bottom 265, which is 30 px from the right edge and 35 px from the bottom.
                fyuseDrawable.setBounds(
                    (w - dw - ICON_MARGIN_RIGHT),
                    (h - dh - ICON_MARGIN_BOTTOM),
                    (w - ICON_MARGIN_RIGHT),
                    (h - ICON_MARGIN_BOTTOM)
                );
            }
            fyuseDrawable.draw(canvas);
        }
    }

    @Override
    public void onSizeChanged(MediaView view, int w, int h, int oldw, int oldh) {
        if (fyuseDrawable != null) isFyuseDrawableBoundChange = true;
    }

    private void setupPlayDrawableIfNeeded(Context context, boolean isStereo) {
        // For non-Fyuse media the old drawable is kept, but draw skips it because isFyuseImage is
        // false.
        if (isStereo) {
            fyuseDrawable = getStereoDrawable(context);
            isFyuseDrawableBoundChange = true;
        }
    }

    private Drawable getStereoDrawable(Context context) {
        // The drawable is reloaded when none was loaded yet or the weak reference has been
        // cleared.
        if (fyuseDrawableReference == null || fyuseDrawableReference.get() == null) {
            fyuseDrawableReference = new WeakReference<>(context.getResources().getDrawable(R.drawable.fyuse_list_tag));
        }
        return fyuseDrawableReference.get();
    }

}
