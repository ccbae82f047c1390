// Stand-in for the phone maker's account SDK task com.obtatec.account.sdk.task.getinfo.GetBiInfoLocalTask
// (reads the user info kept on the device; not served by any registry): answers on the calling thread
// from the stand-in's signed-in account (GioneeAccount).
package com.obtatec.account.sdk.task.getinfo;

import android.content.Context;

import com.obtatec.account.sdk.GioneeAccount;
import com.obtatec.account.sdk.listener.GetInfoListener;

public class GetBiInfoLocalTask {

    private final GetInfoListener listener;
    private final Context context;

    public GetBiInfoLocalTask(GetInfoListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public void execute(String appId) {
        GioneeAccount.getInstance(context).getBiInfo(context, null, appId, listener);
    }
}
