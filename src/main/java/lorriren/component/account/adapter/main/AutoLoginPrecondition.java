package lorriren.component.account.adapter.main;

import android.content.Context;

import lorriren.B;
import lorriren.component.account.AccountPresenter;
import lorriren.util.precondition.IPrecondition;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import solid.util.L;

/**
 * The splash's last step before the main screen ("page.main.extra.precondition"): an app that is
 * not signed in signs in with the account already signed in on the phone (a later change of the
 * phone's account reaches the app through AccountChangeMonitorStarter). With no account on the
 * phone, or when the sign-in fails, the app goes on as a guest.
 */
public class AutoLoginPrecondition implements IPrecondition {

    private static final String TAG = "EPG_AutoLoginPC";

    private boolean isSatisfied;

    @Override
    public boolean isSatisfied() {
        return isSatisfied;
    }

    @Override
    public void startRequest(Context context, Action1<Boolean> callback) {
        if (B.appModel().hasLoggedIn()) {
            isSatisfied = true;
            callback.call(true);
            return;
        }
        new AccountPresenter().login(context)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    L.i(TAG, "auto login: %s", result != null ? "signed in" : "no account");
                    isSatisfied = true;
                    callback.call(true);
                }, e -> {
                    L.e(TAG, "auto login failed: %s", e.toString());
                    isSatisfied = true;
                    callback.call(true);
                });
    }

    @Override
    public void onRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults) {
    }
}
