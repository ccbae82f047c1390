/*
 * Sets up the private media grid screen with a dark status bar, an empty-state message about
 * encryption, a grid adapter built on a plain view-holder delegate, and white title text in edit
 * mode.
 */
package lorriren.component.privacy;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import lorriren.presentation.ControllerContainer;
import lorriren.presentation.widget.mosaic.MosaicAdapter;
import lorriren.presentation.widget.mosaic.MosaicConfig;
import lorriren.ui.controller.mosaic.AbsGioneeMosaicScreen;
import lorriren.ui.widget.TextTitleCustomView;
import lorriren.ui.widget.mosaic.BaseMosaicVHDelegate;
import lorriren.util.StatusBarSpec;

class PrivacyMosaicScreen extends AbsGioneeMosaicScreen {

  PrivacyMosaicScreen(ControllerContainer controller, View root, Bundle args) {
    super(controller, root, args, StatusBarSpec.Dark, R.id.menu_media_mosaic_privacy);

    empty.setInfoText(R.string.encrypt_empty_text);
    // The empty view starts out visible and the adapter's indicators are turned off right after
    // the base constructor has created both.
    empty.setVisibility(View.VISIBLE);
    adapter.setShowIndicator(false);
  }

  @Override protected MosaicAdapter createAdapter(Bundle savedInstanceState) {
    return new MosaicConfig.Builder(mosaicView).delegate(new BaseMosaicVHDelegate()).build();
  }

  /**
   * Reuses the base edit-mode title view and only recolors its title and text to white.
   */
  @Override protected TextTitleCustomView createEditModeTitleView(Context context) {
    TextTitleCustomView tv = super.createEditModeTitleView(context);
    tv.title.setTextColor(Color.WHITE);
    tv.text.setTextColor(Color.WHITE);
    return tv;
  }
}
