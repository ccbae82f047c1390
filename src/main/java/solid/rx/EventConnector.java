/*
 * Subscribes observables through four connect overloads and records each resulting subscription in
 * one shared composite, so an owner can release them later. disconnect unsubscribes a single
 * subscription and drops it from the composite, while clear unsubscribes and drops every recorded
 * one in one call. Each connect returns the subscription it recorded, which is the handle
 * disconnect expects.
 */
package solid.rx;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class EventConnector {
    private CompositeSubscription connectionList = new CompositeSubscription();

    public <T> Subscription connect(
            Observable<T> events, Action1<? super T> nextAction) {
        Subscription sub = events.subscribe(nextAction);
        connectionList.add(sub);
        return sub;
    }

    public <T> Subscription connect(
            Observable<T> events, Action1<? super T> nextAction, Action1<Throwable> error) {
        Subscription sub = events.subscribe(nextAction, error);
        connectionList.add(sub);
        return sub;
    }


    public <T> Subscription connect(
            Observable<T> events, Action1<? super T> nextAction, Action1<Throwable> error, Action0 complete) {
        Subscription sub = events.subscribe(nextAction, error, complete);
        connectionList.add(sub);
        return sub;
    }

    public <T> Subscription connect(Observable<T> event, Subscriber<T> subscriber) {
        Subscription sub = event.subscribe(subscriber);
        connectionList.add(sub);
        return sub;
    }

    /**
     * A null argument is ignored, so a field that was never connected can be passed without a
     * check.
     */
    public void disconnect(Subscription subscription) {
        if (subscription != null) {
            subscription.unsubscribe();
            connectionList.remove(subscription);
        }
    }

    /**
     * The composite is cleared rather than unsubscribed, so later connect calls keep adding to it
     * and the connector stays reusable.
     */
    public void clear() {
        connectionList.clear();
    }
}
