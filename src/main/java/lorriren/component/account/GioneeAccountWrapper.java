package lorriren.component.account;

import android.content.Context;
import android.support.annotation.Nullable;

import com.obtatec.account.sdk.GioneeAccount;
import com.obtatec.account.sdk.listener.GetInfoListener;
import com.obtatec.account.sdk.listener.LoginResultListener;
import com.obtatec.account.sdk.listener.LoginStatusListener;
import com.obtatec.account.sdk.vo.LoginInfo;

import lorriren.App;
import lorriren.BuildConfig;

/**
 * The app's only door to the phone's account service. The service answers through listeners
 * before its call returns, so the calls here hand back its answer.
 */
public final class GioneeAccountWrapper {

    private GioneeAccountWrapper() {
    }

    private static GioneeAccount account(Context context) {
        return GioneeAccount.getInstance(context.getApplicationContext());
    }

    public static void registerLoginStatusListener(LoginStatusListener listener) {
        account(App.getInstance()).registerLoginStatusListener(listener);
    }

    /**
     * The uid of the account signed in on the phone, or null when none is.
     */
    @Nullable
    public static String getUserId() {
        Context context = App.getInstance();
        final String[] uid = new String[1];
        account(context).getUserId(context, context.getPackageName(), BuildConfig.GIONEE_ACCOUNT_APP_ID,
                new GetInfoListener() {
                    @Override
                    public void onSucess(Object result) {
                        uid[0] = result == null ? null : result.toString();
                    }

                    @Override
                    public void onError(Object errorInfo) {
                        uid[0] = null;
                    }
                });
        return uid[0];
    }

    /**
     * The login token of the account signed in on the phone for this app, or null when none is.
     */
    @Nullable
    public static LoginInfo getLoginInfo(Context context) {
        final LoginInfo[] info = new LoginInfo[1];
        account(context).getTokenByAppID(context, context.getPackageName(), BuildConfig.GIONEE_ACCOUNT_APP_ID,
                BuildConfig.GIONEE_ACCOUNT_APP_ID, new LoginResultListener() {
                    @Override
                    public void onSucess(Object result) {
                        info[0] = result instanceof LoginInfo ? (LoginInfo) result : null;
                    }

                    @Override
                    public void onError(Object errorInfo) {
                        info[0] = null;
                    }
                });
        return info[0];
    }

    /**
     * Signs the phone's account out; the login status listeners then log the app out.
     */
    public static void logout(Context context) {
        account(context).logout();
    }
}
