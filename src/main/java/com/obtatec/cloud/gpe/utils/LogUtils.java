/*
 * Holds a static logging facade with three independently filtered outputs: Android logcat, an
 * append-mode file on external storage, and a broadcast intent for an "APC" receiver. Each output
 * keeps its own numeric threshold, and a message goes to an output when its priority is at or
 * above that threshold. The boolean setters switch a threshold between 0 (everything passes) and 8
 * (above ASSERT, so nothing passes). File writes go through one lazily opened stream guarded by
 * FILE_LOCK. Broadcasts need a context from setContext, which close() clears again. The trace
 * helpers prefix messages with the caller's thread, class and method, read from a fixed stack
 * depth.
 */
package com.obtatec.cloud.gpe.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class LogUtils {
    /** 日志文件打印等级，设为最低时所有日志都打印到日志文件中，高时只打印高等级日志 */
    private static int sSaveFileFilterPriority = LogUtils.PRIORITY_HIGHEST;
    /** APC系统日志打印等级，设为最低时所有日志都打印到APC系统中，高时只打印高等级日志 */
    private static int sApcFilterPriority = LogUtils.PRIORITY_HIGHEST;
    /** 日志文件写入流 */
    private static FileOutputStream sLogWriter;
    /**
     * Guards sLogWriter for opening, writing and closing, so lines from different threads never
     * interleave within the file.
     */
    private static final Object FILE_LOCK = new Object();
    /** GPE应用内日志TAG的
     *  共用TAG，区分各模块可以依靠每条日志的TAG */
    public static String sGlobalTag = LogUtils.GPE_GLOBAL_TAG;
    /**
     * GPE使用的日志打印TAG
     */
    public static final String GPE_GLOBAL_TAG = "PUSH.C.";
    public static final String SDK_GLOBAL_TAG = "PUSH.S.";
    public static final String GPE_UI_GLOBAL_TAG = "PUSH.U.";
    /** 默认日志文件名 */
    private static final String DEFAULT_LOG_FILE_NAME = "log.txt";
    /** 日志文件路径 */
    private static String sFilePath;
    /** 日志文件保存时间格式化 */
    private static final SimpleDateFormat FORMATER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
    
    /** 日志等级：v */
    public static final int VERBOSE = Log.VERBOSE;
    /** 日志等级：d */
    public static final int DEBUG = Log.DEBUG;
    /** 日志等级：i */
    public static final int INFO = Log.INFO;
    /** 日志等级：w */
    public static final int WARN = Log.WARN;
    /** 日志等级：e */
    public static final int ERROR = Log.ERROR;
    public static final int ASSERT = Log.ASSERT;
    /** 最低日志等级 */
    public static final int PRIORITY_LOWEST = 0;
    /** 最高日志等级 */
    public static final int PRIORITY_HIGHEST = 8;
    
    /**
     * getStackTrace is read from getTraceLog or getAllTraces, which a public trace method calls.
     * Index 4 is taken as the frame of that method's caller, skipping the stack walk and these
     * helpers.
     */
    private static final int TRACE_STACK_POSITION = 4;
    private static final String TRACE_TAG = "TRACE";
    private static final String ERROR_TAG = "FAILED";
    
    private static final int TRACE_PRIORITY = Log.INFO;//4
    
    /**
     * Indexed directly by priority value, so VERBOSE(2)→'V' up to ASSERT(7)→'A'; priorities
     * outside 0..7 throw.
     */
    private static final char[] PRIORITY_NAMES = {'L','L','V','D','I','W','E','A'};
    
    private LogUtils() {}
    
    /**
     * true gives 0, letting every real priority (2..7) pass; false gives 8, which no priority
     * reaches.
     */
    private static final int getPriority(boolean flag) {
        return flag ? PRIORITY_LOWEST : PRIORITY_HIGHEST;
    }
    
    public static final void setGlobalTag(String globalTag) {
        sGlobalTag = globalTag;
    }
    
    public static final void setLocalLogFileName(String fileName) {
        // The path changes only when it differs from the current one; both null, or an equal
        // non-null name, is a no-op. A change closes the open stream, so the next file write
        // reopens at the new path, or at the default when set to null.
        if ((fileName != null || sFilePath != null)
                && (fileName == null || !fileName.equals(sFilePath))) {
            closeFileLog();
            sFilePath = fileName;
        }
    }
    
    public static final void setFilePriority(int priority) {
        sSaveFileFilterPriority = priority;
    }
    
    public static final void setFileLogEnabled(boolean flag) {
        int priority = getPriority(flag);
        setFilePriority(priority);
    }
    
    /** adb日志等级，小于该等级日志不会打印出来  */
    private static int sAdbLogcatFilterPriority = Log.DEBUG;
    
    /**
     * 设置adb日志等级，小于该等级日志不会打印在logcat中
     */
    public static final void setAdbLogcatPriority(int priority) {
        sAdbLogcatFilterPriority = priority;
    }
    
    /**
     * After this, file logging reopens lazily on the next write, but broadcasts stay off until
     * setContext is called again.
     */
    public static final void close() {
        closeFileLog();
        closeApcLog();
    }

    private static final void closeFileLog() {
        synchronized (FILE_LOCK) {
            if (sLogWriter != null) {
                try {
                    sLogWriter.close();
                    Log.i(sGlobalTag, "log file is closed.");
                } catch (IOException e) {
                    Log.e(sGlobalTag, "log file close error.", e);
                } finally {
                    // Cleared even when close fails, so the next write tries to open a fresh
                    // stream instead of reusing a broken one.
                    sLogWriter = null;
                }
            }
        }
    }
    
    /**
     * 打印日志，标准打印方法
     */
    public static final int println(int priority, String tag, String msg) {
        if (tag == null) {
            tag = "";
        }
        if (msg == null) {
            msg = "";
        }
        // Returns Log.println's result, or 0 when the message is below the logcat threshold; file
        // output does not affect the result.
        int res = 0;
        if (priority >= sAdbLogcatFilterPriority) {
            // Only the logcat tag gets the global prefix; the file and broadcast formats use the
            // bare tag.
            res = Log.println(priority, sGlobalTag + tag, msg);
        }
        if (priority >= sSaveFileFilterPriority) {
            saveToFile(priority, tag, msg);
        }
        
        return res;
    }
    
    /**
     * 保存日志到文件
     */
    private static final void saveToFile(int priority, String tag, String msg) {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // The writer null check, write and flush all happen under one lock, so another thread
            // cannot close the stream in between.
            synchronized (FILE_LOCK) {
            try {
                if (sLogWriter == null) {
                    createLogFile();
                }
                String formatLog = formatFileLog(priority, tag, msg);
                byte[] written = formatLog.getBytes();
                sLogWriter.write(written);
                sLogWriter.flush();
            } catch (Throwable e) {
                Log.w(sGlobalTag, "LogUtils.saveToFile error.", e);
                closeFileLog();
            }
            }
        }
    }

    /**
     * 打开文件日志输出流
     */
    private static final void createLogFile() {
        synchronized (FILE_LOCK) {
            try {
                File file;
                if (sFilePath != null) {
                    file = new File(sFilePath);
                    Log.d(sGlobalTag + "CREAT_LOG_FILE", "log file path: " + sFilePath);
                } else {
                    // With no path set, the default file goes in the external storage root.
                    file = new File(Environment.getExternalStorageDirectory(), DEFAULT_LOG_FILE_NAME);
                }
                // Opens in append mode, so restarting with the same path keeps earlier lines.
                sLogWriter = new FileOutputStream(file, true);
            } catch (IOException e) {
                throw new RuntimeException("create log file error.", e);
            }
        }
    }

    /**
     * 文件日志格式化
     */
    private static final String formatFileLog(int priority, String tag, String msg) {
        // Sizes the builder from the fixed decoration length so it rarely grows. A line looks like
        // "[yyyy-MM-dd HH:mm:ss.SSS][D][tag]: msg\n".
        int length = tag.length() + msg.length() + FORMAT_FILE_LOG_LENGTH;
        StringBuilder builder = new StringBuilder(length);
        builder.append("[");
        builder.append(getTime());
        builder.append("][");
        builder.append(PRIORITY_NAMES[priority]);
        builder.append("][");
        builder.append(tag);
        builder.append("]: ");
        builder.append(msg);
        builder.append("\n");
        return builder.toString();
    }

    /**
     * Computed by calling formatFileLog once during class initialisation, while this field is
     * still 0. With empty tag and message the result is 1+23+2+1+2+3+1 = 33 characters. FORMATER
     * is declared above, so it is ready by then.
     */
    private static final int FORMAT_FILE_LOG_LENGTH = formatFileLog(DEBUG, "", "").length();
    
    private static final String getTime() {
        Calendar calendar = Calendar.getInstance();
        // SimpleDateFormat keeps mutable state, so the shared instance is locked for every format
        // call.
        synchronized (FORMATER) {
            return FORMATER.format(calendar.getTime());
        }
    }

    private static final String getTime(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        synchronized (FORMATER) {
            return FORMATER.format(calendar.getTime());
        }
    }
    
    public static final int v(String tag, String msg) {
        return println(VERBOSE, tag, msg);
    }
    
    public static final int d(String tag, String msg) {
        return println(DEBUG, tag, msg);
    }
    
    public static final int i(String tag, String msg) {
        return println(INFO, tag, msg);
    }
    
    public static final int w(String tag, String msg) {
        return println(WARN, tag, msg);
    }
    
    public static final int w(Throwable e) {
        return w(ERROR_TAG, Log.getStackTraceString(e));
    }
    
    public static final int w(String tag, String msg, Throwable e) {
        return w(tag, msg + "\n" + Log.getStackTraceString(e));
    }
    
    public static final int e(String tag, String msg) {
        return println(ERROR, tag, msg);
    }
    
    public static final int e(String tag, String msg, Throwable e) {
        return e(tag, msg + "\n" + Log.getStackTraceString(e));
    }
    
    public static final int e(Throwable e) {
        return e(ERROR_TAG, Log.getStackTraceString(e));
    }
    
    public static final int printTime(long timeInMillis) {
        return println(TRACE_PRIORITY, TRACE_TAG, getTraceLog() + timeInMillis + ", " + getTime(timeInMillis));
    }
    
    public static final int trace() {
        return println(TRACE_PRIORITY, TRACE_TAG, getTraceLog());
    }

    public static final int trace(String msg) {
        return println(TRACE_PRIORITY, TRACE_TAG, getTraceLog() + msg);
    }
    
    private static final String getTraceLog() {
        StackTraceElement[] e = Thread.currentThread().getStackTrace();
        String traceLog;
        // When the stack is too shallow to reach the caller's frame, the prefix is an empty string
        // rather than an exception.
        if (e == null || e.length < TRACE_STACK_POSITION + 1) {
            traceLog = "";
        } else {
            StackTraceElement traceElement = e[TRACE_STACK_POSITION];
            String className = traceElement.getClassName();
            int index = className.lastIndexOf('.');
            // Keeps only the simple class name; lastIndexOf returns -1 for a name without a
            // package, and substring(0) keeps it whole.
            className = className.substring(index + 1);
            String methodName = traceElement.getMethodName();
            Thread t = Thread.currentThread();
            String threadName = t.getName() + "(" + t.getId() + ")";
            traceLog = getTraceLog(threadName, className, methodName);
        }
        return traceLog;
    }
    
    private static final String getTraceLog(String threadName, String className, String methodName) {
        StringBuilder builder = new StringBuilder(threadName.length()
                + className.length() + methodName.length() + METHOD_NAME_LENGTH);
        builder.append("[");
        builder.append(threadName);
        builder.append("]");
        builder.append("[");
        builder.append(className);
        builder.append(".");
        builder.append(methodName);
        builder.append("]");
        return builder.toString();
    }
    
    /**
     * Fixed bracket and dot characters only: "[" "]" "[" "." "]" gives 5.
     */
    private static final int METHOD_NAME_LENGTH = getTraceLog("", "", "").length();
    
    public static final int traces() {
        return println(TRACE_PRIORITY, TRACE_TAG, getAllTraces());
    }
    
    private static final String getAllTraces() {
        StackTraceElement[] traces = Thread.currentThread().getStackTrace();
        String allTraceLogs;
        if (traces == null) {
            allTraceLogs = "";
        } else {
            StringBuilder builder = new StringBuilder();
            // Starts at the same depth as getTraceLog, so the dump begins at the caller of
            // traces() and omits the logging frames.
            for (int i = TRACE_STACK_POSITION; i < traces.length; i++) {
                builder.append("\tat ");
                builder.append(traces[i].toString());
                builder.append("\n");
            }
            allTraceLogs = builder.toString();
        }
        return allTraceLogs;
    }
    
    /**
     * 打印日志，若优先级达到APC等级则同时发送到APC系统
     */
    public static final int printlnApcLog(int priority, String tag, String msg) {
        // Always logs to logcat and the file under their own thresholds; the broadcast is filtered
        // separately, so one message can reach any combination of the three outputs.
        int result = println(priority, tag, msg);
        if (priority >= sApcFilterPriority) {
            sendToApc(priority, tag, msg);
        }
        return result;
    }
    
    private static Context sContext;
    
    public static final void setContext(Context context) {
        // Stores the application context, which lives as long as the process, instead of the
        // caller's context.
        sContext = context.getApplicationContext();
    }
    
    /**
     * 设置APC等级
     */
    public static final void setApcPriority(int priority) {
        sApcFilterPriority = priority;
    }
    
    /**
     * 开启或关闭APC日志
     * @param enabled 
     *            if true，将LogUtils.sApcFilterPriority设为 LogUtils.PRIORITY_LOWEST
     *            if false，将LogUtils.sApcFilterPriority设为 LogUtils.PRIORITY_HIGHEST
     */
    public static final void setApcLogEnabled(boolean enabled) {
        int priority = getPriority(enabled);
        setApcPriority(priority);
    }
    
    private static final void closeApcLog() {
        sContext = null;
    }
    
    /**
     * Template action only; each send copies it, so extras never build up on this shared instance.
     */
    private static final Intent APC_INTENT = new Intent("com.obtatec.cloud.intent.action.LOGPRINT");
    
    private static final void sendToApc(int priority, String tag, String msg) {
        String formatLog = formatApcLog(priority, tag, msg);
        String type = getApcLogType(priority);
        sendToApc(formatLog, type);
    }

    private static final void sendToApc(String doWhat, String type) {
        Intent intent = new Intent(APC_INTENT);
        intent.putExtra("doWhat", doWhat);
        intent.putExtra("type", type);
        if (sContext != null) {
            try {
                // Only receivers holding the READ_LOGS permission receive the broadcast; send
                // failures are logged to logcat and otherwise ignored.
                sContext.sendBroadcast(intent, Manifest.permission.READ_LOGS);
            } catch (Exception e) {
                Log.e(sGlobalTag, "sendBroadcast error.", e);
            }
        }
    }
    
    /**
     * Maps priority to a receiver category: VERBOSE, DEBUG and INFO become "normal", WARN becomes
     * "warning", and ERROR and ASSERT become "error". Indices 0 and 1 are empty strings.
     */
    private static final String[] APC_LOG_TYPES = {
        "",
        "",
        "normal",
        "normal",
        "normal",
        "warning",
        "error",
        "error"
    };
    
    private static final String getApcLogType(int priority) {
        return APC_LOG_TYPES[priority];
    }
    
    /**
     * Same layout as the file line but without the priority letter or trailing newline, since the
     * category travels in the separate "type" extra.
     */
    private static final String formatApcLog(int priority, String tag, String msg) {
        StringBuilder builder = new StringBuilder(tag.length()
                + msg.length() + FORMAT_APC_LOG_LENGTH);
        builder.append("[");
        builder.append(getTime());
        builder.append("][");
        builder.append(tag);
        builder.append("]: ");
        builder.append(msg);
        return builder.toString();
    }
    
    /**
     * With empty tag and message, 1+23+2+3 = 29 characters. Like the file length, it is computed
     * during class initialisation while the field itself is still 0.
     */
    private static final int FORMAT_APC_LOG_LENGTH = formatApcLog(DEBUG, "", "").length();
    
    
    
    public static final int vApcLog(String tag, String msg) {
        return printlnApcLog(LogUtils.VERBOSE, tag, msg);
    }
    
    public static final int dApcLog(String tag, String msg) {
        return printlnApcLog(LogUtils.DEBUG, tag, msg);
    }
    
    public static final int iApcLog(String tag, String msg) {
        return printlnApcLog(INFO, tag, msg);
    }
    
    public static final int wApcLog(String tag, String msg) {
        return printlnApcLog(WARN, tag, msg);
    }
    
    public static final int wApcLog(String tag, String msg, Throwable e) {
        return wApcLog(tag, msg + "\n" + Log.getStackTraceString(e));
    }
    
    public static final int eApcLog(String tag, String msg) {
        return printlnApcLog(ERROR, tag, msg);
    }
    
    public static final int eApcLog(String tag, String msg, Throwable e) {
        return eApcLog(tag, msg + "\n" + Log.getStackTraceString(e));
    }
    
    public static final int printTimeApcLog(long timeInMillis) {
        return printlnApcLog(TRACE_PRIORITY, TRACE_TAG, getTraceLog() + timeInMillis + ", " + getTime(timeInMillis));
    }
    
    public static final void updateAPCTitle(String title) {
        // Titles use the INFO trace priority for the broadcast check and go out with type "title".
        // They reach logcat and the file only as a DEBUG line tagged "TITLE".
        if (TRACE_PRIORITY >= sApcFilterPriority) {
            sendToApc(title, "title");
        }
        LogUtils.d("TITLE", title);
    }
    
    public static final int traceApcLog() {
        return printlnApcLog(TRACE_PRIORITY, TRACE_TAG, getTraceLog());
    }
    
    public static final int traceApcLog(String msg) {
        return printlnApcLog(TRACE_PRIORITY, TRACE_TAG, getTraceLog() + msg);
    }
}
