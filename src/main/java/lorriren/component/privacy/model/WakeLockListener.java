/*
 * Keeps an activity's screen on while a blocking operation runs, setting the keep-screen-on window
 * flag when it starts and clearing it when it completes or fails. It implements the raw listener
 * type, so it can be attached to an operation of any result type.
 */
package lorriren.component.privacy.model;

import android.app.Activity;
import android.view.WindowManager;

import lorriren.util.blockingop.OperationListener;
import lorriren.util.blockingop.Result;

class WakeLockListener implements OperationListener {
    private Activity activity;

    WakeLockListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // The attributes are read, changed and written back, because the window applies the new
        // flag only when setAttributes is called.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        activity.getWindow().setAttributes(params);
    }

    @Override
    public void onComplete() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // AND with the inverted flag clears only the keep-screen-on bit and leaves other window
        // flags unchanged.
        params.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        activity.getWindow().setAttributes(params);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(Throwable throwable) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        activity.getWindow().setAttributes(params);
    }

    @Override
    public void onResult(Result result) {

    }
}
