/*
 * Builds single-value observables from functions or actions and hands out schedulers, a no-op
 * subscriber and a no-op error handler. fromFunc and fromAction run their work synchronously on
 * whichever thread subscribes, while both async overloads move subscription onto the shared io
 * scheduler. backgroundScheduler and importNowScheduler each wrap their own single-thread
 * executor, so work sent to one of them runs one task at a time in submission order, apart from
 * the other.
 */
package solid.rx;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.internal.util.RxThreadFactory;
import rx.schedulers.Schedulers;

public final class ObservableUtils {
    /**
     * Each executor owns one worker thread named with the given prefix, and is created once when
     * the class loads.
     */
    private static Executor sRefreshInBackgroundExecutor = Executors.newSingleThreadExecutor(new RxThreadFactory(
            "EP-Refresh-Worker-"));
    private static Executor sImportMediaNowExecutor = Executors.newSingleThreadExecutor(new RxThreadFactory(
            "EP-Import-Now-Worker-"));

    public static <T> Observable<T> fromFunc(final Func0<T> func) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                // Skips the work when the subscriber has already unsubscribed; otherwise func runs
                // once, emitting one value followed by completion.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(func.call());
                    subscriber.onCompleted();
                }
            }
        });
    }

    public static Observable<Void> fromAction(final Action0 action) {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                if (!subscriber.isUnsubscribed()) {
                    action.call();
                    // A Void stream can only carry null, so this emission just signals that the
                    // action finished.
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                }
            }
        });
    }

    public static <T> Observable<T> async(Observable.OnSubscribe<T> onSubscribe) {
        // subscribeOn runs the OnSubscribe body on an io thread; downstream callbacks stay on that
        // thread unless observeOn is added.
        return Observable.create(onSubscribe).subscribeOn(Schedulers.io());
    }

    public static <T> Observable<T> async(final Func0<T> func0) {
        return async(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                // Unlike fromFunc, there is no unsubscribed check, so func0 always runs once per
                // subscription.
                T value = func0.call();
                subscriber.onNext(value);
                subscriber.onCompleted();
            }
        });
    }

    public static Scheduler backgroundScheduler() {
        return Schedulers.from(sRefreshInBackgroundExecutor);
    }

    public static Scheduler importNowScheduler() {
        return Schedulers.from(sImportMediaNowExecutor);
    }

    public static Scheduler loadScheduler() {
        return Schedulers.io();
    }

    /**
     * Hands back a subscriber that ignores items and only logs completion and errors.
     */
    public static <T> Subscriber<T> emptySubscriber() {
        Subscriber<T> sub = new EmptySubscriber<T>();
        return (Subscriber<T>) sub;
    }

    /**
     * The returned handler swallows the throwable without logging, unlike the subscriber classes.
     */
    public static Action1<Throwable> emptyErrorHandler() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        };
    }
}
