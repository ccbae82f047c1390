/*
 * Checks that external storage reports more than 1000 * 1000 of free space before launch. The
 * check runs through an RxJava chain with a short timeout. Enough space passes the check. Too
 * little space shows an exit dialog and then fails. A timeout or any other error passes the check.
 */
package lorriren.util.precondition;

import android.app.Activity;
import android.content.Context;

import lorriren.util.rx.observable.ExDialogObservable;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import solid.util.L;
import solid.util.OsUtils;

final class StoragePrecondition implements IPrecondition {
    private static final String TAG = "EPG_StoragePC";

    /**
     * If no value arrives within 100 ms, the fallback error stream replaces the check and the
     * error handler below passes it.
     */
    private static final int TIMEOUT_MILLISECONDS = 100;

    private boolean isSatisfied;

    @Override
    public boolean isSatisfied() {
        return isSatisfied;
    }

    @Override
    public void startRequest(final Context context, final Action1<Boolean> callback) {
        // No scheduler is set, so the callable runs on the subscribing thread. The timeout fires on
        // a background thread, so its error is handed back to the main thread.
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Any exception thrown here also reaches the error handler below, so it passes the
                // check as well.
                return OsUtils.getExternalAvailableSize() > 1000 * 1000;
            }
        }).timeout(TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS, Observable.<Boolean>error(new TimeoutException())
                .observeOn(AndroidSchedulers.mainThread())).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean b) {
                if (b) {
                    isSatisfied = true;
                    callback.call(true);
                } else {
                    isSatisfied = false;
                    final Activity activity = (Activity) context;
                    // The callback waits for the dialog to emit and then reports false, whatever
                    // value the dialog returns.
                    ExDialogObservable.showExitNoStorageDialog(activity).subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            callback.call(false);
                        }
                    });
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A slow or failed storage check is treated as satisfied
                L.e(TAG, "check StorageTimeout");
                isSatisfied = true;
                callback.call(true);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults) {

    }
}
