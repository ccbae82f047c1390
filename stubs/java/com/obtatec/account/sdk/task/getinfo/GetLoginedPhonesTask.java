// Stand-in for the phone maker's account SDK task com.obtatec.account.sdk.task.getinfo.GetLoginedPhonesTask
// (lists the phone numbers that signed in; not served by any registry). The stand-in signs in by name
// only, so the list is empty; answered on the calling thread.
package com.obtatec.account.sdk.task.getinfo;

import android.content.Context;

import com.obtatec.account.sdk.core.utils.CommonUtil;
import com.obtatec.account.sdk.listener.GnAccountListener;

public class GetLoginedPhonesTask {

    private final GnAccountListener listener;

    public GetLoginedPhonesTask(GnAccountListener listener, Context context) {
        this.listener = listener;
    }

    public void execute() {
        listener.onComplete(CommonUtil.getLoginedTns());
    }
}
