/*
 * A screen whose behaviour comes from MySettingController, and which passes each activity result
 * on to ExternalUtils after the base class has handled it.
 */
package lorriren.component.account;

import android.content.Intent;

import lorriren.component.account.util.ExternalUtils;
import lorriren.presentation.Controller;
import lorriren.ui.BaseActivity;

/**
 * The profile screen (schema /profile/settings): avatar, name and sign-out, by MySettingController.
 */
public class MySettingActivity extends BaseActivity {

    @Override
    public Controller createController() {
        return new MySettingController(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ExternalUtils.onActivityResult(this, requestCode, resultCode, data);
    }
}
