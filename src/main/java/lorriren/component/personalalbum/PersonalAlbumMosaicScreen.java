/*
 * Mosaic screen for a personal album, built on the shared mosaic base with the personal-album menu
 * resource and a grid-layout adapter.
 */
package lorriren.component.personalalbum;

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

class PersonalAlbumMosaicScreen extends AbsGioneeMosaicScreen {

    PersonalAlbumMosaicScreen(ControllerContainer container, View rootView) {
        super(container, rootView, null, StatusBarSpec.Auto, R.id.menu_media_mosaic_personalalbum);
    }

    @Override
    protected MosaicAdapter createAdapter(Bundle savedInstanceState) {
        MosaicAdapter adapter = new MosaicConfig.Builder(mosaicView)
                .delegate(new BaseMosaicVHDelegate())
                .layoutPreset(LayoutPreset.GRID)
                .build();

        // The indicator is shown only for logged-in users. The flag is read once, when the adapter
        // is created, so a later login change is not reflected until a new adapter is built.
        adapter.setShowIndicator(B.appModel().hasLoggedIn());
        return adapter;
    }
}
