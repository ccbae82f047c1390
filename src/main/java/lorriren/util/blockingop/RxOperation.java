/*
 * An Operation driven by an RxJava Observable, with every delivery on the main thread. run
 * subscribes once and forwards each item to onResult, and the stream's end to onError or
 * onComplete. stop unsubscribes early and reports completion.
 */
package lorriren.util.blockingop;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class RxOperation<R extends Result> extends Operation<R> {

    public Observable<R> observable;
    private Subscription subscription;
    private AtomicBoolean running;

    public RxOperation(Observable<R> observable) {
        this.observable = observable.observeOn(AndroidSchedulers.mainThread());
        running = new AtomicBoolean(false);
    }

    @Override
    public void stop() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            // Fires only while still subscribed; once the stream has terminated, RxJava has
            // already unsubscribed, so onComplete is not reported twice.
            onComplete();
        }
    }

    @Override
    public void run() {
        // Single use: subscription is never cleared, so a second run throws even after the stream
        // has finished.
        if (subscription != null || running.get()) {
            throw new RuntimeException("Blocking operation is running or finished, cannot run again");
        }

        running.set(true);
        subscription = observable.subscribe(new Action1<R>() {
            @Override
            public void call(R r) {
                RxOperation.this.onResult(r);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                running.set(false);
                RxOperation.this.onError(throwable);
            }
        }, new Action0() {
            @Override
            public void call() {
                running.set(false);
                RxOperation.this.onComplete();
            }
        });
        // When run is called on the main thread, the observeOn deliveries are posted, so onStart
        // fires before any result.
        onStart();
    }
}
