/*
 * Photo preview view whose createScreen builds a GioneePreviewScreen opened at the preview
 * provider's current media key and mosaic item position, with the given photo data adapter,
 * automatic overlay and status bar specs, and the photo preview menu.
 */
package lorriren.component.photo.adapter.main;

import android.content.Context;

import lorriren.component.photo.R;
import lorriren.preview.adapter.PhotoDataAdapter;
import lorriren.ui.controller.preview.AbsGioneePreviewView;
import lorriren.ui.controller.preview.GioneePreviewScreen;
import lorriren.util.OverlaySpec;
import lorriren.util.StatusBarSpec;

public class PhotoPreviewView extends AbsGioneePreviewView<GioneePreviewScreen>{

    public PhotoPreviewView(Context context) {
        super(context);
    }

    @Override
    protected GioneePreviewScreen createScreen(PhotoDataAdapter photoDataAdapter) {
        return new GioneePreviewScreen(getActivity(), this, previewDataProvider.getCurrentMediaKey(), getView(), previewDataProvider.getMosaicViewItemPosition(), photoDataAdapter, OverlaySpec.Auto, StatusBarSpec.Auto, R.id.menu_media_preview_photo);
    }
}
