/*
 * Hosts the private media grid: it applies the privacy theme, hands control to a
 * PrivacyMosaicController, and reloads the private media list whenever a media list change event
 * arrives. Privacy mode is switched on at each resume and switched off, with the theme
 * registration released, on destroy.
 */
package lorriren.component.privacy;

import android.os.Bundle;

import lorriren.presentation.Controller;
import lorriren.presentation.IPreviewView;
import lorriren.presentation.event.MediaListChangeEvent;
import lorriren.ui.BaseActivity;
import lorriren.util.AmigoUtils;
import lorriren.util.precondition.ActivityPrecondition;
import lorriren.util.precondition.IPrecondition;

public class PrivacyMosaicActivity
    extends BaseActivity
    implements IPreviewView.OnMediaListChangeListener {

  @Override public IPrecondition onCreatePrecondition() {
    return ActivityPrecondition.getInstance();
  }

  @Override protected boolean isEntranceActivity() {
    return true;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    AmigoUtils.registerNoChangeTheme(this);
    // The theme must be set before super.onCreate so the window and views created there use the
    // privacy style.
    setTheme(lorriren.component.main.R.style.AppTheme_Privacy);
    super.onCreate(savedInstanceState);
  }

  @Override public Controller createController() {
    return new PrivacyMosaicController(this);
  }

  @Override protected void onResume() {
    // This runs on every resume, not only at creation, so the privacy flag is set again each time
    // this screen comes back to the front.
    AmigoUtils.setPrivacy(true);
    super.onResume();
  }


  @Override public void onMediaListChange(MediaListChangeEvent event) {
    // The instanceof check skips the reload when the controller field holds some other controller
    // or is still null, since null fails instanceof.
    if (controller instanceof PrivacyMosaicController) {
      ((PrivacyMosaicController) controller).loadPrivacyMedias(false);
    }
  }

  @Override protected boolean isTitleBarHasBack() {
    return false;
  }


  @Override protected void onDestroy() {
    AmigoUtils.setPrivacy(false);
    AmigoUtils.unregisterNoChangeTheme(this);
    super.onDestroy();
  }
}
