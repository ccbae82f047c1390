/*
 * Base bean that routes Observable subscriptions through one EventConnector and clears that
 * connector on destroy, while onCreate does nothing.
 */
package solid.infrastructure;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

import solid.rx.EventConnector;

public abstract class AbsBean implements Bean {

    private EventConnector eventConnector = new EventConnector();

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        eventConnector.clear();
        // Once the connector is nulled, any connect call after onDestroy throws
        // NullPointerException, so a destroyed bean cannot be connected again.
        eventConnector = null;
    }

    protected final <T> void connect(Observable<T> event, Action1<? super T> nextAction) {
        eventConnector.connect(event, nextAction);
    }

    protected final <T> void connect(Observable<T> event, Action1<? super T> nextAction, Action1<Throwable> error) {
        eventConnector.connect(event, nextAction, error);
    }

    protected final <T> void connect(Observable<T> event, Subscriber<T> subscriber) {
        eventConnector.connect(event, subscriber);
    }
}
