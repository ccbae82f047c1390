/*
 * Hosts the trash screen by handing the base activity a TrashController bound to this activity.
 */
package lorriren.component.trash;

import lorriren.presentation.Controller;
import lorriren.ui.BaseActivity;

public class TrashActivity extends BaseActivity {

  @Override
  public Controller createController() {
    return new TrashController(this);
  }
}
