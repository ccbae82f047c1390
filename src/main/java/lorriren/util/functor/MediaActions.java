/*
 * Builds RxJava actions for a user's selected media: moving a selection to the recycler, deleting
 * local copies and fetching a single original, plus progress-dialog helpers. Each returned Action1
 * runs its optional pre-callback first, then chains a confirmation dialog, a progress dialog and
 * the model call, and reports through success and post callbacks on the main thread. The delete
 * paths switch off the shared static region-decoding flag in SyncBitmapRegionDecoder before the
 * model work and switch it back on when the chain completes or fails. Models and services are
 * fetched from BeanManager by string key, so those beans must be registered before an action runs.
 */
package lorriren.util.functor;

import lorrotia.app.AmigoProgressDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import lorriren.B;
import lorriren.component.base.R;
import lorriren.download.DownloadKit;
import lorriren.download.DownloadNotification;
import lorriren.download.DownloadRequest;
import lorriren.download.DownloadTask;
import lorriren.download.SimpleDownloadListener;
import lorriren.model.IDeviceMediaModel;
import lorriren.model.ILibModel;
import lorriren.model.SDeviceMediaModel;
import lorriren.model.SLibModel;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.TriggerReason;
import lorriren.presentation.BeanManager;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.preview.utils.SyncBitmapRegionDecoder;
import lorriren.util.DialogUtils;
import lorriren.util.rx.observable.ExDialogObservable;
import lorriren.util.rx.observable.ProgressDialogSubscriber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solid.infrastructure.NetworkMonitor;
import solid.rx.IgnoreErrorSubscriber;
import solid.util.L;
import solid.util.ToastUtils;

public final class MediaActions {
  private MediaActions() {
  }

  private static final String TAG = "EPG_MediaActions";

  /**
   * Returns an action that recycles a selection. The callbacks receive the caller's list, not the
   * resolved list passed to the model. The post callback runs on both completion and error, so
   * cleanup placed there happens either way.
   */
  public static Action1<? super List<Media>> recycle(Activity activity,
      @Nullable Action1<List<Media>> preCallback,
      @Nullable Action1<List<Media>> successCallback,
      @Nullable Action1<List<Media>> postCallback) {
    return selection -> {

      if (preCallback != null) {
        preCallback.call(selection);
      }

      L.i(TAG, "media actions:recycle");
      // The dialog gets a message body only when more than one item is selected; a single item
      // shows just the title.
      Dialog pd = createProgressDialog(activity, R.string.deleting, selection.size() > 1);

      // The first-time recycle prompt appears only when the session flag says so; otherwise a null
      // item lets the chain go straight to the delete step.
      Observable.just(B.sessionModel().isRecyclerFirstDialog())
          .flatMap(isFirstRecycle -> {
            if (isFirstRecycle) {
              return ExDialogObservable.recycleFirstDialog(activity);
            } else {
              return Observable.just(null);
            }
          })
          .flatMap(aVoid -> {
            pd.show();
            // Recycle always uses the session beans and casts them to the concrete S* types,
            // whereas deleteLocal picks guest beans when no one is logged in.
            SLibModel libModel = (SLibModel) BeanManager.getInstance().get("session_lib_model");
            SDeviceMediaModel dmm =
                (SDeviceMediaModel) BeanManager.getInstance().get("session_device_media_model");

            List<Media> newMs = new ArrayList<>();
            L.i(TAG, "selections list:%s", selection);
            // Each local item is re-read by localId. When it still exists and has an md5 matching
            // a cloud record, the cloud record is recycled in its place; with no match, the fresh
            // local record is used. Items not found, items without an md5, and cloud items pass
            // through as given. Example: [L1 with md5 in cloud, L2 with no md5, C3] becomes [cloud
            // copy of L1, L2 as given, C3].
            for (Iterator<Media> iterator = new ArrayList<>(selection).iterator(); iterator.hasNext(); ) {
              Media media = iterator.next();
              if (media instanceof LocalMedia) {
                LocalMedia nLm = libModel.queryLocalMediaById(((LocalMedia) (media)).localId);
                if (nLm != null && !TextUtils.isEmpty(media.md5)) {
                  CloudMedia cm = libModel.queryCloudMediaByMd5(media.md5);
                  if (cm != null) {
                    L.d(TAG, "find cloudMedia:%s", cm);
                    // This removes the item from a copy of the selection only. Every callback
                    // below still gets the caller's full list, including the local items that
                    // were swapped for a cloud copy.
                    iterator.remove();
                    newMs.add(cm);//not local
                  } else {
                    L.d(TAG, "just LocalMedia:%s", cm);
                    newMs.add(nLm);
                  }
                } else {
                  L.d(TAG, "cannot find localMedia", media);
                  newMs.add(media);
                }
              } else {
                L.d(TAG, "directly add cloudMedia:%s", media);
                newMs.add(media);
              }
            }
            L.i(TAG, "after list:%s", selection);

            // Region decoding stays off for the whole recycle and is restored in both the complete
            // and error handlers below.
            SyncBitmapRegionDecoder.isRegionDecodingEnable = false;
            return libModel.recycleMedia(activity, newMs, dmm);
          })
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new ProgressDialogSubscriber(activity, pd)
              .fail(R.string.delete_fail)
              .next(o -> {
                if (successCallback != null) {
                  successCallback.call(selection);
                }
              })
              .complete(() -> {
                SyncBitmapRegionDecoder.isRegionDecodingEnable = true;
                if (postCallback != null) {
                  postCallback.call(selection);
                }
              })
              .error(() -> {
                SyncBitmapRegionDecoder.isRegionDecodingEnable = true;
                if (postCallback != null) {
                  postCallback.call(selection);
                }
              }));
    };
  }

  /**
   * Returns an action that deletes the selected items from the device after a confirmation dialog.
   * Beans are chosen by login state: session beans when logged in, guest beans otherwise. Every
   * item the dialog emits is cast to LocalMedia, so the selection must hold only local items.
   */
  public static Action1<? super List<Media>> deleteLocal(Activity activity,
      @Nullable Action1<List<Media>> preCallback,
      @Nullable Action1<List<Media>> successCallback,
      @Nullable Action1<List<Media>> postCallback) {
    return selection -> {

      if (preCallback != null) {
        preCallback.call(selection);
      }
      L.i(TAG, "deleteLocal:%s", selection == null ? "null" : selection.size());

      IDeviceMediaModel dmm;
      ILibModel libModel;
      if (B.appModel().hasLoggedIn()) {
        dmm = (IDeviceMediaModel) BeanManager.getInstance().get("session_device_media_model");
        libModel = (ILibModel) BeanManager.getInstance().get("session_lib_model");
      } else {
        dmm = (IDeviceMediaModel) BeanManager.getInstance().get("guest_device_media_model");
        libModel = (ILibModel) BeanManager.getInstance().get("guest_lib_model");
      }

      AmigoProgressDialog pd = new AmigoProgressDialog(activity);
      pd.setMessage(activity.getString(R.string.deleting));

      ExDialogObservable.deleteLocalMediaDialog(activity, selection)
          .flatMap(collection -> {
            // Cancelling is disabled once the user confirms. The dialog then stays up until
            // onCompleted or onError dismisses it.
            pd.setCancelable(false);
            pd.setCanceledOnTouchOutside(false);
            DialogUtils.show(activity, pd);

            SyncBitmapRegionDecoder.isRegionDecodingEnable = false;
            return Observable
                .fromCallable(() -> {
                  List<LocalMedia> localMediaList = new ArrayList<>();
                  for (Media media : collection) {
                    localMediaList.add((LocalMedia) media);
                  }
                  libModel.deleteLocalMediaList(localMediaList, dmm, TriggerReason.USER_DELETE_MEDIA);
                  return collection;
                })
                .subscribeOn(Schedulers.io());
          })
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new IgnoreErrorSubscriber<Collection<Media>>() {
            @Override
            public void onCompleted() {
              DialogUtils.dismiss(activity, pd);
              SyncBitmapRegionDecoder.isRegionDecodingEnable = true;

              if (postCallback != null) {
                postCallback.call(selection);
              }
            }

            @Override
            public void onNext(Collection<Media> collection) {
              if (successCallback != null) {
                successCallback.call(selection);
              }
            }

            @Override
            public void onError(Throwable e) {
              L.e(TAG, "delete local error:%s" + e);
              SyncBitmapRegionDecoder.isRegionDecodingEnable = true;
              DialogUtils.dismiss(activity, pd);
              if (postCallback != null) {
                postCallback.call(selection);
              }
            }
          });
    };
  }

  /**
   * Returns an action keyed on MediaLoader's original state. State 2 enqueues a download: it shows
   * a toast when offline and asks first on non-Wi-Fi networks. States 1 and 4 toast the original
   * file path, and state 3 toasts a not-uploaded message. The callback runs right away in every
   * case, without waiting for the dialog or the download.
   */
  public static Action1<? super Media> downloadSingle(Activity activity, @Nullable Action1<Media> callback) {
    return media -> {

      int mediaState = MediaLoader.getOriginalState(media);
      if (mediaState == 2) {
        // original not on the device: download it
        DownloadKit downloadKit = (DownloadKit) BeanManager.getInstance().get("download_kit");
        NetworkMonitor networkMonitor = (NetworkMonitor) BeanManager.getInstance().get("network_monitor");
        if (!networkMonitor.isOn()) {
          ToastUtils.show(activity, R.string.network_bad_info);
        } else if (!networkMonitor.isWifi()) {
          // Only a true answer from the traffic dialog starts the download; a false answer is
          // filtered out.
          ExDialogObservable.showTrafficNotifyDialog(activity, media)
              .filter(ok -> ok)
              .subscribe(aBoolean -> {
                downloadMediaInBackground(downloadKit, media);
              });
        } else {
          downloadMediaInBackground(downloadKit, media);
        }
      } else if (mediaState == 1) {
        ToastUtils.shortShow(activity, activity.getString(R.string.original_location) + MediaLoader.getOriginalFile(media).getAbsolutePath());
      } else if (mediaState == 4) {
        ToastUtils.shortShow(activity, activity.getString(R.string.local_media_not_sync) + MediaLoader.getOriginalFile(media).getAbsolutePath());
      } else if (mediaState == 3) {
        ToastUtils.shortShow(activity, activity.getString(R.string.original_not_upload));
      }

      if (callback != null) {
        callback.call(media);
      }
    };
  }

  /**
   * Enqueues the media with a listener that posts notifications for start and completion only; all
   * other listener events fall back to SimpleDownloadListener.
   */
  private static void downloadMediaInBackground(DownloadKit downloadKit, Media media) {
    downloadKit.enqueue(
        new DownloadRequest.Builder().media(media).build(),
        new SimpleDownloadListener() {
          @Override
          public void onDownloadStart(DownloadTask task) {
            DownloadNotification.notifyDownloadStart(task);
          }

          @Override
          public void onDownloadComplete(DownloadTask task) {
            DownloadNotification.notifyDownloadComplete(task);
          }
        });
  }

  /**
   * The title is always set. The message repeats the same string only when showMessage is true.
   * Touching outside does not dismiss the dialog.
   */
  private static AmigoProgressDialog createProgressDialog(Context context, int titleId, boolean showMessage) {
    AmigoProgressDialog pd = new AmigoProgressDialog(context);
    pd.setTitle(titleId);
    if (showMessage) {
      pd.setMessage(context.getResources().getString(titleId));
    }
    pd.setCanceledOnTouchOutside(false);
    return pd;
  }

  /**
   * Public variant that sets only the title, with no message body.
   */
  public static AmigoProgressDialog createProgressDialog(Context context, int titleId) {
    return createProgressDialog(context, titleId, false);
  }

}
