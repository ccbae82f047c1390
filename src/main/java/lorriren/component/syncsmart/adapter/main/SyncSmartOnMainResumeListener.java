/*
 * On each main-screen resume, unless the login state sampled at first launch says the user has
 * logged in, this clears the recorded CV errors in the guest library and starts a CV pass.
 */
package lorriren.component.syncsmart.adapter.main;

import android.app.Activity;

import lorriren.B;
import lorriren.component.main.port.MainResumeListener;
import lorriren.component.syncsmart.util.GSyncSmartUtil;
import lorriren.model.db.guest.GLibDao;

public class SyncSmartOnMainResumeListener implements MainResumeListener {
    private boolean hasLogin;

    @Override
    public void onResume(Activity activity, boolean firstLaunch) {
        // hasLogin is read only on a first launch and then reused on later resumes, so a login
        // after that has no effect on this check.
        if (firstLaunch) {
            hasLogin = B.appModel().hasLoggedIn();
        }

        if (hasLogin) {
            return;
        }

        // 重置 CV 错误记录
        GLibDao libDao = GLibDao.getInstance();
        if (libDao != null) {
            libDao.resetCVError();
        }

        // CV
        GSyncSmartUtil.syncSmart();
    }
}
