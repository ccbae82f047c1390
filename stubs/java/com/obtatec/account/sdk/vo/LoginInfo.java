// Stand-in for the phone maker's account SDK value com.obtatec.account.sdk.vo.LoginInfo (not served by
// any registry): the signed-in account's name, uid and login token (format in GioneeAccount).
package com.obtatec.account.sdk.vo;

public class LoginInfo {

    private final String name;
    private final String uid;
    private final String token;

    public LoginInfo(String name, String uid, String token) {
        this.name = name;
        this.uid = uid;
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
