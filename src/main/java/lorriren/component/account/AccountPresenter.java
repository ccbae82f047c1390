package lorriren.component.account;

import android.content.Context;
import android.support.v4.util.Pair;

import com.obtatec.account.sdk.vo.LoginInfo;

import lorriren.App;
import lorriren.B;
import lorriren.BuildConfig;
import lorriren.model.AppModel;
import lorriren.model.api.Api;
import lorriren.model.api.request.AuthGioneeRequestBody;
import lorriren.model.api.response.NProfileTokenResponse;
import lorriren.model.data.LoginMethod;
import lorriren.model.data.ProfileToken;
import lorriren.model.util.RetrofitHelper;
import lorriren.presentation.BeanManager;

import rx.Observable;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import solid.infrastructure.ActivityMonitor;
import solid.util.L;

/**
 * The app's side of the phone account. login and logout sign the app in and out at once; the
 * screens that show the old state are rebuilt later: a change is published (publishState: 3 signed
 * in, 4 signed out, 5 switched to another account) and applied when the main or profile screen
 * comes back (switchStateIfNeeded), which reopens the app. A sign-out, like a sign-in, leaves the
 * beans that the shown screens read: the signed-out session's beans stay until the next login
 * drops them (the reopened app's, through the splash, or another account's).
 */
public class AccountPresenter {

    private static final String TAG = "EPG_AccountPresenter";

    private static final int STATE_LOGIN = 3;
    private static final int STATE_LOGOUT = 4;
    private static final int STATE_SWITCH = 5;

    // one pending change for the whole app, whichever presenter published it
    private static int pendingState;

    /**
     * Signs the app in with the phone account's token (POST /auth/gionee) and keeps the account's
     * uid, after dropping what a sign-out left of the last session. Emits null when no account is
     * signed in on the phone; a server error ends in onError.
     */
    public Observable<Pair<ProfileToken, LoginInfo>> login(Context context) {
        return Observable.fromCallable(() -> {
            BeanManager.getInstance().removeAll(BeanManager.BeanScope.Session);
            LoginInfo loginInfo = GioneeAccountWrapper.getLoginInfo(context);
            if (loginInfo == null) {
                L.i(TAG, "no account signed in");
                return (Pair<ProfileToken, LoginInfo>) null;
            }
            Api api = (Api) BeanManager.getInstance().get("api");
            NProfileTokenResponse response = RetrofitHelper.execute(api.authGionee(
                    new AuthGioneeRequestBody(BuildConfig.GIONEE_ACCOUNT_APP_ID, loginInfo.getToken())));
            ProfileToken profileToken = response.data.toProfileToken();
            B.appModel().setStringProperty(AppModel.Property.GioneeUid, loginInfo.getUid());
            App.getInstance().login(LoginMethod.GIONEE, profileToken.token, profileToken.profile);
            return Pair.create(profileToken, loginInfo);
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Ends the session on the server (DELETE /auth, its failure only logged) and signs the app out.
     */
    public Observable<Boolean> logout() {
        return Observable.fromCallable(() -> {
            Api api = (Api) BeanManager.getInstance().get("api");
            try {
                RetrofitHelper.execute(api.logout());
            } catch (Throwable e) {
                L.w(TAG, "server logout failed: %s", e.getMessage());
            }
            App.getInstance().logout();
            return true;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * The app's UI state (ActivityMonitor.APP_UI_STATE_*; 0 before any activity was seen).
     */
    public Observable<Integer> getState() {
        return Observable.fromCallable(() -> ((ActivityMonitor) BeanManager.getInstance()
                .get("activity_monitor")).currentAppState());
    }

    public void publishState(int actionType, Pair<ProfileToken, LoginInfo> result) {
        synchronized (AccountPresenter.class) {
            pendingState = actionType;
        }
    }

    /**
     * Runs onSwitched once for a published change. isProfileScreen tells that the caller is the
     * profile screen, which shows the signed-in account and so is left only after a sign-out or a
     * switch; a sign-in waits there for the main screen.
     */
    public void switchStateIfNeeded(Action0 onSwitched, boolean isProfileScreen) {
        synchronized (AccountPresenter.class) {
            int state = pendingState;
            if (state != STATE_LOGIN && state != STATE_LOGOUT && state != STATE_SWITCH) {
                return;
            }
            if (isProfileScreen && state == STATE_LOGIN) {
                return;
            }
            pendingState = 0;
            L.i(TAG, "switch state %s, profile screen %s", state, isProfileScreen);
        }
        onSwitched.call();
    }
}
