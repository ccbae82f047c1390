package solid.rx;

import rx.functions.Action1;

import solid.util.L;

/**
 * An onError action that only logs the error, so a subscription does not crash on it.
 */
public class IgnoreErrorAction implements Action1<Throwable> {
    @Override
    public void call(Throwable e) {
        e.printStackTrace();
        L.w("Subscriber", "ignore error: " + e.toString());
    }
}
