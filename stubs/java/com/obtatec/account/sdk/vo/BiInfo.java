// Stand-in for the phone maker's account SDK value com.obtatec.account.sdk.vo.BiInfo (not served by any
// registry): the user info of the signed-in account, its uid.
package com.obtatec.account.sdk.vo;

public class BiInfo {

    private final String uid;

    public BiInfo(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
