// Stand-in for the phone maker's account SDK task
// com.obtatec.account.sdk.task.token.GetLastLoginedAppIdTokenTask (asks the account server for an app's
// login token; not served by any registry): answers on the calling thread with the stand-in's signed-in
// account (GioneeAccount.getTokenByAppID).
package com.obtatec.account.sdk.task.token;

import android.content.Context;

import com.obtatec.account.sdk.GioneeAccount;
import com.obtatec.account.sdk.listener.LoginResultListener;

public class GetLastLoginedAppIdTokenTask {

    private final LoginResultListener listener;
    private final Context context;
    private String packageName;

    public GetLastLoginedAppIdTokenTask(LoginResultListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void execute(String packageNameAppId, String payAppId) {
        GioneeAccount.getInstance(context).getTokenByAppID(context, packageName, packageNameAppId, payAppId, listener);
    }
}
