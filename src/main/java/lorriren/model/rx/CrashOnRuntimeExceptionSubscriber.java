/*
 * Rx subscriber base that ignores completion and sorts errors by their innermost cause. EPError
 * and other non-runtime exceptions go to onHandleNonCrashException. Error and RuntimeException
 * causes are rethrown, wrapped in a RuntimeException.
 */
package lorriren.model.rx;

import lorriren.model.error.EPError;

import rx.Subscriber;

public abstract class CrashOnRuntimeExceptionSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();

        Throwable cause = getCause(e);
        // EPError is tested first, so it reaches the handler even if it extends Error or
        // RuntimeException.
        if(cause instanceof EPError){
            this.onHandleNonCrashException(cause);
        }else if (cause instanceof Error) {
            throw new RuntimeException(cause);
        }else if (cause instanceof RuntimeException) {
            throw new RuntimeException(cause);
        }else{
            this.onHandleNonCrashException(cause);
        }
    }

    protected abstract void onHandleNonCrashException(Throwable e);

    /**
     * Follows getCause until it is null. For example, a RuntimeException wrapping an IOException
     * yields the IOException, which then goes to the handler.
     */
    private static Throwable getCause(Throwable e) {
        while (true) {
            if (e.getCause() != null) {
                e = e.getCause();
            } else {
                break;
            }
        }
        return e;
    }
}
