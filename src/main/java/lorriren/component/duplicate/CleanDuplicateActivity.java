package lorriren.component.duplicate;

import lorriren.presentation.Controller;
import lorriren.ui.BaseActivity;

/**
 * Hosts the duplicate-photo cleaner; its behaviour lives in CleanDuplicateController.
 */
public class CleanDuplicateActivity extends BaseActivity {

    @Override
    public Controller createController() {
        return new CleanDuplicateController(this);
    }
}
