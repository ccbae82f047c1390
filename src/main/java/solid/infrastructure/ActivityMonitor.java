/*
 * Tracks application activities through lifecycle callbacks registered in the constructor, and
 * publishes per-activity events and app-wide transitions on PublishSubject streams. Two counters
 * drive the app state: created but not yet destroyed activities move it between NOUI and IDLE, and
 * started but not yet stopped activities move it between IDLE and ACTIVE. Each transition emits an
 * APP_UI_EVENT code. A weak set of live activities, guarded by synchronizing on the set itself,
 * backs the close and lookup methods. Subscribers see only events that arrive after they
 * subscribe; currentAppState gives the present value.
 */
package solid.infrastructure;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import rx.Observable;
import rx.subjects.PublishSubject;

import solid.util.L;

public final class ActivityMonitor  extends AbsBean{

    private static final String TAG = "EPG_ActivityMonitor";
    /**
     * Emits APP_UI_EVENT codes, not APP_UI_STATE codes.
     */
    private final PublishSubject<Integer> appEvent = PublishSubject.create();
    private final PublishSubject<ActivityEvent> activityEvent = PublishSubject.create();

    public static final int APP_UI_STATE_NOUI = 1;
    public static final int APP_UI_STATE_IDLE = APP_UI_STATE_NOUI + 1;
    public static final int APP_UI_STATE_ACTIVE = APP_UI_STATE_NOUI + 2;

    /**
     * Weak keys mean this set does not keep an activity from being garbage collected, and each
     * access locks on the set itself.
     */
    private final Set<Activity> activityMap = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    public static final int APP_UI_EVENT_OPEN = 1;
    public static final int APP_UI_EVENT_EXIT = APP_UI_EVENT_OPEN + 1;
    public static final int APP_UI_EVENT_FG = APP_UI_EVENT_OPEN + 2;
    public static final int APP_UI_EVENT_BG = APP_UI_EVENT_OPEN + 3;

    private int currentAppState = APP_UI_STATE_NOUI;
    /**
     * Counts activities created and not yet destroyed; reaching 1 emits OPEN and reaching 0 emits
     * EXIT.
     */
    private volatile int totalActivityCount = 0;
    /**
     * Counts activities started and not yet stopped; reaching 1 emits FG and reaching 0 emits BG.
     */
    private volatile int fgActivityCount = 0;

    public interface IntentMatcher {
        boolean match(@NonNull Intent intent);
    }

    public ActivityMonitor(@NonNull Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                totalActivityCount++;
                // Only the step from 0 to 1 moves NOUI to IDLE and emits OPEN; creating a second
                // activity changes only the count.
                if (totalActivityCount == 1) {
                    currentAppState = APP_UI_STATE_IDLE;
                    appEvent.onNext(APP_UI_EVENT_OPEN);
                }

                L.v(TAG,  "enter activity " + activity.getClass().getSimpleName());
                activityEvent.onNext(ActivityEvent.ofCreate(activity));
                // The activity joins the set after its create event is published, so a subscriber
                // calling contains during that event does not yet find it.
                synchronized (activityMap) {
                    activityMap.add(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                fgActivityCount++;
                if (fgActivityCount == 1) {
                    currentAppState = APP_UI_STATE_ACTIVE;
                    appEvent.onNext(APP_UI_EVENT_FG);
                }
                activityEvent.onNext(ActivityEvent.ofStart(activity));
            }

            @Override
            public void onActivityResumed(Activity activity) {
                activityEvent.onNext(ActivityEvent.ofResume(activity));
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                fgActivityCount--;
                // Example: with two activities started, stopping one leaves 1 and emits nothing,
                // and stopping the second reaches 0, sets IDLE and emits BG.
                if (fgActivityCount == 0) {
                    currentAppState = APP_UI_STATE_IDLE;
                    appEvent.onNext(APP_UI_EVENT_BG);
                }

                // An extra stop takes the count to -1, which skips the exact-zero check above, so
                // no event fires before the count is clamped back to 0.
                if (fgActivityCount < 0) {
                    fgActivityCount = 0;
                    L.i(TAG, "foreground activity count cannot < 0. " + activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                L.v(TAG, "leave activity " + activity.getClass().getSimpleName());
                totalActivityCount--;
                if (totalActivityCount == 0) {
                    currentAppState = APP_UI_STATE_NOUI;
                    appEvent.onNext(APP_UI_EVENT_EXIT);
                }

                // Same clamp as for the foreground count: a count below zero emits nothing and is
                // reset to 0.
                if (totalActivityCount < 0) {
                    totalActivityCount = 0;
                    L.i(TAG, "total activity count cannot < 0. " + activity);
                }
                // The destroy event is published before removal from the set, so a subscriber
                // calling contains still finds the activity.
                activityEvent.onNext(ActivityEvent.ofDestroy(activity));
                synchronized (activityMap) {
                    activityMap.remove(activity);
                }
            }
        });
    }

    /**
     * Returns an APP_UI_STATE code, which is NOUI until the first activity is created.
     */
    public int currentAppState() {
        return currentAppState;
    }

    public Observable<Integer> appEvent() {
        return appEvent;
    }

    public Observable<ActivityEvent> activityEvent() {
        return activityEvent;
    }

    /**
     * Calls finish on each activity whose intent matches while holding the set lock; activities
     * with a null intent are skipped.
     */
    public void closeByIntent(@NonNull IntentMatcher matcher) {
        synchronized (activityMap) {
            for (Activity act : activityMap) {
                Intent intent = act.getIntent();
                if (intent != null && matcher.match(intent)) {
                    act.finish();
                }
            }
        }
    }

    public void closeByClass(@NonNull Class<?> klass) {
        synchronized (activityMap) {
            for (Activity act : activityMap) {
                // isInstance also matches subclasses of klass, not only the exact class.
                if (klass.isInstance(act)) {
                    act.finish();
                }
            }
        }
    }

    public void closeAll() {
        synchronized (activityMap) {
            for (Activity activity : activityMap) {
                activity.finish();
            }
        }
    }

    /**
     * Returns true for any activity of clazz or a subclass.
     */
    public boolean contains(@NonNull Class clazz){
        synchronized (activityMap) {
            for (Activity activity : activityMap) {
                if (clazz.isInstance(activity)) {
                    return true;
                }
            }
            return false;
        }
    }

}
