/*
 * Preview screen for the duplicate-cleaning flow: the static factory builds the view and attaches
 * the caller's media-list listener, and the base class calls createScreen with an adapter to build
 * the screen. The screen starts from the provider's current media key and grid position and uses
 * the duplicate-cleaning preview menu.
 */
package lorriren.component.duplicate;

import android.content.Context;

import lorriren.presentation.IPreviewView;
import lorriren.preview.adapter.PhotoDataAdapter;
import lorriren.ui.controller.preview.AbsGioneePreviewView;
import lorriren.ui.controller.preview.GioneePreviewScreen;
import lorriren.util.OverlaySpec;
import lorriren.util.StatusBarSpec;

public class CleanDuplicatePreviewView extends AbsGioneePreviewView<GioneePreviewScreen> {
    /**
     * Returns the new view so the caller can keep it; the listener is attached before the view is
     * handed back.
     */
    public static IPreviewView show(Context context, IPreviewView.OnMediaListChangeListener onMediaListChangeListener) {
        IPreviewView view = new CleanDuplicatePreviewView(context);
        view.setOnMediaListChangeListener(onMediaListChangeListener);
        return view;
    }

    public CleanDuplicatePreviewView(Context context) {
        super(context);
    }

    @Override
    protected GioneePreviewScreen createScreen(PhotoDataAdapter adapter) {
        // The overlay and status bar both use the Auto spec.
        return new GioneePreviewScreen(getActivity(), this, previewDataProvider.getCurrentMediaKey(),
             getView(), previewDataProvider.getMosaicViewItemPosition(), adapter,
                OverlaySpec.Auto, StatusBarSpec.Auto, R.id.menu_media_preview_clean_duplicate);
    }

}
