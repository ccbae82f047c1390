/*
 * Hosts the folder mosaic screen and creates its controller with SLocalPresenter when the user is
 * logged in, otherwise with GLocalPresenter.
 */
package lorriren.component.folder;

import lorriren.B;
import lorriren.presentation.Controller;
import lorriren.ui.BaseActivity;

public class FolderMosaicActivity extends BaseActivity {

  @Override
  public Controller createController() {
    return B.appModel().hasLoggedIn() ?
        new FolderMosaicController(FolderMosaicActivity.this, new SLocalPresenter()) :
        new FolderMosaicController(FolderMosaicActivity.this, new GLocalPresenter());
  }
}
