// Stand-in for the phone maker's account SDK callback com.obtatec.account.sdk.listener.LoginResultListener (not served by
// any registry): receives a login token (a LoginInfo) or an error.
package com.obtatec.account.sdk.listener;

public interface LoginResultListener {

    void onSucess(Object result);

    void onError(Object errorInfo);
}
