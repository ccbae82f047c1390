// Stand-in for the phone maker's account SDK callback com.obtatec.account.sdk.listener.GnAccountListener
// (not served by any registry): receives a task's result.
package com.obtatec.account.sdk.listener;

public interface GnAccountListener {

    void onComplete(Object result);
}
