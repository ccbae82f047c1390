/*
 * Subscriber that ties a progress dialog to a stream. The builder methods set optional callbacks
 * and toast texts before subscribing. Completion dismisses the dialog unless disabled, then shows
 * the success toast and runs the completion callback. Errors run the error callback, always
 * dismiss the dialog and toast a readable message. Cancelling the dialog runs the cancel callback
 * and unsubscribes.
 */
package lorriren.util.rx.observable;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import lorriren.presentation.util.ErrorDisplay;

import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;

import solid.util.L;
import solid.util.ToastUtils;

public class ProgressDialogSubscriber<T> extends Subscriber<T> {
    private static final String TAG = "EPG_ProgressDialogSub";

    private final Context context;
    private final Dialog dialog;
    private Action1<T> nextAction;
    private Action0 completeAction;
    private Action0 errorAction;
    private Action0 cancelAction;
    private String successInfo;
    private String failInfo;
    private boolean dismissOnComplete = true;

    public ProgressDialogSubscriber(Context context, Dialog pd) {
        this.context = context;
        this.dialog = pd;
        // The listener reads cancelAction when the dialog is cancelled, not when it is built, so
        // cancel(...) still takes effect if called after the constructor.
        this.dialog.setOnCancelListener(dlg -> {
            if (cancelAction != null) {
                cancelAction.call();
            }
            if (!isUnsubscribed()) {
                // A failure while unsubscribing is only logged, so it does not escape the dialog's
                // cancel callback.
                try {
                    unsubscribe();
                } catch (Throwable t) {
                    L.e(TAG, "cancel error:%s", Log.getStackTraceString(t));
                }
            }
        });
    }

    /**
     * The resource id is resolved at once through the context, so the toast shown on completion
     * uses the string already stored here.
     */
    public ProgressDialogSubscriber<T> success(int info) {
        this.successInfo = context.getString(info);
        return this;
    }

    public ProgressDialogSubscriber<T> fail(int info) {
        this.failInfo = context.getString(info);
        return this;
    }

    public ProgressDialogSubscriber<T> complete(Action0 action0) {
        completeAction = action0;
        return this;
    }

    public ProgressDialogSubscriber<T> next(Action1<T> action1) {
        nextAction = action1;
        return this;
    }

    public ProgressDialogSubscriber<T> error(Action0 action0) {
        errorAction = action0;
        return this;
    }

    public ProgressDialogSubscriber<T> cancel(Action0 action0) {
        cancelAction = action0;
        return this;
    }

    /**
     * This affects only onCompleted; onError still dismisses the dialog in every case.
     */
    public ProgressDialogSubscriber<T> disableDismissOnComplete() {
        dismissOnComplete = false;
        return this;
    }

    @Override
    public void onCompleted() {
        L.v(TAG, "onCompleted");
        if (dismissOnComplete) {
            // A failed dismiss is only logged, so the success toast and the completion callback
            // still run.
            try {
                dialog.dismiss();
            } catch (Throwable e) {
                L.w(TAG, "dismiss dialog error: %s", e);
            }
        }
        if (successInfo != null) {
            ToastUtils.show(context, successInfo);
        }
        if (completeAction != null) {
            completeAction.call();
        }
    }

    @Override
    public void onError(Throwable e) {
        L.e(TAG, "onError %s", e);
        if (errorAction != null) {
            errorAction.call();
        }
        try {
            dialog.dismiss();
        } catch (Throwable dismissE) {
            L.w(TAG, "dismiss dialog error: %s", dismissE);
        }

        // When a fail text is set, it is passed to ErrorDisplay together with the throwable.
        if (failInfo != null) {
            ToastUtils.show(context, ErrorDisplay.getHumanString(context, e, failInfo));
        } else {
            ToastUtils.show(context, ErrorDisplay.getHumanString(context, e));
        }
    }

    @Override
    public void onNext(T data) {
        // Items are only logged when no next callback is set.
        L.v(TAG, "onNext %s", data);
        if (nextAction != null) {
            nextAction.call(data);
        }
    }
}
