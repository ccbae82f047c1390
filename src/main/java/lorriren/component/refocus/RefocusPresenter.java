/*
 * Runs refocus operations on a RefocusBean through Observables that subscribe on one dedicated
 * single-thread executor and deliver their results on the main thread. Because the executor has
 * one thread, image initialization, refocus requests and saves run one at a time, in the order
 * they were subscribed. getFirstRefocusPoint and release call the bean directly on the caller's
 * thread. release() shuts the executor down and then releases the bean.
 */
package lorriren.component.refocus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.text.TextUtils;

import lorriren.gionee.refocus.bean.RefocusBean;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class RefocusPresenter {
    private RefocusBean refocusModel;

    /**
     * Runs on a single worker thread at maximum priority; having one thread is what keeps the
     * refocus tasks in sequence.
     */
    private ExecutorService
            executor =
            Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r);
                thread.setName("REFOCUS WORKER THREAD");
                thread.setPriority(Thread.MAX_PRIORITY);
                return thread;
            });

    RefocusPresenter(RefocusBean refocusModel) {
        this.refocusModel = refocusModel;
    }

    /**
     * shutdown() lets tasks already queued finish but accepts no new ones.
     */
    public void release(){
        executor.shutdown();
        refocusModel.release();
    }

    /**
     * Emits whether the bean managed to load the image for refocusing; because Observable.create
     * defers its work, every subscription runs the initialization again.
     */
    Observable<Boolean> initRefocusImage(Context context, Uri imageUri, String filePath,
                                         int imageWidth, int imageHeight) {

        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                if (!TextUtils.isEmpty(filePath)) {
                    boolean
                            isInited =
                            refocusModel.initRefocusImage(context, imageUri, filePath, imageWidth, imageHeight);
                    subscriber.onNext(isInited);
                    subscriber.onCompleted();
                }

            }
        })
                .subscribeOn(Schedulers.from(executor))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs synchronously on the caller's thread, not on the worker.
     */
    PointF getFirstRefocusPoint(String refocusMaskPath, int viewWidth, int viewHeight) {
        return refocusModel.getFirstRefocusPoint(refocusMaskPath, viewWidth, viewHeight);
    }

    /**
     * Each subscription renders the image refocused at the given point with the given
     * depth-of-field value, then emits the bean's current bitmap. It runs after any tasks already
     * queued on the worker.
     */
    Observable<Bitmap> requestImageRefocus(int xCoord, int yCoord, int dofValue) {
        return Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {

                refocusModel.generateRefocusImage(xCoord, yCoord, dofValue);
                Bitmap refocusThumb = refocusModel.getBitmap();
                subscriber.onNext(refocusThumb);

                subscriber.onCompleted();

            }
        }).subscribeOn(Schedulers.from(executor)).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs on the worker thread, so it is ordered after pending refocus requests.
     */
    Observable<Void> saveRefocusResult(String refocusImagePath) {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {

                refocusModel.saveRefocusImage(refocusImagePath);
                // Emits null and then completes, so subscribers learn the save finished through
                // either onNext or onCompleted.
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.from(executor)).observeOn(AndroidSchedulers.mainThread());
    }
}
