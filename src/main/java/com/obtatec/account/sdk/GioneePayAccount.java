/*
 * Routes account requests from an app that takes payments to either the base account object or to
 * package-scoped or local tasks. The requests cover login state, user info, uid, pay tokens,
 * logged-in phone numbers and phone auto-login. Several methods first check isAmigoAccountSupport,
 * and when it holds they pass the request on unchanged. Otherwise the caller's packageName and the
 * SDK version read by getSDKVersion decide whether a login check by appid runs first. That check,
 * made through isAccountLoginByAppid on the object from GioneeAccount.getInstance, then picks a
 * task that carries the package name or a local one. getInstance_2 stores the given context in the
 * static mContext, which some branches hand to their tasks instead of the method's own context.
 */
package com.obtatec.account.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.obtatec.account.sdk.core.utils.CommonUtil;
import com.obtatec.account.sdk.core.utils.GnSDKCommonUtils;
import com.obtatec.account.sdk.listener.GetInfoListener;
import com.obtatec.account.sdk.listener.GnAccountListener;
import com.obtatec.account.sdk.listener.IsLoginedListener;
import com.obtatec.account.sdk.listener.LoginResultListener;
import com.obtatec.account.sdk.listener.ResultListener;
import com.obtatec.account.sdk.task.getinfo.GetBiInfoLocalTask;
import com.obtatec.account.sdk.task.getinfo.GetBiInfoTask;
import com.obtatec.account.sdk.task.getinfo.GetLoginedPhonesTask;
import com.obtatec.account.sdk.task.loginaccount.CallLoginPtTask;
import com.obtatec.account.sdk.task.token.GetLastLoginedAppIdTokenTask;
import com.obtatec.account.sdk.task.token.LocalGetLastLoginedAppIdTokenTask;
import com.obtatec.account.sdk.utils.LogUtil;
import com.obtatec.account.sdk.vo.BiInfo;

import java.util.ArrayList;

/**
 * A singleton whose two factories return the same eagerly created instance; each factory call
 * overwrites the shared mContext, so the latest caller's context is the one used.
 */
public class GioneePayAccount extends GioneeAccount {

    private static final GioneePayAccount mInstance = new GioneePayAccount();
    /**
     * This static method hides the base class's getInstance only for calls made through
     * GioneePayAccount; calls in this class written as GioneeAccount.getInstance still reach the
     * base factory.
     */
    public static GioneeAccount getInstance(Context context) {
        return getInstance_2(context);
    }
    /**
     * The log server environment is initialized again on every call, before the instance is
     * returned.
     */
    public static GioneePayAccount getInstance_2(Context context) {
        LogUtil.initServerEnviroment(context);
        mContext = context;
        return mInstance;
    }

    @Override
    public void isAccountLoginByAppid(final Context context, final String packageName,
            final String appid, final IsLoginedListener isLoginedListener) {
        
        GioneeAccount.getInstance(context).isAccountLoginByAppid(context, packageName, appid, new IsLoginedListener() {
            
            @Override
            public void onUnLogin() {
                // A second check is made only when a package name was given and Amigo support is
                // absent. For example, with packageName "com.x" and appid "A", not being logged in
                // under com.x leads to a check of "A" with an empty package name, and that answer
                // goes straight to the caller's listener.
                if (!TextUtils.isEmpty(packageName) && !GioneeAccount.isAmigoAccountSupport(context)) {
                    GioneeAccount.getInstance(context).isAccountLoginByAppid(context, "", appid, isLoginedListener);
                } else {
                    isLoginedListener.onUnLogin();                    
                }
            }
            
            @Override
            public void onLogin() {
                isLoginedListener.onLogin();
            }
        });
        
    }
    
    /**
     * 获取用户信息。<br>
     * 如果接入方集成了SDK（能读取到版本号），先判断该packageName是否登录过：<br>
     * 登录过则带packageName请求用户信息，未登录则从本地获取。<br>
     * 否则使用缓存的用户信息。<br>
     * 
     * @param context
     * @param packageName
     * @param appId
     * @param listener
     */
    @Override
    public void getBiInfo(final Context context, final String packageName,
            final String appId, final GetInfoListener listener) {
        // With Amigo support the info task gets only the appId, and packageName is ignored.
        if (isAmigoAccountSupport(context)) {
            new GetBiInfoTask(listener, context).execute(appId);
        } else {            
            // No login check is made when isNullOrSamePackageName holds or getSDKVersion finds no
            // version for the package; getBiInfoMap supplies the result then.
            if (isNullOrSamePackageName(context, packageName)
                    || TextUtils.isEmpty(getSDKVersion(context, packageName))) {  //如果接入方获取不到版本号则也不去比较appid
                getBiInfoMap(appId, listener, context);
            } else {
                GioneeAccount.getInstance(context).isAccountLoginByAppid(context, packageName,appId,new IsLoginedListener() {
                    
                    @Override
                    public void onUnLogin() {
                        // The appid is not logged in for this package, so a GetBiInfoLocalTask is
                        // used instead of the package-scoped GetBiInfoTask.
                        GetBiInfoLocalTask getBiInfoTask = new GetBiInfoLocalTask(listener,context);
                        getBiInfoTask.execute(appId);
                    }
                    
                    @Override
                    public void onLogin() {
                        GetBiInfoTask getBiInfoTask = new GetBiInfoTask(listener, context);
                        // The package name must be set before execute so that the started task
                        // sees it.
                        getBiInfoTask.setPackageName(packageName);
                        getBiInfoTask.execute(appId);    
                    }
                });   
            }
        }
    }
    
    
    /**
     * 通过getBiInfo获取用户信息，并返回其中的uid<br>
     * @param context
     * @param packageName
     * @param appId
     * @param listener
     */
    @Override
    public void getUserId(final Context context, final String packageName,
            final String appId, GetInfoListener listener) {
        final GetInfoListener getInfoListener = listener;
        this.getBiInfo(context, packageName, appId, new GetInfoListener() {
            
            @Override
            public void onSucess(Object result) {
                // This relies on getBiInfo success results being BiInfo objects; only the uid is
                // passed on to the caller's listener.
                BiInfo biInfo = (BiInfo) result;
                biInfo.getUid();
                getInfoListener.onSucess(biInfo.getUid());
            }
            
            @Override
            public void onError(Object result) {
                // Errors from getBiInfo are forwarded unchanged.
                getInfoListener.onError(result);
            }
        });
    }

    public void payGetTokenInfo(final Context context, final String packageName,
            final String packageNameAppId, final String payAppId, final LoginResultListener listener) {
        
        if (isAmigoAccountSupport(context)) {
            // Uses the same three-way routing as getBiInfo, with the base getTokenByAppID serving
            // both the Amigo case and the no-comparison case.
            GioneeAccount.getInstance(context).getTokenByAppID(context, packageName, packageNameAppId, payAppId, listener);            
        } else {
            if (isNullOrSamePackageName(context, packageName)
                    || TextUtils.isEmpty(getSDKVersion(context, packageName))) {
                GioneeAccount.getInstance(context).getTokenByAppID(context, packageName, packageNameAppId, payAppId, listener);
            } else {
                GioneeAccount.getInstance(context).isAccountLoginByAppid(context, packageName,packageNameAppId,new IsLoginedListener() {
                    
                    @Override
                    public void onUnLogin() {
                        // This branch passes the static mContext, not the method's context; the
                        // task receives the package's appid followed by the pay appid.
                        new LocalGetLastLoginedAppIdTokenTask(listener,mContext).execute(packageNameAppId, payAppId);
                    }
                    
                    @Override
                    public void onLogin() {
                        GetLastLoginedAppIdTokenTask getGioneeTokenTask = new GetLastLoginedAppIdTokenTask(listener, context);
                        getGioneeTokenTask.setPackageName(packageName);
                        getGioneeTokenTask.execute(packageNameAppId, payAppId);
                    }
                });  
            }
        }
    }
    
    /**
     * 读取接入方AssistActivity的meta-data中的"version"，即集成的SDK版本。<br>
     * 
     * @param context
     * @param packageName
     *  接入方的包名，为空或未集成SDK时返回null<br>
     * @return SDK版本号，获取不到时为null
     */
    @Override
    public String getSDKVersion(Context context,String packageName) {
        String sdkVersion = null;
        // An empty package name returns null without querying the PackageManager.
        if (!TextUtils.isEmpty(packageName)) {
            // The SDK's AssistActivity is looked up inside the target package; a package that does
            // not declare it counts as not having integrated the SDK.
            ComponentName componet = new ComponentName(packageName,
                    "com.obtatec.account.sdk.activity.AssistActivity");
            try {
                ActivityInfo info = context.getPackageManager().getActivityInfo(componet,
                        PackageManager.GET_META_DATA);
                if (info != null && info.metaData != null) {
                    sdkVersion = info.metaData.getString("version");
                }
                
            } catch (Exception e) {
                // Any lookup failure, such as NameNotFoundException for a missing package or
                // activity, is only logged, so the method returns null.
                LogUtil.w(packageName+"没有集成sdk");
            }
        }
        return sdkVersion;
    }

    /**
     * A static pass-through to GnSDKCommonUtils; the value is not checked here.
     */
    public static void setRequestSoTimeout(int time) {
        GnSDKCommonUtils.setRequestSoTimeout(time);
    }

    public static void setRequestsetConnectionTimeout(int time) {
        GnSDKCommonUtils.setRequestsetConnectionTimeout(time);
    }
    /**
     * 获取所有登录过的手机号
     * @param context
     * @param listener
     */
    public void getLoginedPhoneNumbers(Context context, GnAccountListener listener) {
        // The Amigo path queries asynchronously using the static mContext. Otherwise the stored
        // numbers are read synchronously, and the listener is called on the caller's thread before
        // this method returns.
        if (isAmigoAccountSupport(context)) {
            new GetLoginedPhonesTask(listener, mContext).execute();
        } else {
            ArrayList<String> loginedPhoneNumbers = new ArrayList<String>();
            loginedPhoneNumbers = CommonUtil.getLoginedTns();
            listener.onComplete(loginedPhoneNumbers);
        }
    }
    public void callPhoneAutoLoginPtTask(final Context context, final String loginedAppId, final String tnStr, final String ptStr, ResultListener Listener) {
        // Exceptions and Errors thrown while creating or starting the task are caught and printed;
        // the listener is then never called, so the caller gets no result.
        try{
            if (isAmigoAccountSupport(context)) {
                new CallLoginPtTask(Listener,context).execute(loginedAppId,tnStr,ptStr);
            } else {
                // Without Amigo support the task is tagged with the calling app's own package
                // name; the Amigo path sends the same three arguments untagged.
                CallLoginPtTask callLoginTask = new CallLoginPtTask(Listener, context);
                callLoginTask.setPackageName(context.getPackageName());
                callLoginTask.execute(loginedAppId,tnStr,ptStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }
      

    
    
    /**
     * 手机自动登录验证接口 
     * @param context
     * @param loginedAppId
     * @param tnStr
     * @param ptStr
     * @param vidStr
     * @param valueType
     * @param vtokenStr
     * @param Listener
     */
    public void callPhoneAutoLoginPtTask(final Context context, final String loginedAppId, final String tnStr, final String ptStr, final String vidStr, final String valueType, final String vtokenStr, ResultListener Listener) {
        try{
            if (isAmigoAccountSupport(context)) {
               // The vid, type and token are sent only when hasGvcLoginInterface holds; otherwise
               // they are dropped and the three-argument call is made.
               if (hasGvcLoginInterface(context)) {
                   String vidStr_ = vidStr;
                   String valueType_ = valueType;
                   String vtokenStr_ = vtokenStr;
                   // Type and token are passed only together with a non-empty vidStr. For example,
                   // vid "", type "1", token "t" becomes vid "", null, null.
                   if (TextUtils.isEmpty(vidStr)) {
                       valueType_ = null;
                       vtokenStr_ = null;
                   }
                   new CallLoginPtTask(Listener,context).execute(loginedAppId,tnStr,ptStr,vidStr_,valueType_,vtokenStr_);
               } else {
                   new CallLoginPtTask(Listener,context).execute(loginedAppId,tnStr,ptStr);
               }
            } else {
                String vidStr_ = vidStr;
                String valueType_ = valueType;
                String vtokenStr_ = vtokenStr;
                // The same nulling rule as the Amigo path applies, but here all six values are
                // always sent, along with the caller's package name.
                if (TextUtils.isEmpty(vidStr)) {
                    valueType_ = null;
                    vtokenStr_ = null;
                }
                CallLoginPtTask callLoginTask = new CallLoginPtTask(Listener, context);
                callLoginTask.setPackageName(context.getPackageName());
                callLoginTask.execute(loginedAppId,tnStr,ptStr,vidStr_,valueType_,vtokenStr_);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }
}
