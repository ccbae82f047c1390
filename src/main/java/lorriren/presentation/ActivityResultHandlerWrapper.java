/*
 * Holds at most one pending handler and forwards one activity result to it.
 */
package lorriren.presentation;

import android.app.Activity;
import android.content.Intent;

public class ActivityResultHandlerWrapper implements ActivityResultHandler {

    private ActivityResultHandler handler;

    public void update(ActivityResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        boolean ret = false;
        if (handler != null) {
            ret = handler.onActivityResult(activity, requestCode, resultCode, data);
            // Cleared after one delivery, so each update() covers a single result; with no handler
            // set, the wrapper reports false.
            handler = null;
        }
        return ret;
    }
}
