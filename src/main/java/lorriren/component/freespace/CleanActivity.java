/*
 * A screen that applies a status bar overlay when it is created and gives its behaviour to a
 * CleanController built with this activity.
 */
package lorriren.component.freespace;

import android.os.Bundle;

import lorriren.presentation.Controller;
import lorriren.ui.BaseActivity;
import lorriren.util.AmigoUtils;

public class CleanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AmigoUtils.setStatusBarOverlay(getWindow());
    }

    @Override
    public Controller createController() {
        return new CleanController(this);
    }

}
