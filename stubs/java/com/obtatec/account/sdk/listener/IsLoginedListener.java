// Stand-in for the phone maker's account SDK callback com.obtatec.account.sdk.listener.IsLoginedListener
// (not served by any registry): whether an account is signed in.
package com.obtatec.account.sdk.listener;

public interface IsLoginedListener {

    void onLogin();

    void onUnLogin();
}
