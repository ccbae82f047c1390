/*
 * Picks the full settings controller when the app model reports a login, and the guest settings
 * controller otherwise.
 */
package lorriren.component.setting;

import lorriren.B;
import lorriren.presentation.Controller;
import lorriren.ui.BaseActivity;

public class SettingActivity extends BaseActivity {

    @Override
    public Controller createController() {
        return B.appModel().hasLoggedIn() ? new SettingController(this)
                : new GuestSettingController(this);
    }

}
