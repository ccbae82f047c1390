/*
 * Watches the account service for login and logout events and keeps the app's own session in step
 * with them. In the permission-required idle phase, a listener is registered on an io thread. On
 * login, if the app model has no session yet, the listener logs in through a new AccountPresenter,
 * queries its state and publishes an action code chosen by whether the user id changed. On logout,
 * if the app model has a session, it logs out through a new presenter and publishes action 4. One
 * onGoing flag, shared by both callbacks, drops events that arrive while an earlier login or
 * logout is still running.
 */
package lorriren.component.account.adapter.app;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.Log;

import com.obtatec.account.sdk.listener.LoginStatusListener;
import com.obtatec.account.sdk.vo.LoginInfo;

import lorriren.component.account.AccountPresenter;
import lorriren.component.account.GioneeAccountWrapper;
import lorriren.component.base.port.IdleInitializer;
import lorriren.model.AppModel;
import lorriren.model.data.ProfileToken;
import lorriren.presentation.BeanManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import solid.rx.EmptySubscriber;
import solid.rx.IgnoreErrorSubscriber;
import solid.util.L;

public class AccountChangeMonitorStarter implements IdleInitializer {

    private static final String TAG = "EPG_AccountMonitor";

    @Override
    public void init(final Context context, IdleInitializer.Phase phase) {
        // Other phases do nothing, so the listener exists only once init has run in this phase.
        if (phase == Phase.PermissionRequired) {
            // Registration runs inside fromCallable on the io scheduler, off the caller's thread;
            // the null it returns only satisfies Callable, and EmptySubscriber discards it.
            Observable.fromCallable(() -> {
                GioneeAccountWrapper.registerLoginStatusListener(new LoginStatusListener() {

                    // The same flag guards both onLogin and onLoginout, so a login still in
                    // progress also causes a logout event to be ignored, and the reverse.
                    boolean onGoing = false;

                    @Override
                    public void onLogin(Object t) {

                        L.i(TAG, "onLogin,onGoing:%s", onGoing);

                        if (!onGoing) {
                            // Set before any asynchronous work starts, so a repeated event that
                            // arrives before the presenter's observable finishes is dropped.
                            onGoing = true;
                            AppModel appModel = (AppModel) BeanManager.getInstance().get("app_model");
                            // A session already exists, so the flag must be cleared here, because
                            // no subscriber will run to clear it.
                            if (appModel.hasLoggedIn()) {
                                L.i(TAG, "hasLoggedIn,return");
                                onGoing = false;
                                return;
                            }

                            // Read before login so it can be compared with the account's current
                            // id once the state comes back.
                            final String lastUserId = appModel.getStringProperty(AppModel.Property.GioneeUid);

                            AccountPresenter accountPresenter = new AccountPresenter();
                            accountPresenter
                                    .login(context)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new IgnoreErrorSubscriber<Pair<ProfileToken, LoginInfo>>() {
                                        @Override
                                        public void onNext(Pair<ProfileToken, LoginInfo> result) {
                                            // A null result publishes nothing, but onCompleted
                                            // still clears onGoing.
                                            if (result != null) {
                                                L.i(TAG, "login success,get state");
                                                accountPresenter
                                                        .getState()
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(result1 -> {
                                                            L.i(TAG, "getState result:%s", result1);
                                                            // State values 0 and 1 publish nothing; any other
                                                            // value publishes.
                                                            if (result1 != 0 && 1 != result1) {

                                                                String currentUserId = GioneeAccountWrapper.getUserId();
                                                                // True only when both ids are non-null and differ:
                                                                // stored "a" and current "b" give action 5, while a
                                                                // null stored id gives false and action 3.
                                                                boolean switchToAnother = null != currentUserId && null != lastUserId && !currentUserId.equals(lastUserId);

                                                                if (!TextUtils.isEmpty(lastUserId)) {
                                                                    L.i(TAG, "lastUserId:%s", lastUserId);
                                                                }

                                                                if (!TextUtils.isEmpty(currentUserId)) {
                                                                    L.i(TAG, "currentUserId:%s", currentUserId);
                                                                }

                                                                int actionType = switchToAnother ? 5 : 3;

                                                                L.i(TAG, "publish state,%s", actionType);

                                                                accountPresenter.publishState(actionType, result);
                                                            }
                                                        }, e -> L.e(TAG, "getState error:%s", Log.getStackTraceString(e)));
                                            }
                                        }

                                        // The flag clears when the login observable completes, not
                                        // when getState does, so the state query and publish can
                                        // still be running after new events are accepted.
                                        @Override
                                        public void onCompleted() {
                                            super.onCompleted();
                                            onGoing = false;
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // The error path also clears the flag after the base
                                            // class handles the error; without this, every later
                                            // event would be ignored.
                                            super.onError(e);
                                            onGoing = false;
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onLoginout(Object t) {

                        L.i(TAG, "onLogout,onGoing:%s", onGoing);

                        if (!onGoing) {
                            onGoing = true;
                            AppModel appModel = (AppModel) BeanManager.getInstance()
                                    .get("app_model");
                            // With no session there is nothing to log out, so the flag is cleared
                            // and the method returns at once.
                            if (!appModel.hasLoggedIn()) {
                                onGoing = false;
                                return;
                            }

                            AccountPresenter presenter = new AccountPresenter();
                            presenter.logout().observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new IgnoreErrorSubscriber<Boolean>() {
                                        @Override
                                        public void onNext(Boolean aBoolean) {
                                            L.i(TAG, "logout success,publish state");
                                            // A logout has no login result, so the payload is
                                            // null.
                                            presenter.publishState(4, null);
                                        }

                                        @Override
                                        public void onCompleted() {
                                            onGoing = false;
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Unlike the login subscriber, this one does not call
                                            // super and logs the stack trace itself before
                                            // clearing the flag.
                                            L.e(TAG, "logout error:%s", Log.getStackTraceString(e));
                                            onGoing = false;
                                        }
                                    });
                        }
                    }
                });
                return null;
            }).subscribeOn(Schedulers.io()).subscribe(new EmptySubscriber());
        }
    }
}
