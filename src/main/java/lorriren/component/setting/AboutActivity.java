/*
 * Hosts the about screen by handing this activity to an AboutController as its container.
 */
package lorriren.component.setting;

import lorriren.presentation.Controller;
import lorriren.ui.BaseActivity;

public class AboutActivity extends BaseActivity {

  @Override public Controller createController() {
    return new AboutController(this);
  }

}
