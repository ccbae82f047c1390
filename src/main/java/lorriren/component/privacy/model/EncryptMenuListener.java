/*
 * Re-enables a menu item when an encrypt operation finishes by completing, being cancelled or
 * failing, and logs each lifecycle step. Start only logs and the result is ignored, so this
 * listener never disables the item itself.
 */
package lorriren.component.privacy.model;

import android.util.Log;
import android.view.MenuItem;

import lorriren.util.blockingop.OperationListener;

import solid.util.L;

public class EncryptMenuListener implements OperationListener<PrivacyModel.EncryptResult> {
    private static final String TAG = "EPG_DecryptMenu";

    private MenuItem menuItem;

    public EncryptMenuListener(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    @Override
    public void onStart() {
        L.i(TAG, "privacy action start");
    }

    @Override
    public void onComplete() {
        L.i(TAG, "privacy action complete");
        menuItem.setEnabled(true);
    }

    @Override
    public void onCancel() {
        L.i(TAG, "privacy action cancel");
        menuItem.setEnabled(true);
    }

    @Override
    public void onError(Throwable throwable) {
        // The stack trace is logged as one string so the whole cause chain appears together, and
        // the item is re-enabled on failure as well.
        L.e(TAG, "privacy action error:%s", Log.getStackTraceString(throwable));
        menuItem.setEnabled(true);
    }

    @Override
    public void onResult(PrivacyModel.EncryptResult encryptResult) {

    }
}
