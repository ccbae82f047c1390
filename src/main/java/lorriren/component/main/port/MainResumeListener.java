/*
 * Callback invoked with the owning activity and a flag telling it whether to show a tip.
 */
package lorriren.component.main.port;

import android.app.Activity;

public interface MainResumeListener {
    void onResume(Activity owner, boolean showTip);
}
