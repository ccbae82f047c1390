/*
 * Activity whose behaviour comes entirely from the PeopleMosaicController it creates for itself.
 */
package lorriren.component.face;

import lorriren.presentation.Controller;
import lorriren.ui.BaseActivity;

public class PeopleMosaicActivity extends BaseActivity {
    @Override
    public Controller createController() {
        return new PeopleMosaicController(this);
    }
}
