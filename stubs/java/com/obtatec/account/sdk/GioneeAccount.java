// Stand-in for the phone maker's account SDK com.obtatec.account.sdk.GioneeAccount (sign-in through the
// ROM's system account service, not served by any registry). Plain stand-in: at most one account is
// signed in on this device (none at first), kept in the app's shared preferences "standin_account";
// an account is signed in only by this stand-in's own call signIn(name) (a run or a test makes it) and
// signed out by logout(). No network call is made.
//
// Login token handed to the app (LoginInfo.getToken(), accepted by the replacement server at
// POST /auth/gionee): JSON text, since the app nests it as a JSON object (AuthGioneeRequestBody):
//     {"token":"standin:" + name + ":" + uid}
// name: the name given to signIn (non-empty, no ':'); uid: the first 16 hex digits (lower case) of the
// SHA-256 of the name's UTF-8 bytes, so one name always gives the same uid.
package com.obtatec.account.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.obtatec.account.sdk.listener.GetInfoListener;
import com.obtatec.account.sdk.listener.IsLoginedListener;
import com.obtatec.account.sdk.listener.LoginResultListener;
import com.obtatec.account.sdk.listener.LoginStatusListener;
import com.obtatec.account.sdk.vo.BiInfo;
import com.obtatec.account.sdk.vo.LoginInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GioneeAccount {

    public static final String TOKEN_PREFIX = "standin:";
    public static final String NOT_LOGGED_IN = "not logged in";

    private static final String PREFS = "standin_account";
    private static final String KEY_NAME = "name";
    private static final String KEY_UID = "uid";

    private static final GioneeAccount INSTANCE = new GioneeAccount();
    private static final List<LoginStatusListener> loginStatusListeners = new CopyOnWriteArrayList<>();

    protected static Context mContext;
    private static Context listenersOwner;

    protected GioneeAccount() {
    }

    public static GioneeAccount getInstance(Context context) {
        mContext = context;
        return INSTANCE;
    }

    /**
     * This stand-in plays the system account service, so it is always there.
     */
    public static boolean isAmigoAccountSupport(Context context) {
        return true;
    }

    private static SharedPreferences prefs() {
        return mContext.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Signs the account of this name in on the device (replacing any other) and tells the login
     * status listeners.
     */
    public synchronized LoginInfo signIn(String name) {
        if (TextUtils.isEmpty(name) || name.indexOf(':') >= 0) {
            throw new IllegalArgumentException("name must be non-empty and without ':'");
        }
        String uid = uidOf(name);
        prefs().edit().putString(KEY_NAME, name).putString(KEY_UID, uid).commit();
        LoginInfo info = new LoginInfo(name, uid, tokenOf(name, uid));
        for (LoginStatusListener listener : loginStatusListeners) {
            listener.onLogin(info);
        }
        return info;
    }

    /**
     * Signs the device's account out (if any) and tells the login status listeners.
     */
    public synchronized void logout() {
        LoginInfo info = getLoginInfo();
        if (info == null) {
            return;
        }
        prefs().edit().clear().commit();
        for (LoginStatusListener listener : loginStatusListeners) {
            listener.onLoginout(info);
        }
    }

    /**
     * The signed-in account, or null.
     */
    public synchronized LoginInfo getLoginInfo() {
        SharedPreferences prefs = prefs();
        String name = prefs.getString(KEY_NAME, null);
        String uid = prefs.getString(KEY_UID, null);
        if (name == null || uid == null) {
            return null;
        }
        return new LoginInfo(name, uid, tokenOf(name, uid));
    }

    /**
     * Listeners belong to the app process that registered them: a listener registered by another
     * application instance (a new process) replaces the earlier process's listeners.
     */
    public synchronized void registerLoginStatusListener(LoginStatusListener listener) {
        Context app = mContext.getApplicationContext();
        if (listenersOwner != app) {
            loginStatusListeners.clear();
            listenersOwner = app;
        }
        loginStatusListeners.add(listener);
    }

    private static String tokenOf(String name, String uid) {
        try {
            return new JSONObject().put("token", TOKEN_PREFIX + name + ":" + uid).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String uidOf(String name) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(name.getBytes(StandardCharsets.UTF_8));
            StringBuilder uid = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                uid.append(String.format("%02x", digest[i] & 0xff));
            }
            return uid.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whether an account is signed in: the one account of the device, whatever package or app id
     * asks.
     */
    public void isAccountLoginByAppid(Context context, String packageName, String appid,
            IsLoginedListener isLoginedListener) {
        if (getLoginInfo() != null) {
            isLoginedListener.onLogin();
        } else {
            isLoginedListener.onUnLogin();
        }
    }

    /**
     * The signed-in account's BiInfo, or an error when none is signed in.
     */
    public void getBiInfo(Context context, String packageName, String appId, GetInfoListener listener) {
        getBiInfoMap(appId, listener, context);
    }

    public void getUserId(Context context, String packageName, String appId, GetInfoListener listener) {
        LoginInfo info = getLoginInfo();
        if (info != null) {
            listener.onSucess(info.getUid());
        } else {
            listener.onError(NOT_LOGGED_IN);
        }
    }

    /**
     * The login token (as a LoginInfo) of the signed-in account, or an error when none is signed in.
     */
    public void getTokenByAppID(Context context, String packageName, String packageNameAppId,
            String payAppId, LoginResultListener listener) {
        LoginInfo info = getLoginInfo();
        if (info != null) {
            listener.onSucess(info);
        } else {
            listener.onError(NOT_LOGGED_IN);
        }
    }

    /**
     * Version of the account SDK another package carries; this stand-in knows of none.
     */
    public String getSDKVersion(Context context, String packageName) {
        return null;
    }

    protected boolean isNullOrSamePackageName(Context context, String packageName) {
        return TextUtils.isEmpty(packageName) || packageName.equals(context.getPackageName());
    }

    protected void getBiInfoMap(String appId, GetInfoListener listener, Context context) {
        LoginInfo info = getLoginInfo();
        if (info != null) {
            listener.onSucess(new BiInfo(info.getUid()));
        } else {
            listener.onError(NOT_LOGGED_IN);
        }
    }

    /**
     * The sign-in by phone number with a verification id is not offered by this stand-in.
     */
    protected boolean hasGvcLoginInterface(Context context) {
        return false;
    }
}
