/*
 * Implements Infomation by gathering app and device facts, mostly once in the constructor, and
 * serving them from fields afterwards. The constructor reads the package name and version from
 * PackageManager, two system properties through reflection, the display metrics and the current
 * locale; brand, model and Android release come from Build constants on each call. The device
 * identifier is the one value resolved lazily: getImei walks a chain of system properties, falls
 * back to TelephonyManager, and caches the first non-empty result.
 */
package com.obtatec.cloud.gpe.platform.impl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.obtatec.cloud.gpe.core.common.Infomation;
import com.obtatec.cloud.gpe.utils.LogUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class InfomationImpl implements Infomation {

    private static final String TAG = InfomationImpl.class.getSimpleName();

    /**
     * LOCK is static, so getImei calls on all instances are serialized, not only those on one
     * instance.
     */
    private static final Object LOCK = new Object();
    private boolean mIsGpe;
    private String mImei;
    private int mAppVersionCode;
    private String mPackageName;

    private int mDensityDpi;
    private int mWidthPixels;
    private int mHeightPixels;
    private String mLanguage;

    private String mAppVersionName;

    private String mBuildVersion;

    private String mRomVersion;

    /**
     * The application context is kept rather than the caller's, so holding it does not keep an
     * Activity alive; getImei uses it later to reach TelephonyManager.
     */
    private Context mContext;

    public InfomationImpl(Context context) {
        mContext = context.getApplicationContext();
        mPackageName = context.getPackageName();
        // True only when running inside the package "com.obtatec.cloud.gpe" itself, not when this
        // code runs inside another app.
        mIsGpe = "com.obtatec.cloud.gpe".equals(mPackageName);

        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            mAppVersionName = pi.versionName;
            mAppVersionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException t) {
            LogUtils.w(TAG, t + "");
            mAppVersionName = "unknown version";
            mAppVersionCode = 0;
        }

        // getSystemProperties returns an empty string when the reflective call fails, so a failure
        // here leaves an empty field rather than an exception.
        mBuildVersion = getSystemProperties("ro.gn.gnznvernumber");
        mRomVersion = getSystemProperties("ro.gn.gnromvernumber");
        DisplayMetrics dm;
        // From API 17, getRealMetrics reports the full physical display, including areas such as
        // the navigation bar; older devices use the resource metrics, which can report a smaller
        // usable size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            WindowManager wm = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            dm = new DisplayMetrics();
            display.getRealMetrics(dm);
        } else {
            dm = context.getResources().getDisplayMetrics();
        }
        mDensityDpi = dm.densityDpi;
        mWidthPixels = dm.widthPixels;
        mHeightPixels = dm.heightPixels;
        // locale.toString() gives the language_COUNTRY form, for example en_US; it is read once,
        // so a later locale change is not reflected.
        mLanguage = context.getResources().getConfiguration().locale
                .toString();
    }

    @Override
    public boolean isGpe() {
        return mIsGpe;
    }

    @Override
    public String getImei() {
        synchronized (LOCK) {
            // Only an empty or null cached value triggers a lookup; once a non-empty value is
            // found, later calls return it without reading any source again.
            if (TextUtils.isEmpty(mImei)) {
                mImei = getSystemProperties("persist.sys.gn.imei0");
                if (!TextUtils.isEmpty(mImei)) {
                    LogUtils.d(TAG, "getImei persist.sys.gn.imei0" + "：" + mImei);
                    LogUtils.wApcLog(TAG, "Imei = " + mImei);
                    return mImei;
                }

                // Each source is tried only if the one before gave an empty value, and mImei is
                // overwritten at every step, so this order sets the precedence.
                mImei = getSystemProperties("persist.radio.imei");
                if (!TextUtils.isEmpty(mImei)) {
                    LogUtils.d(TAG, "getImei persist.radio.imei" + "：" + mImei);
                    LogUtils.wApcLog(TAG, "Imei = " + mImei);
                    return mImei;
                }

                mImei = getSystemProperties("persist.sys.meid_for_y3");
                if (!TextUtils.isEmpty(mImei)) {
                    LogUtils.d(TAG, "getImei persist.sys.meid_for_y3" + "：" + mImei);
                    LogUtils.wApcLog(TAG, "Imei = " + mImei);
                    return mImei;
                }

                TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                // TelephonyManager is the last source, and its getDeviceId result is returned even
                // when null or empty, in which case the next call retries the whole chain. Without
                // the service, control falls through and returns whatever the last property read
                // left in mImei.
                if (tm != null) {
                    mImei = tm.getDeviceId();
                    LogUtils.d(TAG, "getImei TelephonyManager.imei" + "：" + mImei);
                    LogUtils.wApcLog(TAG, "Imei = " + mImei);
                    return mImei;
                }

            }
        }
        return mImei;
    }

    @Override
    public int getAppVersionCode() {
        return mAppVersionCode;
    }

    @Override
    public String getAppVersionName() {
        return mAppVersionName;
    }

    @Override
    public String getAppPackagename() {
        return mPackageName;
    }

    /**
     * Fixed constants compiled into the class, not read from any package metadata.
     */
    @Override
    public int getServiceVersionCode() {
        return 20300005;
    }

    @Override
    public String getServiceVersionName() {
        return "2.3.0.e";
    }

    @Override
    public String getBrand() {
        return android.os.Build.BRAND;
    }

    @Override
    public String getModel() {
        return android.os.Build.MODEL;
    }

    @Override
    public String getAndroidVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    @Override
    public String getBuildVersion() {
        return mBuildVersion;
    }

    @Override
    public String getRomVersion() {
        return mRomVersion;
    }

    /**
     * Calls android.os.SystemProperties.get(String) by reflection; the method is static, so the
     * receiver passed to invoke is ignored. Any exception, including ones not caught by the
     * specific clauses, yields an empty string instead of propagating.
     */
    private static final String getSystemProperties(String prop) {
        String property;
        try {
            Class<?> forName = Class.forName("android.os.SystemProperties");
            Method method = forName.getMethod("get", String.class);
            property = (String) method.invoke(forName, prop);
        } catch (ClassNotFoundException e) {
            property = "";
        } catch (NoSuchMethodException e) {
            property = "";
        } catch (IllegalAccessException e) {
            property = "";
        } catch (IllegalArgumentException e) {
            property = "";
        } catch (InvocationTargetException e) {
            property = "";
        } catch (Exception e) {
            property = "";
        }
        return property;
    }

    @Override
    public String getLanguage() {
        return mLanguage;
    }

    @Override
    public int getWidth() {
        return mWidthPixels;
    }

    @Override
    public int getHeight() {
        return mHeightPixels;
    }

    @Override
    public int getDensity() {
        return mDensityDpi;
    }

}
