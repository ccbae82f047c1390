/*
 * Reacts to the main screen's double pull-down by opening the dial-setting verification screen and
 * returning a handler for its result. When the gesture setting is off, nothing opens and null is
 * returned. A pull within 300 ms of the last launch is dropped. The returned handler starts
 * PrivacyMosaicActivity in a new task when request 500 comes back with RESULT_OK and data.
 */
package lorriren.component.privacy.adapter.main;

import android.app.Activity;
import android.content.Intent;

import lorriren.component.main.port.MainDoublePullDownListener;
import lorriren.component.privacy.PrivacyMosaicActivity;
import lorriren.component.privacy.model.EncryptSpaceUtil;
import lorriren.presentation.ActivityResultHandler;

import solid.util.L;

public class PrivacyDoublePullDownListener implements MainDoublePullDownListener {
    private static final String TAG = "EPG_PrivacyDPDL";
    /**
     * Minimum gap in milliseconds between two launches of the verification screen.
     */
    private static final long VERIFY_ACTIVITY_INTERVAL = 300;
    /**
     * Starts at 0, so the first pull always passes the interval check.
     */
    private long lastOpenVerifyCodeActivityTime = 0;

    @Override
    public ActivityResultHandler onDoublePullDown(Activity activity) {

        ActivityResultHandler activityResultHandler = null;

        L.i(TAG, "on double pull down");
        if (EncryptSpaceUtil.isGestureOpen(activity.getContentResolver())) {
            long now = System.currentTimeMillis();
            long interval = now - lastOpenVerifyCodeActivityTime;
            // Example: pulls at t=1000 and t=1200 give an interval of 200, so only the first opens
            // the screen; the timestamp moves only when a launch happens.
            if (interval > VERIFY_ACTIVITY_INTERVAL) {
                lastOpenVerifyCodeActivityTime = now;
                EncryptSpaceUtil.startDialSettingInterface(activity);
            } else {
                L.i(TAG, "ignore double pull down event because verify interval too short: " + interval);
            }
            // The handler is returned even when this launch was skipped.
            activityResultHandler = new ActivityResultHandler() {
                @Override
                public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    boolean handled = false;
                    // Returns true for every result with request code 500, whether OK or not; any
                    // other code returns false.
                    if (requestCode == 500) {
                        handled = true;
                        if (resultCode == Activity.RESULT_OK) {
                            if (data != null) {
                                Intent i = new Intent(activity, PrivacyMosaicActivity.class);
                                i.setAction("amigo.intent.action.LAUNCHER_PRIVACY_GALLERY");
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(i);
                            }
                        }
                    }
                    return handled;
                }
            };
        }
        return activityResultHandler;
    }
}
