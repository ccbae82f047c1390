/*
 * Builds the two trash actions, recover and permanent delete, as callbacks that take a media
 * selection. Each one looks up the session library model from BeanManager, turns off
 * SyncBitmapRegionDecoder region decoding, shows a progress dialog and runs the library call,
 * observed on the main thread. The complete and error callbacks both switch decoding back on, and
 * only complete calls onCommit. Deletion first waits for a confirmation dialog, while recovery
 * starts at once.
 */
package lorriren.component.trash.util;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.Nullable;

import lorriren.B;
import lorriren.component.base.R;
import lorriren.model.SDeviceMediaModel;
import lorriren.model.SLibModel;
import lorriren.model.data.Media;
import lorriren.model.data.TriggerReason;
import lorriren.presentation.BeanManager;
import lorriren.preview.utils.SyncBitmapRegionDecoder;
import lorriren.util.functor.MediaActions;
import lorriren.util.rx.observable.ExDialogObservable;
import lorriren.util.rx.observable.ProgressDialogSubscriber;

import java.util.Collection;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import solid.rx.IgnoreErrorSubscriber;
import solid.util.L;

/**
 * Actions for trash (Recycle Bin).
 */
public final class TrashActions {

  private static final String TAG = "EPG_TrashAction";

  /**
   * The private constructor blocks instances, since the class offers only static helpers.
   */
  private TrashActions() {}


  /**
   * Recover media(s).
   */
  public static Action1<? super List<Media>> recover(Activity activity, @Nullable final Action1<List<Media>> onCommit) {
    return (Action1<List<Media>>) selection -> {

      // Both models are fetched by name and cast, so beans of these types must be registered under
      // these keys before the action runs.
      SLibModel libModel = (SLibModel) BeanManager.getInstance().get("session_lib_model");
      SDeviceMediaModel deviceMediaModel = (SDeviceMediaModel) BeanManager.getInstance().get("session_device_media_model");

      SyncBitmapRegionDecoder.isRegionDecodingEnable = false;

      Dialog pd = MediaActions.createProgressDialog(activity, R.string.recovering);
      pd.show();

      // The selection size is appended to the text, so a selection of three media logs
      // recoveryMedia3.
      L.i(TAG, "recoveryMedia%s", selection.size());

      libModel.recoveryMedia(activity, selection, deviceMediaModel)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new ProgressDialogSubscriber(activity, pd)
              .success(R.string.recovery_success)
              .fail(R.string.recovery_fail)
              .complete(() -> {
                // A failure while flagging the cloud as changed is printed and swallowed, so
                // decoding is still re-enabled and onCommit still runs.
                try {
                  B.syncManager().setCloudChanged(TriggerReason.USER_RECOVERY_MEDIA);
                } catch (Throwable e) {
                  e.printStackTrace();
                }
                SyncBitmapRegionDecoder.isRegionDecodingEnable = true;
                if (onCommit !=null) {
                  onCommit.call(selection);
                }
              })
              .error(() -> {
                SyncBitmapRegionDecoder.isRegionDecodingEnable = true;
              })
          );
    };
  }


  /**
   * Permanently delete media(s).
   */
  public static Action1<? super List<Media>> permanentlyDelete(Activity activity, @Nullable final Action1<List<Media>> onCommit) {
    return (Action1<List<Media>>) selection -> {
      // onNext runs when the confirmation dialog emits, and the delete itself uses the captured
      // selection rather than the emitted medias.
      IgnoreErrorSubscriber<Collection<Media>> subscriber = new IgnoreErrorSubscriber<Collection<Media>>() {
        @Override
        public void onNext(Collection<Media> medias) {
          // Unlike recovery, the progress dialog appears before decoding is switched off, and only
          // after confirmation.
          Dialog pd = MediaActions.createProgressDialog(activity, R.string.deleting);
          pd.show();

          SyncBitmapRegionDecoder.isRegionDecodingEnable = false;

          SLibModel libModel = (SLibModel) BeanManager.getInstance().get("session_lib_model");

          libModel.deleteRecyclerMedia(selection)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new ProgressDialogSubscriber(activity, pd).success(R.string.delete_success)
                  .fail(R.string.delete_fail)
                  .complete(() -> {
                    SyncBitmapRegionDecoder.isRegionDecodingEnable = true;
                    if (onCommit != null) {
                      onCommit.call(selection);
                    }
                  })
                  .error(() -> {
                    SyncBitmapRegionDecoder.isRegionDecodingEnable = true;
                  }));
        }
      };
      // Deletion happens only inside onNext, so nothing is deleted if deleteMediaDialog emits
      // nothing.
      ExDialogObservable.deleteMediaDialog(activity, selection).subscribe(subscriber);
    };
  }
}
