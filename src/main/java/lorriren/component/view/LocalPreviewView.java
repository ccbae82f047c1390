/*
 * Full-screen preview view for a list of local media that the controller browses. createScreen
 * builds a preview screen from the data provider's current key and mosaic position with the local
 * menu and the locked-screen flag, and hideExtraMenus forwards to that screen.
 */
package lorriren.component.view;

import android.content.Context;

import lorriren.preview.adapter.PhotoDataAdapter;
import lorriren.ui.controller.preview.AbsGioneePreviewView;
import lorriren.ui.controller.preview.GioneePreviewScreen;
import lorriren.util.OverlaySpec;
import lorriren.util.StatusBarSpec;

public class LocalPreviewView extends AbsGioneePreviewView<GioneePreviewScreen> {
    private boolean fromLocked;

    public LocalPreviewView(Context context, boolean fromLocked) {
        super(context);
        this.fromLocked = fromLocked;
    }

    @Override
    protected GioneePreviewScreen createScreen(PhotoDataAdapter photoDataAdapter) {
        return new GioneePreviewScreen(getActivity(), this, previewDataProvider.getCurrentMediaKey(), getView(), previewDataProvider.getMosaicViewItemPosition(), photoDataAdapter, OverlaySpec.Auto, StatusBarSpec.Auto, R.id.menu_media_preview_local, fromLocked);
    }

    /**
     * Called by the controller when the list holds only one item; it uses the screen built by
     * createScreen.
     */
    public void hideExtraMenus() {
        screen.hideExtraMenus();
    }
}
