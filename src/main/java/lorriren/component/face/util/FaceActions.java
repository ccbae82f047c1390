/*
 * Builds RxJava Action1 callbacks that an Activity hands to UI code for face-related edits. Each
 * callback fetches the session face model from BeanManager under "session_face_model" only when it
 * runs, not when it is built. It runs the model's observable on the io scheduler and delivers
 * results on the main thread. modifyFaceVisibility discards the result and shows errors as toasts.
 * removeFromPeople wraps the removal in a progress dialog and passes the selection and the updated
 * People to an optional callback.
 */
package lorriren.component.face.util;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.Nullable;
import android.support.v4.util.LongSparseArray;
import android.support.v4.util.Pair;

import lorriren.component.base.R;
import lorriren.model.SFaceModel;
import lorriren.model.data.Media;
import lorriren.model.data.People;
import lorriren.presentation.BeanManager;
import lorriren.util.functor.MediaActions;
import lorriren.util.rx.observable.ProgressDialogSubscriber;
import lorriren.util.rx.observable.ToastErrorSubscriber;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solid.util.Provider;

public final class FaceActions {

  public static Action1<LongSparseArray<Boolean>> modifyFaceVisibility(Activity activity) {
    return data -> {
      // The cast assumes the bean stored under this key is an SFaceModel; any other type throws
      // ClassCastException here.
      SFaceModel faceModel = (SFaceModel) BeanManager.getInstance().get("session_face_model");
      faceModel.updateFaceVisibility(data)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new ToastErrorSubscriber<Pair<List<Long>, List<Long>>>(activity) {
            // The pair result is not used; only failures surface, through the toast subscriber.
            @Override public void onNext(Pair<List<Long>, List<Long>> pair) {

            }
          });
    };
  }

  public static Action1<? super List<Media>> removeFromPeople(Activity activity,
      Provider<Long> peopleIdProvider, @Nullable Action1<Pair<List<Media>, People>> callback) {
    return selection -> {
      // The people id is read when the action runs, so the provider can reflect a selection made
      // after the action was created.
      long peopleId = peopleIdProvider.provide();
      SFaceModel faceModel =
          (SFaceModel) BeanManager.getInstance().get("session_face_model");
      People people = faceModel.queryPeople(peopleId);
      // If the people cannot be found, nothing happens: no dialog, no removal and no callback.
      if (people != null) {
        Dialog pd = MediaActions.createProgressDialog(activity, R.string.removing);
        pd.show();
        faceModel.removeMediaFromPeople(peopleId, selection)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ProgressDialogSubscriber(activity, pd)
                .success(R.string.remove_media_from_people_success)
                .fail(R.string.remove_media_from_people_fail)
                .next(newPeople -> {
                  if (callback != null) {
                    // The value handed to next is untyped, hence the cast to People before pairing
                    // it with the removed media.
                    callback.call(Pair.create(selection, (People) newPeople));
                  }
                }));
      }
    };
  }
}
