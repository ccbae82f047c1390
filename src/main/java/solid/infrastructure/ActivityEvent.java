/*
 * Immutable pairing of an Activity with a lifecycle code, built only through the static factories
 * and tested only through the is predicates.
 */
package solid.infrastructure;

import android.app.Activity;

public final class ActivityEvent {
    private static final int CREATE = 0X01;
    private static final int DESTROY = 0X02;
    private static final int START = 0X03;
    private static final int STOP = 0X04;
    private static final int RESUME = 0X05;
    private static final int PAUSE = 0X06;

    /**
     * Public final field, so the event keeps a strong reference to the activity for as long as the
     * event object is held.
     */
    public final Activity activity;
    public final int event;

    /**
     * The private constructor limits event codes to the values the factories pass in.
     */
    private ActivityEvent(Activity activity, int event) {
        this.activity = activity;
        this.event = event;
    }

    public static ActivityEvent ofCreate(Activity activity) {
        return new ActivityEvent(activity, CREATE);
    }

    public static ActivityEvent ofStart(Activity activity) {
        return new ActivityEvent(activity, START);
    }

    public static ActivityEvent ofResume(Activity activity) {
        return new ActivityEvent(activity, RESUME);
    }

    public static ActivityEvent ofDestroy(Activity activity) {
        return new ActivityEvent(activity, DESTROY);
    }

    public boolean isCreate() {
        return event == CREATE;
    }

    public boolean isStart() {
        return event == START;
    }

    public boolean isResume() {
        return event == RESUME;
    }

    public boolean isDestroy() {
        return event == DESTROY;
    }
}
