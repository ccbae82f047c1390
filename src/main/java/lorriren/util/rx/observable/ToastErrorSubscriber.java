/*
 * Subscriber whose errors turn into toasts through ErrorDisplay. Completion is only logged. The
 * context is held weakly so this subscriber does not keep it alive. An error that arrives after
 * the context is collected is dropped without a toast.
 */
package lorriren.util.rx.observable;

import android.content.Context;

import lorriren.presentation.util.ErrorDisplay;

import java.lang.ref.WeakReference;

import solid.rx.IgnoreErrorSubscriber;
import solid.util.L;
import solid.util.ToastUtils;

public abstract class ToastErrorSubscriber<T> extends IgnoreErrorSubscriber<T> {
    private WeakReference<Context> contextRef;

    public ToastErrorSubscriber(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public void onCompleted() {
        L.v("Subscriber", "ignore completion");
    }

    @Override
    public void onError(Throwable e) {
        // When the context has been collected, the error is ignored and nothing is shown.
        if (this.contextRef.get() != null){
            ToastUtils.show(this.contextRef.get(), ErrorDisplay.getHumanString(this.contextRef.get(), e));
        }
    }
}
