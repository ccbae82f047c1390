/*
 * Builds Messages whose obj is the task and whose what field marks it as a fresh submission
 * (NORMAL, checked for uniqueness) or a throttled re-post (DELAY).
 */
package lorriren.taskscheduler;

import android.os.Handler;
import android.os.Message;

final class EPTaskMessage {

    public static final int TASK_TYPE_NORMAL = 0;
    public static final int TASK_TYPE_DELAY = 1;

    public static Message obtainNormal(Handler handler, EPTask task) {
        return Message.obtain(handler, TASK_TYPE_NORMAL, task);
    }

    public static Message obtainTiming(Handler handler, EPTask task) {
        return Message.obtain(handler, TASK_TYPE_DELAY, task);
    }
}
