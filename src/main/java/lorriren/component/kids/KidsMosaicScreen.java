/*
 * Mosaic screen for kids mode. The layout preset is passed as an integer under "layoutPreset" in a
 * Bundle, and createAdapter reads it back to build a MosaicAdapter with the basic view-holder
 * delegate and no indicator; the constructor also sets the title bar text.
 */
package lorriren.component.kids;

import android.os.Bundle;
import android.view.View;

import lorriren.presentation.ControllerContainer;
import lorriren.presentation.widget.mosaic.LayoutPreset;
import lorriren.presentation.widget.mosaic.MosaicAdapter;
import lorriren.presentation.widget.mosaic.MosaicConfig;
import lorriren.ui.controller.mosaic.AbsGioneeMosaicScreen;
import lorriren.ui.widget.mosaic.BaseMosaicVHDelegate;
import lorriren.util.StatusBarSpec;

class KidsMosaicScreen extends AbsGioneeMosaicScreen {
    KidsMosaicScreen(ControllerContainer container, View rootView, String title,
        LayoutPreset layoutPreset) {
        super(container, rootView, layoutPresentBundle(layoutPreset), StatusBarSpec.Auto,
            lorriren.R.id.menu_media_mosaic_kids);
        container.getTitleBar().setTitle(title);
    }

    /**
     * Static because it runs inside the super(...) call, before the instance can be used.
     */
    private static Bundle layoutPresentBundle(LayoutPreset layoutPreset) {
        Bundle bundle = new Bundle();
        bundle.putInt("layoutPreset", layoutPreset.toInteger());
        return bundle;
    }

    @Override protected MosaicAdapter createAdapter(Bundle args) {
        MosaicAdapter mosaicAdapter = new MosaicConfig.Builder(mosaicView).delegate(
            new BaseMosaicVHDelegate()).layoutPreset(LayoutPreset.fromInteger(args.getInt("layoutPreset", 0))).build();
        mosaicAdapter.setShowIndicator(false);
        return mosaicAdapter;
    }
}
