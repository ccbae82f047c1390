// Stand-in for the phone maker's account SDK callback com.obtatec.account.sdk.listener.LoginStatusListener
// (not served by any registry): told when the device's account signs in (a LoginInfo) or out.
package com.obtatec.account.sdk.listener;

public interface LoginStatusListener {

    void onLogin(Object loginInfo);

    void onLoginout(Object loginInfo);
}
