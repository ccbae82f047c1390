// Stand-in for the phone maker's account SDK callback com.obtatec.account.sdk.listener.GetInfoListener (not served by
// any registry): receives user info (a BiInfo or a uid) or an error.
package com.obtatec.account.sdk.listener;

public interface GetInfoListener {

    void onSucess(Object result);

    void onError(Object errorInfo);
}
