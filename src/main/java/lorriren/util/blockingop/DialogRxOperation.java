/*
 * An RxOperation that shows a dialog while the observable runs and dismisses it on completion or
 * error; cancelling the dialog stops the operation.
 */
package lorriren.util.blockingop;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class DialogRxOperation<R extends Result> extends RxOperation<R> {

    private Dialog dialog;

    public DialogRxOperation(@NonNull Observable<R> observable, @NonNull Dialog dialog) {
        super(observable.observeOn(AndroidSchedulers.mainThread()));
        this.dialog = dialog;
        this.dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // stop unsubscribes and fires onComplete, whose override dismisses the dialog if
                // it is still showing.
                DialogRxOperation.this.onCancel();
                DialogRxOperation.this.stop();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Failures to show or dismiss the dialog are swallowed; super has already notified the
        // listeners.
        if (!dialog.isShowing()) {
            try {
                dialog.show();
            } catch (Throwable t) {
                // ignore
            }
        }
    }

    @Override
    protected void onComplete() {
        super.onComplete();
        if (dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Throwable t) {
                // ignore
            }
        }
    }

    @Override
    protected void onError(Throwable t) {
        super.onError(t);
        if (dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Throwable t1) {
                // ignore
            }
        }
    }

    /**
     * Empty and without super, so a dialog cancel reaches listeners only through the onComplete
     * that stop fires.
     */
    @Override
    protected void onCancel() {

    }
}
