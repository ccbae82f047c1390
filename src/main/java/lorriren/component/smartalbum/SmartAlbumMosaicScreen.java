/*
 * Mosaic screen for a tag's media. It lays the mosaic out as a plain grid and uses the smart-album
 * mosaic menu.
 */
package lorriren.component.smartalbum;

import android.os.Bundle;
import android.view.View;

import lorriren.B;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.widget.mosaic.LayoutPreset;
import lorriren.presentation.widget.mosaic.MosaicAdapter;
import lorriren.presentation.widget.mosaic.MosaicConfig;
import lorriren.ui.controller.mosaic.AbsGioneeMosaicScreen;
import lorriren.ui.widget.mosaic.BaseMosaicVHDelegate;
import lorriren.util.StatusBarSpec;

class SmartAlbumMosaicScreen extends AbsGioneeMosaicScreen {

    SmartAlbumMosaicScreen(ControllerContainer container, View view) {
        super(container, view, null, StatusBarSpec.Auto, R.id.menu_media_mosaic_smartalbum);
    }

    @Override
    protected MosaicAdapter createAdapter(Bundle savedInstanceState) {
        MosaicAdapter adapter = new MosaicConfig.Builder(mosaicView)
                .delegate(new BaseMosaicVHDelegate())
                .layoutPreset(LayoutPreset.GRID)
                .build();
        // Indicators appear only for a logged-in user, checked once when the adapter is built.
        adapter.setShowIndicator(B.appModel().hasLoggedIn());
        return adapter;
    }
}
