/*
 * Gates launch on a tip dialog that depends on a stored AppModel flag. When the flag reads false,
 * the check passes at once. Otherwise it shows the dialog on the given context, which must be an
 * Activity, and passes or fails with the user's answer.
 */
package lorriren.util.precondition;

import android.app.Activity;
import android.content.Context;

import lorriren.B;
import lorriren.model.AppModel;
import lorriren.presentation.BeanManager;
import lorriren.ui.bean.EventSpirit;
import lorriren.util.rx.observable.ExDialogObservable;

import rx.functions.Action1;

final class FirstLaunchPrecondition implements IPrecondition {

    private boolean isSatisfied;

    @Override
    public boolean isSatisfied() {
        return isSatisfied;
    }

    @Override
    public void startRequest(final Context context, final Action1<Boolean> callback) {
        // The local is true exactly when the stored property reads false, and that is the case
        // where no dialog is shown.
        boolean gioneeTipDialogShow = !B.appModel().getBooleanProperty(AppModel.Property.GioneeLaunchTipDialogShow);
        if(gioneeTipDialogShow){
            isSatisfied = true;
            callback.call(true);
        }
        else {
            final Activity activity = (Activity) context;
            ExDialogObservable.gioneeLaunchTipDialogShow(activity).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean result) {
                    if (result) {
                        // When the user accepts, the event_spirit bean, if it is registered,
                        // handles the UI-open event before the callback fires.
                        EventSpirit eventSpirit = (EventSpirit) BeanManager.getInstance().opt("event_spirit");
                        if (eventSpirit != null) {
                            eventSpirit.handleAppUIOpenEvent();
                        }
                        isSatisfied = true;
                        callback.call(true);
                    } else {
                        isSatisfied = false;
                        callback.call(false);
                    }
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults) {

    }
}
