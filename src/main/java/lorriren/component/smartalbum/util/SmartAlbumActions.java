/*
 * Static helper that builds an action for removing a media selection from a tag. When called, the
 * action calls the optional preCallback with null, shows a progress dialog, and picks the tag
 * model by login state. The removal runs on the io scheduler and is observed on the main thread,
 * where the progress subscriber shows a success or failure message. Its complete hook passes the
 * original selection to the optional callback.
 */
package lorriren.component.smartalbum.util;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.Nullable;

import lorriren.B;
import lorriren.component.base.R;
import lorriren.model.ITagModel;
import lorriren.model.data.Media;
import lorriren.util.functor.MediaActions;
import lorriren.util.rx.observable.ProgressDialogSubscriber;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solid.util.L;

public final class SmartAlbumActions {

    /**
     * Private so the class is used only through its static method.
     */
    private SmartAlbumActions() {
    }

    public static Action1<? super List<Media>> removeFromTag(Activity activity, long tagId, @Nullable Action1<List<Media>> preCallback, @Nullable Action1<List<Media>> callback) {
        return (Action1<List<Media>>) selection -> {
            // preCallback receives null, not the selection.
            if (preCallback != null) preCallback.call(null);

            final String NAME = "SmartAlbumActions";
            L.i(NAME, "removeFromTag");
            Dialog progressDialog = MediaActions.createProgressDialog(activity, R.string.removing);
            progressDialog.show();
            ITagModel tagModel;
            // Logged-in users go through tagModel(); otherwise gTagModel() is used.
            if (B.appModel().hasLoggedIn()) {
                tagModel = B.tagModel();
            } else {
                tagModel = B.gTagModel();
            }
            tagModel.removeMediaFromTag(selection, tagId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressDialogSubscriber(activity, progressDialog)
                            .success(R.string.remove_media_from_people_success)
                            .fail(R.string.remove_media_from_people_fail)
                            .complete(() -> {
                                if (callback != null) callback.call(selection);
                            })
                    );
        };
    }
}
