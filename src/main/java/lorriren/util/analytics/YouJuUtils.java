/*
 * Calls the YouJu statistics SDK only through reflection, so the app runs whether or not the agent
 * class is on the classpath. youjuInit must run first: it looks up the agent's methods into static
 * fields, then calls init with the application and turns off uncaught-exception reporting. Every
 * other wrapper checks its Method for null and does nothing when it was never found, so calls made
 * before youjuInit or without the SDK have no effect.
 */
package lorriren.util.analytics;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.Map;

import solid.profiler.Profiler;
import solid.profiler.Profilers;
import solid.util.ReflectionUtils;

public class YouJuUtils {
    private static final String TAG = "EPG_YouJuHelper";
    /**
     * Static handles filled by initYouJuMethod; null means not yet looked up or not found.
     */
    private static Method mYouJuResume = null;
    private static Method mYouJuPause = null;
    private static Method mYouJuEvent = null;
    private static Method mYouJuEventWithLabel = null;
    private static Method mYoujuEventWithMap = null;

    private static void initYouJuMethod(Application app) {
        try {
            Profiler profiler = Profilers.startup();
            profiler.into("youju");
            // A missing class throws ClassNotFoundException, which is caught below and leaves
            // every handle null.
            Class<?> userAgentClass = Class.forName("com.obtatec.youju.statistics.sdk.YouJuAgent");

            mYouJuResume = ReflectionUtils.findMethod(userAgentClass, "onResume", Context.class);
            mYouJuPause = ReflectionUtils.findMethod(userAgentClass, "onPause", Context.class);
            mYouJuEvent = ReflectionUtils.findMethod(userAgentClass, "onEvent", Context.class, String.class);
            mYouJuEventWithLabel = ReflectionUtils.findMethod(userAgentClass, "onEvent", Context.class, String.class, String.class);
            mYoujuEventWithMap = ReflectionUtils.findMethod(userAgentClass, "onEvent", Context.class, String.class, Map.class);

            Method init = ReflectionUtils.findMethod(userAgentClass, "init", Context.class);
            Method setReport = ReflectionUtils.findMethod(userAgentClass, "setReportUncaughtExceptions", boolean.class);
            profiler.split("reflection");

            // The receiver passed to invokeMethod is null, so the agent methods are invoked as
            // static methods.
            if (init != null) {
                ReflectionUtils.invokeMethod(init, null, app);
            }
            profiler.split("init");

            if (setReport != null) {
                ReflectionUtils.invokeMethod(setReport, null, false);
            }
            profiler.split("report");

            Log.w(TAG, "YouJuAgent is initialized");
            profiler.out();
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(TAG, "YouJuAgent is not found!");
        }
    }

    public static void youjuInit(Application app) {
        initYouJuMethod(app);
    }

    public static void youjuResume(Context context) {
        if (mYouJuResume != null) {
            ReflectionUtils.invokeMethod(mYouJuResume, null, context);
        }
    }

    public static void youjuPause(Context context) {
        if (mYouJuPause != null) {
            ReflectionUtils.invokeMethod(mYouJuPause, null, context);
        }
    }

    public static void youjuEvent(Context context, String eventId) {
        if (mYouJuEvent != null) {
            ReflectionUtils.invokeMethod(mYouJuEvent, null, context, eventId);
        }
    }

    public static void youjuEventWithLabel(Context context, String eventId, String label) {
        if (mYouJuEventWithLabel != null) {
            ReflectionUtils.invokeMethod(mYouJuEventWithLabel, null, context, eventId, label);
        }
    }

    public static void youjuEventWithMap(Context context, String eventId, Map<String, Object> map) {
        if (mYoujuEventWithMap != null) {
            ReflectionUtils.invokeMethod(mYoujuEventWithMap, null, context, eventId, map);
        }
    }
}
