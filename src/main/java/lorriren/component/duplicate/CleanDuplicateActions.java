/*
 * Builds RxJava actions that delete a list of media through the session library model's
 * recycleMedia while a progress dialog is shown. Each action first runs the optional pre-action
 * with the list and looks up the library and device media models from BeanManager. It then shows
 * the dialog, calls recycleMedia and runs the optional post-action on completion, using the main
 * component's success and failure strings. clearDuplicateAll takes the list directly, while
 * clearDuplicateSection takes it from a tuple.
 */
package lorriren.component.duplicate;

import lorrotia.app.AmigoProgressDialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;

import lorriren.model.SDeviceMediaModel;
import lorriren.model.SLibModel;
import lorriren.model.data.Media;
import lorriren.presentation.BeanManager;
import lorriren.util.rx.observable.ProgressDialogSubscriber;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import solid.util.L;
import solid.util.Tuple3;

final class CleanDuplicateActions {
    private static final String TAG = "EPG_CleanDuplicateAct";

    private CleanDuplicateActions() {
    }

    static Action1<? super List<Media>> clearDuplicateAll(Activity activity, @Nullable Action1<List<Media>> preAction, @Nullable Action1<List<Media>> postAction) {
        return selection -> {
            if (preAction != null) {
                preAction.call(selection);
            }
            // Both beans must be registered under these keys before the action runs, and the casts
            // require these model types.
            final SLibModel libModel = (SLibModel) BeanManager.getInstance().get("session_lib_model");
            final SDeviceMediaModel deviceMediaModel = (SDeviceMediaModel) BeanManager.getInstance().get("session_device_media_model");
            final Dialog pd = new AmigoProgressDialog(activity);
            // The dialog is shown before the recycle call so that it covers the whole operation,
            // and the subscriber receives it.
            pd.show();
            L.i(TAG, "clearDuplicateAll:%s", selection);
            // Results are observed on the main thread, so the subscriber's callbacks, which use
            // the activity and the dialog, run on the UI thread.
            libModel.recycleMedia(activity, selection, deviceMediaModel)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressDialogSubscriber(activity, pd)
                            .success(lorriren.component.main.R.string.delete_success)
                            .fail(lorriren.component.main.R.string.delete_fail)
                            .complete(() -> {
                                if (postAction != null) {
                                    postAction.call(selection);
                                }
                            })
                    );
        };
    }

    /**
     * The tuple's third item is the media list and its second is a Long that is passed on with the
     * list. Its String first item is not read.
     */
    static Action1<? super Tuple3<String, Long, List<Media>>> clearDuplicateSection(Activity activity, @Nullable Action1<List<Media>> preAction, @Nullable Action1<Pair<Long, List<Media>>> postAction) {
        return tuple3 -> {
            if (preAction != null) {
                preAction.call(tuple3.third);
            }
            final SLibModel libModel = (SLibModel) BeanManager.getInstance().get("session_lib_model");
            final SDeviceMediaModel deviceMediaModel = (SDeviceMediaModel) BeanManager.getInstance().get("session_device_media_model");
            L.i(TAG, "clearDuplicateSection:%s", tuple3.third);
            final Dialog pd = new AmigoProgressDialog(activity);
            pd.show();
            libModel.recycleMedia(activity, tuple3.third, deviceMediaModel)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressDialogSubscriber(activity, pd)
                            .success(lorriren.component.main.R.string.delete_success)
                            .fail(lorriren.component.main.R.string.delete_fail)
                            .complete(() -> {
                                if (postAction != null) {
                                    // For a tuple ("s", 5L, [a, b]), the pre-action gets [a, b]
                                    // and the post-action gets Pair(5L, [a, b]).
                                    postAction.call(new Pair<>(tuple3.second, tuple3.third));
                                }
                            })
                    );
        };
    }
}
