// Stand-in for the phone maker's account SDK task com.obtatec.account.sdk.task.loginaccount.CallLoginPtTask
// (signs in automatically by phone number; not served by any registry). The stand-in makes no sign-in
// but its own signIn(name), so this reports an error, on the calling thread.
package com.obtatec.account.sdk.task.loginaccount;

import android.content.Context;

import com.obtatec.account.sdk.listener.ResultListener;

public class CallLoginPtTask {

    private final ResultListener listener;
    private String packageName;

    public CallLoginPtTask(ResultListener listener, Context context) {
        this.listener = listener;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void execute(String... args) {
        listener.onError("phone number sign-in is not offered");
    }
}
