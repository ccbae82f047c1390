/*
 * Wraps modal alert dialogs in RxJava 1 Observables so that a user's answer can be chained into
 * later work. Each Observable builds and shows its dialog only when it is subscribed, so
 * subscribing twice shows two dialogs. The button listeners push the answer into that subscriber:
 * a Boolean for cancel or confirm, the selected media, a trimmed name, or a tag result.
 * showCleanInternalStorageDialog is the exception and shows its dialog at once with no result.
 * createTagAlbumWithMedias chains createTagAlbum with adding media keys to the new tag. Because
 * each dialog is created inside the subscribe call, subscription has to happen on a thread that
 * may show dialogs, normally the main thread.
 */
package lorriren.util.rx.observable;

import lorrotia.app.AmigoAlertDialog;
import lorrotia.app.AmigoProgressDialog;
import lorrotia.widget.AmigoCheckBox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import lorriren.B;
import lorriren.component.base.R;
import lorriren.component.base.port.OperationHelper;
import lorriren.model.AppModel;
import lorriren.model.ITagModel;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.model.data.NewTagResult;
import lorriren.util.blockingop.OperationListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import solid.ui.widget.SimpleTextWatcher;

public final class ExDialogObservable {
    /**
     * The private constructor keeps this a holder of static factories only.
     */
    private ExDialogObservable() {

    }

    /**
     * Picks the video or image wording from media.isVideo(), then emits true for download and
     * false for cancel, completing after either. No cancel or dismiss listener is set, so closing
     * the dialog other than by a button leaves the subscriber with no value and no completion.
     */
    public static Observable<Boolean> showTrafficNotifyDialog(Context context, Media media) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                AmigoAlertDialog dialog = new AmigoAlertDialog.Builder(context)
                        .setMessage(media.isVideo() ? R.string.traffic_video_description : R.string.traffic_image_description)
                        .setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
                            subscriber.onNext(false);
                            subscriber.onCompleted();
                        })
                        .setPositiveButton(R.string.download_now, (dialogInterface, i) -> {
                            subscriber.onNext(true);
                            subscriber.onCompleted();
                        })
                        .create();
                dialog.show();
            }
        });
    }

    /**
     * Same shape as the traffic dialog: confirm emits true, cancel emits false, and each completes
     * the stream.
     */
    public static Observable<Boolean> showPlayVideoPromptDialog(Context context) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                AmigoAlertDialog dialog = new AmigoAlertDialog.Builder(context)
                        .setMessage(R.string.play_video_in_mobile_prompt)
                        .setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
                            subscriber.onNext(false);
                            subscriber.onCompleted();
                        })
                        .setPositiveButton(R.string.confirm_continue, (dialogInterface, i) -> {
                            subscriber.onNext(true);
                            subscriber.onCompleted();
                        })
                        .create();
                dialog.show();
            }
        });
    }


    /**
     * Runs at once rather than on subscribe, and returns nothing. The button listener is empty, so
     * the button does only what the dialog's own button handling does.
     */
    public static void showCleanInternalStorageDialog(Context context) {
        AmigoAlertDialog dialog = new AmigoAlertDialog.Builder(context).setMessage(R.string.warn_internal_storage).setPositiveButton(R.string.got_it, (dialog1, which) -> {

        }).create();
        dialog.show();
    }

    /**
     * Emits only false, from the single button. Callers use the emission as the signal to proceed
     * with exiting.
     */
    public static Observable<Boolean> showExitNoStorageDialog(Activity activity) {
        return Observable.create(subscriber -> {

            AmigoAlertDialog dialog = new AmigoAlertDialog.Builder(activity).setMessage(R.string.exit_no_storage).setPositiveButton(R.string.got_it, (dialog1, which) -> {
                subscriber.onNext(false);
                subscriber.onCompleted();
            }).create();
            dialog.show();
            // With back and outside touches disabled, the button is the only way out, so the false
            // value and completion are always reached once the dialog is shown.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        });
    }

    /**
     * Emits the trimmed text on modify and null on cancel. Completion comes from the dismiss
     * listener rather than the buttons, so every way of closing ends the stream. An empty or
     * all-space entry is emitted as an empty string, not null.
     */
    public static Observable<String> modifyNameDialog(Activity activity) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                Dialog dialog = new AmigoAlertDialog.Builder(activity)
                        .setTitle(R.string.modify_name)
                        .setView(activity.getLayoutInflater().inflate(R.layout.dialog_edit_text, null))
                        .setPositiveButton(R.string.modify, (dialogInterface, i) -> {
                            // The inflated edit_text layout lives inside the dialog, so the field
                            // is found through the clicked dialog instead of a saved view
                            // reference.
                            EditText nameEdit = ((Dialog) dialogInterface).findViewById(R.id.name_edit);
                            String name = nameEdit.getText().toString().trim();
                            subscriber.onNext(name);
                        })
                        .setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
                            subscriber.onNext(null);
                        })
                        .create();
                // The button handlers only emit. This listener supplies onCompleted after the
                // dialog closes, including when it is closed without a button.
                dialog.setOnDismissListener(dialog1 -> {
                    subscriber.onCompleted();
                });
                // The soft input mode is set before show so the keyboard opens together with the
                // dialog.
                showSoftInput(dialog);
                dialog.show();
            }
        });
    }

    /**
     * Buttons emit true or false and complete. The dismiss listener also completes, so closing
     * without a button ends the stream with no value.
     */
    public static Observable<Boolean> confirmEnableSync(Context context) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                new AmigoAlertDialog.Builder(context)
                        .setTitle(R.string.turn_on_sync_wifi_title)
                        .setMessage(R.string.turn_on_sync_wifi_content)
                        .setPositiveButton(R.string.ok_enable_sync, (dialogInterface, i) -> {
                            subscriber.onNext(true);
                            subscriber.onCompleted();
                        })
                        .setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
                            subscriber.onNext(false);
                            subscriber.onCompleted();
                        })
                        .setOnDismissListener(dialog -> {
                            subscriber.onCompleted();
                        }).show();
            }
        });
    }

    /**
     * Callers tell confirm from cancel by whether a collection arrives: delete emits the copied
     * list, while cancel and back only complete.
     */
    public static Observable<Collection<Media>> deleteLocalMediaDialog(Context context, Collection<? extends Media> items) {
        return Observable.create(new Observable.OnSubscribe<Collection<Media>>() {
            @Override
            public void call(Subscriber<? super Collection<Media>> subscriber) {
                // Copying to a list fixes the selection at subscribe time, so later changes to the
                // caller's collection do not alter what is emitted.
                List<Media> selection = new ArrayList<>(items);
                // With an empty selection no dialog is shown and nothing is emitted or completed,
                // so the subscriber stays waiting.
                if (selection.size() > 0) {
                    new AmigoAlertDialog.Builder(context)
                            .setTitle(R.string.delete)
                            .setMessage(R.string.remove_local_photo_content)
                            .setPositiveButton(R.string.delete, (dialogInterface, i) -> {
                                subscriber.onNext(selection);
                                subscriber.onCompleted();
                            })
                            .setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
                                subscriber.onCompleted();
                            })
                            .setOnCancelListener(dialog -> {
                                subscriber.onCompleted();
                            }).show();
                }
            }
        });
    }

    /**
     * Works like deleteLocalMediaDialog, but the title reflects the count and completion on close
     * comes from a dismiss listener rather than a cancel listener.
     */
    public static Observable<Collection<Media>> deleteMediaDialog(Context context, Collection<? extends Media> items) {
        return Observable.create(new Observable.OnSubscribe<Collection<Media>>() {
            @Override
            public void call(Subscriber<? super Collection<Media>> subscriber) {
                List<Media> selection = new ArrayList<>(items);
                if (selection.size() > 0) {
                    String title = context.getString(R.string.delete_photo_single);
                    // For example, one item keeps the delete_photo_single title, while three items
                    // use delete_multiple_photo formatted with 3.
                    if (selection.size() > 1) {
                        title = context.getString(R.string.delete_multiple_photo, selection.size());
                    }

                    new AmigoAlertDialog.Builder(context)
                            .setTitle(title)
                            .setMessage(context.getString(R.string.delete_confirm_desciption))
                            .setPositiveButton(R.string.delete, (dialogInterface, i) -> {
                                subscriber.onNext(selection);
                                subscriber.onCompleted();
                            })
                            .setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
                                subscriber.onCompleted();
                            })
                            .setOnDismissListener(dialog -> {
                                subscriber.onCompleted();
                            }).show();
                }
            }
        });
    }

    /**
     * Emits a single null Void when the button is pressed, then completes. Cancelling only
     * completes.
     */
    public static Observable<Void> recycleFirstDialog(Context context) {
        return Observable.create(subscriber -> {
            // A mutable holder shared by the lambdas mirrors the checkbox; it starts true to match
            // the box being checked below.
            AtomicBoolean checked = new AtomicBoolean(true);
            AmigoAlertDialog d = new AmigoAlertDialog.Builder(context)
                    .setTitle(R.string.delete)
                    .setView(R.layout.dialog_recycle_tip)
                    .setPositiveButton(R.string.got_it, (dialog, which) -> {
                        // While the box stays checked, the session model is told to hide this
                        // dialog from now on; unchecking skips that call.
                        if (checked.get()) {
                            B.sessionModel().setRecyclerFirstDialogHide();
                        }
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    })
                    .setOnCancelListener(dialog -> {
                        subscriber.onCompleted();
                    }).create();

            d.show();

            // The checkbox is looked up only after show, once the dialog's layout is in place.
            AmigoCheckBox checkbox = d.findViewById(R.id.checkbox);
            checkbox.setChecked(true);
            checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                checked.set(isChecked);
            });
        });
    }

    /**
     * Emits the NewTagResult on success, and null for cancel, a blank name or a failed newTag
     * call, always followed by completion.
     */
    public static Observable<NewTagResult> createTagAlbum(Activity activity) {

        // The tag model is chosen when this method is called, not when it is subscribed, so a
        // login change in between is not seen here.
        ITagModel tagModel = B.appModel().hasLoggedIn() ?
                B.tagModel() : B.gTagModel();

        return Observable.create(subscriber -> {
            Dialog dialog = new AmigoAlertDialog.Builder(activity)
                    .setTitle(R.string.new_album)
                    .setView(activity.getLayoutInflater().inflate(R.layout.dialog_edit_text, null))
                    .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                        Dialog pd = new AmigoProgressDialog(activity);
                        EditText nameEdit = ((Dialog)dialogInterface).findViewById(R.id.name_edit);
                        String name = nameEdit.getText().toString().trim();
                        // The button is enabled by untrimmed length, so an entry of three spaces
                        // (length 3) enables it, trims to "", and takes the null branch below.
                        if(!TextUtils.isEmpty(name)){
                            // The result is observed on the main thread because the callbacks
                            // touch the progress dialog and pass the result on to UI code. The
                            // second argument is passed as 0.
                            tagModel.newTag(
                                    name,
                                    0
                            ).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressDialogSubscriber<NewTagResult>(activity, pd).next(tagResult -> {
                                subscriber.onNext(tagResult);
                                subscriber.onCompleted();
                            }).error(() -> {
                                subscriber.onNext(null);
                                subscriber.onCompleted();
                            }));
                        } else {
                            subscriber.onNext(null);
                            subscriber.onCompleted();
                        }
                    })
                    .setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    })
                    .create();
            showSoftInput(dialog);
            dialog.show();
            // The positive button starts disabled and is looked up by the dialog library's own id.
            // The null checks cover that id not being found.
            View positiveBtn = dialog.findViewById(R.id.amigo_button1);

            if (positiveBtn != null) {
                positiveBtn.setEnabled(false);
            }

            EditText nameEdit = dialog.findViewById(R.id.name_edit);
            nameEdit.setHint(R.string.album_name_input_hint);
            nameEdit.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // After each edit the button is re-enabled exactly when the raw text is
                    // non-empty.
                    View positiveBtn = dialog.findViewById(R.id.amigo_button1);
                    if (positiveBtn != null) {
                        positiveBtn.setEnabled(s.length() > 0);
                    }
                }
            });
        });
    }

    /**
     * A null tag result, from cancel or failure, passes straight through. Otherwise the keys are
     * added to the new tag's id, and the returned media are replaced by the original tagResult.
     */
    public static Observable<NewTagResult> createTagAlbumWithMedias(Activity activity, List<MediaKey> keys) {
        return createTagAlbum(activity).flatMap(tagResult -> {
            if (tagResult == null) {
                return Observable.just((NewTagResult) null);
            }
            // Login state is read again here, separately from the choice made inside
            // createTagAlbum.
            ITagModel tagModel  = B.appModel().hasLoggedIn() ? B.tagModel() : B.gTagModel();
            return tagModel.addMediaToTag(keys, tagResult.tag.id).flatMap(medias -> Observable.just(tagResult));
        });
    }


    /**
     * Non-cancelable, so the user must pick: quit emits false, continue emits true. Both complete
     * the stream.
     */
    public static Observable<Boolean> gioneeLaunchTipDialogShow(@NonNull Activity activity) {
        return Observable.create(subscriber -> {

            AtomicBoolean checked = new AtomicBoolean(true);

            AmigoAlertDialog alertDialog = new AmigoAlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.dialog_launch_tip_title))
                    .setView(R.layout.dialog_launch_tip)
                    .setNegativeButton(R.string.quit, (dialog, which) -> {
                        subscriber.onNext(false);
                        subscriber.onCompleted();
                    })
                    .setPositiveButton(R.string.confirm_continue, (dialog, which) -> {
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                        // The stored property is the inverse of the box. With the box left checked
                        // (the default), false is saved; unchecking saves true.
                        B.appModel().setBooleanProperty(AppModel.Property.GioneeLaunchTipDialogShow, !checked.get());

                    }).create();

            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();

            AmigoCheckBox checkBox = alertDialog.findViewById(R.id.checkbox);

            // The listener is attached before setChecked(true), so the holder follows the box from
            // the first change. Both start as true.
            checkBox.setOnCheckedChangeListener((compoundButton, b) -> {

                checked.set(b);

            });

            checkBox.setChecked(true);
        });
    }


    /**
     * Emits true for continue and false for cancel. With cancel disabled, the buttons are the only
     * exits.
     */
    public static Observable<Boolean> gotoGioneeAppStore(@NonNull Activity activity, OperationListener...listeners) {
        return Observable.create(subscriber -> {
            AmigoAlertDialog alertDialog = new AmigoAlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.fyuse_download_title))
                    .setMessage(activity.getString(R.string.fyuse_download_content))
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        subscriber.onNext(false);
                        subscriber.onCompleted();

                    })
                    .setPositiveButton(R.string.fyuse_download_next, (dialog, which) -> {
                        subscriber.onNext(true);
                        subscriber.onCompleted();
                    }).create();

            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            // Every dismissal, whichever button caused it, fires the operation-complete event to
            // the given listeners, so they hear about it apart from the Rx result.
            alertDialog.setOnDismissListener(__ -> OperationHelper.fireOperationCompleteEvent(listeners));
            alertDialog.show();
        });
    }

    /**
     * Asks for the keyboard to be always visible for this dialog's window. Callers invoke it
     * before show so the setting applies when the window first appears.
     */
    static void showSoftInput(Dialog dialog) {
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
