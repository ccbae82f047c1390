package com.beltevik.sdk.viewer.internal.util;

import android.os.Looper;

/**
 * Stand-in for the 3-D photo SDK's thread helper.
 */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
