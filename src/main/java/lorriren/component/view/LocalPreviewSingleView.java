/*
 * Full-screen preview view for one local item, used when only the current media is shown.
 * createScreen builds a preview screen from the data provider's current key and mosaic position
 * with the single-item local menu, and passes on the locked-screen flag given at construction.
 */
package lorriren.component.view;

import android.content.Context;

import lorriren.preview.adapter.PhotoDataAdapter;
import lorriren.ui.controller.preview.AbsGioneePreviewView;
import lorriren.ui.controller.preview.GioneePreviewScreen;
import lorriren.util.OverlaySpec;
import lorriren.util.StatusBarSpec;

public class LocalPreviewSingleView extends AbsGioneePreviewView<GioneePreviewScreen> {
    private boolean fromLocked;

    public LocalPreviewSingleView(Context context, boolean fromLocked) {
        super(context);
        this.fromLocked = fromLocked;
    }

    /**
     * Same screen setup as the multi-item view except for the menu resource.
     */
    @Override
    protected GioneePreviewScreen createScreen(PhotoDataAdapter photoDataAdapter) {
        return new GioneePreviewScreen(getActivity(), this, previewDataProvider.getCurrentMediaKey(), getView(), previewDataProvider.getMosaicViewItemPosition(), photoDataAdapter, OverlaySpec.Auto, StatusBarSpec.Auto, R.id.menu_media_preview_single_local, fromLocked);
    }


}
