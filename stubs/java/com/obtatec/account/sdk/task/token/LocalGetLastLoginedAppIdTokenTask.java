// Stand-in for the phone maker's account SDK task
// com.obtatec.account.sdk.task.token.LocalGetLastLoginedAppIdTokenTask (reads an app's login token kept
// on the device; not served by any registry): answers on the calling thread with the stand-in's
// signed-in account (GioneeAccount.getTokenByAppID).
package com.obtatec.account.sdk.task.token;

import android.content.Context;

import com.obtatec.account.sdk.GioneeAccount;
import com.obtatec.account.sdk.listener.LoginResultListener;

public class LocalGetLastLoginedAppIdTokenTask {

    private final LoginResultListener listener;
    private final Context context;

    public LocalGetLastLoginedAppIdTokenTask(LoginResultListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public void execute(String packageNameAppId, String payAppId) {
        GioneeAccount.getInstance(context).getTokenByAppID(context, null, packageNameAppId, payAppId, listener);
    }
}
