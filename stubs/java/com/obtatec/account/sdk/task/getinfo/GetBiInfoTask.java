// Stand-in for the phone maker's account SDK task com.obtatec.account.sdk.task.getinfo.GetBiInfoTask
// (asks the account server for the user info; not served by any registry): answers on the calling
// thread from the stand-in's signed-in account (GioneeAccount).
package com.obtatec.account.sdk.task.getinfo;

import android.content.Context;

import com.obtatec.account.sdk.GioneeAccount;
import com.obtatec.account.sdk.listener.GetInfoListener;

public class GetBiInfoTask {

    private final GetInfoListener listener;
    private final Context context;
    private String packageName;

    public GetBiInfoTask(GetInfoListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void execute(String appId) {
        GioneeAccount.getInstance(context).getBiInfo(context, packageName, appId, listener);
    }
}
