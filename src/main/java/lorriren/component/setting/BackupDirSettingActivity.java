/*
 * Hosts the backup-folder settings controller and makes it save its settings each time finish is
 * called, right after the superclass finish.
 */
package lorriren.component.setting;

import lorriren.presentation.Controller;
import lorriren.ui.BaseActivity;

public class BackupDirSettingActivity extends BaseActivity {

  @Override public Controller createController() {
    return new BackupDirSettingController(this);
  }

  @Override public void finish() {
    super.finish();
    ((BackupDirSettingController)controller).saveSettings();
  }
}
