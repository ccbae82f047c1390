/*
 * Discards every emitted item, logs completion at verbose level, and prints the stack trace then
 * logs any error verbosely instead of propagating it.
 */
package solid.rx;

import rx.Subscriber;

import solid.util.L;

public class EmptySubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {
        L.v("Subscriber", "ignore completion");
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        L.v("Subscriber", "ignore error: " + e.toString());
    }

    @Override
    public void onNext(T t) {
    }
}
