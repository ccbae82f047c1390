/*
 * Hosts the folder list screen and picks its presenter once, when the controller is created:
 * SLocalPresenter if the user has logged in, otherwise GLocalPresenter.
 */
package lorriren.component.folder;

import lorriren.B;
import lorriren.presentation.Controller;
import lorriren.ui.BaseActivity;

public class FolderListActivity extends BaseActivity {

  @Override
  public Controller createController() {
    ILocalPresenter localPresenter;
    if (B.appModel().hasLoggedIn()) {
      localPresenter = new SLocalPresenter();
    } else {
      localPresenter = new GLocalPresenter();
    }
    return new FolderListController(this, localPresenter);
  }
}
