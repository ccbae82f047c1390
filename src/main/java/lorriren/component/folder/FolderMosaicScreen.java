/*
 * Builds the folder mosaic screen. It passes the layout preset to the base screen inside a Bundle,
 * sets the title bar text, and later builds the adapter from that same bundle.
 */
package lorriren.component.folder;

import android.os.Bundle;
import android.view.View;

import lorriren.presentation.ControllerContainer;
import lorriren.presentation.widget.mosaic.LayoutPreset;
import lorriren.presentation.widget.mosaic.MosaicAdapter;
import lorriren.presentation.widget.mosaic.MosaicConfig;
import lorriren.ui.controller.mosaic.AbsGioneeMosaicScreen;
import lorriren.ui.widget.mosaic.BaseMosaicVHDelegate;
import lorriren.util.StatusBarSpec;

public class FolderMosaicScreen extends AbsGioneeMosaicScreen {

    public FolderMosaicScreen(ControllerContainer controllerContainer, View root, String title,
            LayoutPreset layoutPreset) {
        super(controllerContainer, root, layoutPresentBundle(layoutPreset), StatusBarSpec.Auto,
                R.id.menu_media_mosaic_folder);

        controllerContainer.getTitleBar().setTitle(title);
    }

    /**
     * Stores the preset as an integer under "layoutPreset", the key createAdapter reads. This
     * round trip is how the preset reaches the adapter through the base constructor's params.
     */
    private static Bundle layoutPresentBundle(LayoutPreset layoutPreset) {
        Bundle bundle = new Bundle();
        bundle.putInt("layoutPreset", layoutPreset.toInteger());
        return bundle;
    }

    @Override
    protected MosaicAdapter createAdapter(Bundle params) {
        MosaicAdapter adapter = new MosaicConfig.Builder(mosaicView)
                .delegate(new BaseMosaicVHDelegate())
                .layoutPreset(LayoutPreset.fromInteger(params.getInt("layoutPreset", 0))).build();
        adapter.setShowIndicator(false);
        return adapter;
    }
}
