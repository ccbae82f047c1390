/*
 * Sets up the shared logging utility for one of three callers (GPE, SDK or GPE_UI) from a single
 * init call. init gives LogUtils the application context and a per-type global tag. It then checks
 * external storage for two marker entries: one turns on broadcast logging, the other turns on file
 * logging to a timestamped file. Either marker also drops the logcat threshold to the lowest
 * level. It ends by logging a one-line summary of IMEI, version and API level through the
 * broadcast-capable warning path.
 */
package com.obtatec.cloud.gpe.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.obtatec.cloud.gpe.platform.impl.InfomationImpl;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class LogConfig {
    private static final String TAG = LogConfig.class.getSimpleName();
    /**
     * Marker entries looked up in the external storage root; only their existence matters, their
     * contents are never read.
     */
    private static final String BROADCAST_LOG_FILE_NAME = "push1234567890broadcast";
    private static final String SAVELOG_FILE_NAME = "push1234567890savelog";
    
    /**
     * 唯一入口
     * 
     * @param type 日志类型：GPE、SDK或GPE_UI
     */
    public static final void init(Context context, Type type) {
        // Must run before any broadcast logging, because LogUtils drops broadcasts while it holds
        // no context.
        LogUtils.setContext(context);
        //设置GLOBAL_TAG，方便输出时区别。
        switch (type) {
        case GPE:
            LogUtils.setGlobalTag(LogUtils.GPE_GLOBAL_TAG);
            break;
        case SDK:
            LogUtils.setGlobalTag(LogUtils.SDK_GLOBAL_TAG);
            break;
        case GPE_UI:
            LogUtils.setGlobalTag(LogUtils.GPE_UI_GLOBAL_TAG);
            break;
        default:
            break;
        }
        
        // With no mounted storage, neither marker is checked, so file and broadcast logging keep
        // their defaults (off) and logcat keeps its debug threshold.
        String stage = Environment.getExternalStorageState();
        if (stage.equals(Environment.MEDIA_MOUNTED)) {
            File sdcard = Environment.getExternalStorageDirectory();
            checkBroadcast(sdcard);
            checkSaveLog(context, sdcard, type);
        } else {
            Log.i(TAG, "Sdcard is not mount.");
        }
        // This runs after the marker checks, so the summary is broadcast only when the broadcast
        // marker turned that channel on. It is logged at WARN, so it reaches logcat under the
        // default debug threshold.
        LogUtils.wApcLog(TAG, getAppInfo(context, type));
    }
    
    /**
     * Produces one line such as "SDK[IMEI: , VERSION NAME: x, API VERSION: 23]", where the enum
     * name comes from appending type.
     */
    private static final String getAppInfo(Context context, Type type) {
        String imei = "";
        // Any failure, including a missing permission, is swallowed, leaving the IMEI field as an
        // empty string.
        try {
            imei = new InfomationImpl(context).getImei();
        } catch (Throwable e) {
            
        }
        StringBuilder builder = new StringBuilder(100);
        builder.append(type);
        builder.append("[");
        builder.append("IMEI: ");
        builder.append(imei);
        builder.append(", ");
        builder.append("VERSION NAME: ");
        switch (type) {
        case GPE:
            builder.append(getAppVersionName(context));
            break;
        case SDK:
            builder.append(getSdkVersionName());
            break;
        case GPE_UI:
            builder.append(getAppVersionName(context));
            break;
        default:
            break;
        }
        builder.append(", ");
        builder.append("API VERSION: ");
        builder.append(Build.VERSION.SDK_INT);
        builder.append("]");
        return builder.toString();
    }
    
    /**
     * SDK callers report this fixed string rather than the host app's version, because the SDK
     * runs inside another app's package.
     */
    private static String getSdkVersionName() {
        return "2.3.0.e";
    }

    private static String getAppVersionName(Context context) {
        // Returned when the package lookup throws NameNotFoundException.
        String versionName = "unknow version";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pinfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {}
        return versionName;
    }

    /**
     * Enables file logging by lowering the file threshold to the lowest level, so every priority
     * is written.
     */
    private static void checkSaveLog(Context context, File sdcard, Type type) {
        File fileLog = new File(sdcard, SAVELOG_FILE_NAME);
        if (fileLog.exists()) {
            Log.i(TAG, "Need save log.");
            //是否保存日志到文件
            LogUtils.setFileLogEnabled(true);
            //设置日志文件位置，<SDKLocation>/push1234567890savelog/<type>.date.txt
            File log = new File(fileLog, getFileName(context, type));
            // The file sits inside the marker directory itself, so that directory must exist as a
            // folder for the file to be created. A new name also closes any log file already open.
            LogUtils.setLocalLogFileName(log.getPath());

            //设置adb日志输出等级
            LogUtils.setAdbLogcatPriority(LogUtils.PRIORITY_LOWEST);
        } else {
            Log.i(TAG, "fileLog is not exists.");
        }
    }

    /**
     * The name has a type prefix, a second-resolution timestamp and ".txt", e.g.
     * "GPE.UI.yyyy_MM_dd_HH_mm_ss.txt". SDK names add the host package so each embedding app gets
     * its own file, and each init call at a new second starts a new file.
     */
    private static String getFileName(Context context, Type type) {
        StringBuilder fileName = new StringBuilder();
        switch (type) {
        case GPE:
            fileName.append("GPE.");
            break;
        case SDK:
            fileName.append("SDK.");
            fileName.append(context.getPackageName());
            fileName.append(".");
            break;
        case GPE_UI:
            fileName.append("GPE.UI.");
            break;
        default:
            break;
        }
        SimpleDateFormat mFormater = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
        Date date = Calendar.getInstance().getTime();
        fileName.append(mFormater.format(date));
        fileName.append(".txt");
        return fileName.toString();
    }

    /**
     * Turns on broadcasting of every priority and shows all levels in logcat.
     */
    private static void checkBroadcast(File sdcard) {
        File broadcastLog = new File(sdcard, BROADCAST_LOG_FILE_NAME);
        if (broadcastLog.exists()) {
            Log.i(TAG, "Need broadcast log.");
            //设置是否发送日志到APC系统
            LogUtils.setApcLogEnabled(true);
            LogUtils.setAdbLogcatPriority(LogUtils.PRIORITY_LOWEST);
        } else {
            Log.i(TAG, "broadcastLog is not exists.");
        }
    }
    
    public static enum Type {
        GPE, SDK, GPE_UI;
    }
}
