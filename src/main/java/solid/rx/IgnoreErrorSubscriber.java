/*
 * Abstract base that leaves onNext to subclasses, logs completion verbosely, and prints then
 * warning-logs any error instead of propagating it.
 */
package solid.rx;

import rx.Subscriber;

import solid.util.L;

public abstract class IgnoreErrorSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {
        L.v("Subscriber", "ignore completion");
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        L.w("Subscriber", "ignore error: " + e.toString());
    }
}
