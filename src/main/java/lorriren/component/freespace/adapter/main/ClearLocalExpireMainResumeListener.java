/*
 * Only on the first resume of the main screen, looks up the session model bean and, if it is
 * present, starts deleting expired recycler media, with an empty subscriber so the result is
 * ignored.
 */
package lorriren.component.freespace.adapter.main;

import android.app.Activity;

import lorriren.component.main.port.MainResumeListener;
import lorriren.model.SLibModel;
import lorriren.presentation.BeanManager;

import solid.rx.EmptySubscriber;

public class ClearLocalExpireMainResumeListener implements MainResumeListener {
    @Override
    public void onResume(Activity activity, boolean firstResume) {
        if (firstResume) {
            SLibModel sLibModel = (SLibModel) BeanManager.getInstance().opt("session_lib_model");
            if (sLibModel != null) {
                sLibModel.deleteExpiredRecyclerMedia().subscribe(new EmptySubscriber<>());
            }
        }
    }
}
