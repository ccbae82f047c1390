/*
 * Static, non-instantiable helpers that broadcast start, completion or error events to a varargs
 * array of OperationListener, calling each listener in array order.
 */
package lorriren.component.base.port;

import lorriren.util.blockingop.OperationListener;

public final class OperationHelper {
    private OperationHelper() {
    }

    public static void fireOperationStartEvent(OperationListener... listenerList) {
        // A listener that throws stops the loop, so later listeners miss the event; an empty array
        // does nothing.
        for (OperationListener listener : listenerList) {
            listener.onStart();
        }
    }

    public static void fireOperationCompleteEvent(OperationListener... listenerList) {
        for (OperationListener listener : listenerList) {
            listener.onComplete();
        }
    }

    public static void fireOperationErrorEvent(Throwable e, OperationListener... listenerList) {
        for (OperationListener listener : listenerList) {
            listener.onError(e);
        }
    }
}
