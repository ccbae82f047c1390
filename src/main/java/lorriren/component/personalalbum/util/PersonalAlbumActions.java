/*
 * Builds Rx action callbacks that add a selection of media to a tag or remove a selection from
 * one. Each returned action first notifies an optional pre-callback and shows a progress dialog.
 * It then picks the tag model by login state and runs the model call on the IO scheduler. Results
 * are delivered on the main thread to a subscriber that holds the dialog and the success and fail
 * messages. On completion, the optional callback receives the original selection.
 */
package lorriren.component.personalalbum.util;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.Nullable;

import lorriren.B;
import lorriren.component.base.R;
import lorriren.model.ITagModel;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.util.DialogUtils;
import lorriren.util.functor.MediaActions;
import lorriren.util.rx.observable.ProgressDialogSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solid.util.L;
import solid.util.Provider;

public final class PersonalAlbumActions {

    private PersonalAlbumActions() {
    }

    /**
     * tagId is fixed when the action is built, whereas removeFromAlbum asks its provider for the
     * id each time the action runs.
     */
    public static Action1<? super List<? extends Media>> addToTag(
        final Activity activity,
        final long tagId,
        final Action1<List<? extends Media>> preCallback,
        final Action1<List<? extends Media>> callback
        ) {
        return new Action1<List<? extends Media>>() { // 提交添加事件
            @Override
            public void call(final List<? extends Media> selection) {
                if (preCallback != null) {
                    // The pre-callback receives null rather than the selection, so it can only
                    // react to the start of the operation.
                    preCallback.call(null);
                }

                // Only keys are sent to the model for adding; an empty selection still shows the
                // dialog and issues the call with an empty key list.
                List<MediaKey> keys = new ArrayList<>();
                for (Media media : selection) {
                    keys.add(media.getKey());
                }
                final Dialog pd = MediaActions.createProgressDialog(activity, R.string.adding);
                DialogUtils.show(activity, pd);

                ITagModel tagModel;
                // Logged-in users go to B.tagModel(), others to B.gTagModel(); the check runs on
                // every call, so logging in between calls changes which model is used.
                if (B.appModel().hasLoggedIn()) {
                    tagModel = B.tagModel();
                } else {
                    tagModel = B.gTagModel();
                }
                tagModel
                    .addMediaToTag(keys, tagId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressDialogSubscriber<Object>(activity, pd)
                            .success(R.string.add_media_to_tag_success)
                            .fail(R.string.add_media_to_tag_fail)
                            .complete(new Action0() {
                                @Override
                                public void call() {
                                    if (callback != null) {
                                        callback.call(selection);
                                    }
                                }
                            })
                    );
            }
        };
    }

    /**
     * Follows the same flow as addToTag, but passes the Media objects themselves to the model
     * instead of their keys.
     */
    public static Action1<? super List<Media>> removeFromAlbum(
        final Activity activity,
        final Provider<Long> tagIdProvider,
        @Nullable final Action1<List<Media>> preCallback,
        @Nullable final Action1<List<Media>> callback
        ) {
        return new Action1<List<Media>>() { // 提交移除事件
            @Override
            public void call(final List<Media> selection) {
                if (preCallback != null) {
                    preCallback.call(null);
                }

                L.i("PersonalAlbumActions", "removeFromAlbum");
                final Dialog pd = MediaActions.createProgressDialog(activity, R.string.removing);
                pd.show();
                ITagModel tagModel;
                if (B.appModel().hasLoggedIn()) {
                    tagModel = B.tagModel();
                } else {
                    tagModel = B.gTagModel();
                }
                // The provider is queried when the action runs, so the tag id is whatever it
                // returns at that moment rather than when the action was created.
                tagModel
                    .removeMediaFromTag(selection, tagIdProvider.provide())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressDialogSubscriber<Void>(activity, pd)
                            .success(R.string.remove_media_from_people_success)
                            .fail(R.string.remove_media_from_people_fail)
                            .complete(new Action0() {
                                @Override
                                public void call() {
                                    if (callback != null) {
                                        callback.call(selection);
                                    }
                                }
                            })
                    );
            }
        };
    }
}
