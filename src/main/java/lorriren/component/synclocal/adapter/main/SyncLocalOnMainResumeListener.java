/*
 * Runs a local media sync or first-time import each time the main page resumes, but only while the
 * user is not logged in.
 */
package lorriren.component.synclocal.adapter.main;

import android.app.Activity;

import lorriren.B;
import lorriren.component.main.port.MainResumeListener;
import lorriren.component.synclocal.util.GSyncLocalUtil;

public class SyncLocalOnMainResumeListener implements MainResumeListener {
    private boolean hasLogin;

    @Override
    public void onResume(Activity activity, boolean created) {
        if (created) {
            // The login state is read only on the resume that follows creation and then reused on
            // later resumes. Before that first read the field is false, so a sync runs.
            hasLogin = B.appModel().hasLoggedIn();
        }
        if (!hasLogin) {
            GSyncLocalUtil.initOrSyncLocal();
        }
    }
}
