/*
 * Builds the view layer of the trash grid: the constructor passes the trash mosaic menu id to the
 * base screen and turns off fast scrolling. createAdapter creates the TrashMosaicVHDelegate that
 * supplies the header row, and TrashController later drives that delegate's load-more state.
 */
package lorriren.component.trash;

import android.os.Bundle;
import android.view.View;

import lorriren.presentation.ControllerContainer;
import lorriren.presentation.widget.mosaic.MosaicAdapter;
import lorriren.presentation.widget.mosaic.MosaicConfig;
import lorriren.ui.controller.mosaic.AbsGioneeMosaicScreen;
import lorriren.util.StatusBarSpec;

public class TrashMosaicScreen extends AbsGioneeMosaicScreen {

  public TrashMosaicVHDelegate delegate;

  public TrashMosaicScreen(ControllerContainer container, View rootContainer) {
    super(container, rootContainer, null, StatusBarSpec.Auto, R.id.menu_media_mosaic_trash);
    setSupportFastScroll(false);
  }

  @Override protected MosaicAdapter createAdapter(Bundle savedInstanceState) {
    this.delegate = new TrashMosaicVHDelegate();
    MosaicAdapter adapter = new MosaicConfig.Builder(mosaicView).delegate(delegate)
        .hasHeader(true).build();
    adapter.setShowIndicator(false);
    return adapter;
  }
}
