/*
 * Supplies the duplicate screen with its similarity scan and with clean and ignore actions. For
 * guests it uses local deletion, and for logged-in users it uses CleanDuplicateActions. The login
 * state is read once in the constructor, which also picks the library model that is passed to the
 * shared SimilarDetector when a scan starts.
 */
package lorriren.component.duplicate;

import lorrotia.app.AmigoProgressDialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;

import lorriren.B;
import lorriren.model.AppModel;
import lorriren.model.ILibModel;
import lorriren.model.IStatusModel;
import lorriren.model.data.Media;
import lorriren.presentation.BeanManager;
import lorriren.presentation.widget.mosaic.MediaSection;
import lorriren.util.functor.MediaActions;
import lorriren.util.rx.observable.ProgressDialogSubscriber;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solid.util.Tuple3;

class CleanDuplicatePresenter {
    Activity context;
    AppModel appModel;
    ILibModel libModel;
    SimilarDetector similarDetector;
    /**
     * Fixed at construction; a login or logout afterwards does not change which actions are
     * returned.
     */
    boolean guestMode = false;

    CleanDuplicatePresenter(Activity context) {
        this.context = context;
        appModel = (AppModel) BeanManager.getInstance().get("app_model");
        if (appModel.hasLoggedIn()) {
            guestMode = false;
            libModel = (ILibModel) BeanManager.getInstance().get("session_lib_model");
        } else {
            guestMode = true;
            libModel = (ILibModel) BeanManager.getInstance().get("guest_lib_model");
        }
        similarDetector = SimilarDetector.getInstance();
    }

    public Observable<SimilarDetector.SimilarDetectNotificationData> loadDuplicateList() {
        IStatusModel statusModel = B.statusModel();
        similarDetector.init(libModel, statusModel);
        // The detector is initialised with the chosen library model before each scan, and
        // onBackpressureBuffer buffers progress emissions instead of failing when the subscriber
        // falls behind.
        return similarDetector.startCalcSimilar(context, guestMode).onBackpressureBuffer();
    }

    public void stopScan() {
        similarDetector.stopScan();
    }

    public Action1<? super MediaSection> ignoreDuplicate(Activity context,
                                                         @Nullable Action1<List<Media>> preCallback,
                                                         @Nullable Action1<List<Media>> postCallback) {
        // The pre-callback runs before the progress dialog opens. Ignoring runs on an io thread,
        // and the post-callback, called with the section's items, is attached to the subscriber's
        // complete hook.
        return (MediaSection mediaSection) -> {
            if (preCallback != null) {
                preCallback.call(mediaSection.items);
            }
            Dialog pd = new AmigoProgressDialog(context);
            pd.show();
            similarDetector.ignoreSimilar(mediaSection.items)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressDialogSubscriber(context, pd)
                            .success(lorriren.component.main.R.string.ignore_duplication_success)
                            .fail(lorriren.component.main.R.string.ignore_duplication_fail)
                            .complete(() -> {
                                if (postCallback != null) {
                                    postCallback.call(mediaSection.items);
                                }
                            }));
        };
    }

    public Action1<? super List<Media>> clearDuplicateAll(Activity context,
                                                          @Nullable Action1<List<Media>> preCallback,
                                                          @Nullable Action1<List<Media>> postCallback) {
        if (guestMode) {
            return MediaActions.deleteLocal(context, preCallback, postCallback, null);
        } else {
            // For logged-in users, the presenter's own Activity is passed rather than the context
            // argument.
            return CleanDuplicateActions.clearDuplicateAll(this.context, preCallback, postCallback);
        }
    }

    public Action1<? super Tuple3<String, Long, List<Media>>> clearDuplicateSection(Activity context,
                                                                                    @Nullable Action1<List<Media>> preCallback,
                                                                                    @Nullable Action1<Pair<Long, List<Media>>> postCallback) {
        if (guestMode) {
            // Guest deletion uses the media list in the tuple's third slot, and the post-callback
            // receives that list paired with 0L as its first value.
            return (Tuple3<String, Long, List<Media>> tuple3) -> {
                MediaActions
                        .deleteLocal(context, preCallback, mediaList -> {
                            if (postCallback != null) {
                                postCallback.call(new Pair<>(0L, mediaList));
                            }
                        }, null)
                        .call(tuple3.third);
            };
        } else {
            return CleanDuplicateActions.clearDuplicateSection(this.context, preCallback, postCallback);
        }
    }
}
