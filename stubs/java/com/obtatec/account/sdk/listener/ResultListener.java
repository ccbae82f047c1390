// Stand-in for the phone maker's account SDK callback com.obtatec.account.sdk.listener.ResultListener (not served by
// any registry): receives the result of a sign-in task or an error.
package com.obtatec.account.sdk.listener;

public interface ResultListener {

    void onSucess(Object result);

    void onError(Object errorInfo);
}
