/*
 * Finds a playable Uri for a Media and opens it in an external video player. Login state picks the
 * media model from BeanManager: guests load through GDeviceMediaModel, while signed-in users first
 * try a local Uri and, for cloud media, fall back to a cloud Uri after checking the network.
 * Lookups run on the io scheduler and results arrive on the main thread, where toasts are shown
 * and the player is started. invokePlayer turns launch failures into toasts.
 */
package lorriren.util;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import lorriren.B;
import lorriren.component.base.R;
import lorriren.model.GDeviceMediaModel;
import lorriren.model.IMediaModel;
import lorriren.model.SMediaModel;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.PrivacyMedia;
import lorriren.presentation.BeanManager;
import lorriren.util.rx.observable.ExDialogObservable;

import java.io.File;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

import solid.infrastructure.NetworkMonitor;
import solid.rx.IgnoreErrorSubscriber;
import solid.util.FileUtils;
import solid.util.ToastUtils;

public final class MediaPlayUtils {
    private MediaPlayUtils() {
    }

    public static void playMedia(final Context context, final Media media, final boolean screenLocked) {

        boolean loggedIn = B.appModel().hasLoggedIn();
        final IMediaModel mediaModel;
        if (loggedIn) {
            // The bean key depends on login state, and the casts below rely on the types
            // registered under these keys.
            mediaModel = (IMediaModel) BeanManager.getInstance().get("session_media_model");
        } else {
            mediaModel = (IMediaModel) BeanManager.getInstance().get("guest_device_media_model");
        }

        if (!loggedIn) {
            // The guest path loads the Uri from the guest model and returns before any local or
            // cloud handling.
            GDeviceMediaModel gMediaModel = (GDeviceMediaModel) mediaModel;
            gMediaModel.loadPlayUri(context, media)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new IgnoreErrorSubscriber<Uri>() {
                        @Override
                        public void onNext(Uri uri) {
                            invokePlayer(context, media, uri, screenLocked);
                        }
                    });
            return;
        }
        final SMediaModel sMediaModel = (SMediaModel) mediaModel;
        // fromCallable runs the local lookup on an io thread, so disk work stays off the main
        // thread.
        Observable.fromCallable(new Func0<Uri>() {
            @Override
            public Uri call() {
                return sMediaModel.getLocalMediaPlayUri(context, media);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new IgnoreErrorSubscriber<Uri>() {
            @Override
            public void onNext(Uri uri) {
                // A non-null local Uri plays at once; a null one leads to the cloud checks for
                // CloudMedia, otherwise to a "video not exist" toast.
                if (uri != null) {
                    invokePlayer(context, media, uri, screenLocked);
                } else if (media instanceof CloudMedia) {
                    NetworkMonitor networkMonitor = (NetworkMonitor) BeanManager.getInstance().get("network_monitor");
                    // With no network only a toast is shown and nothing is loaded.
                    if (!networkMonitor.isOn()) {
                        ToastUtils.show(context, R.string.network_bad_info);
                    } else if (!networkMonitor.isWifi()) {
                        // On a network that is not Wi-Fi the user is asked first; only a true
                        // answer loads and plays.
                        ExDialogObservable.showPlayVideoPromptDialog(context).subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    loadCloudUriAndPlay(context, media, screenLocked, sMediaModel);
                                }
                            }
                        });
                    } else {
                        loadCloudUriAndPlay(context, media, screenLocked, sMediaModel);
                    }
                } else {
                    ToastUtils.show(context, R.string.error_video_not_exist);
                }
            }
        });
    }

    static void loadCloudUriAndPlay(final Context context, final Media media, final boolean screenLocked, final SMediaModel sMediaModel) {
        Observable.fromCallable(new Func0<Uri>() {
            @Override
            public Uri call() {
                return sMediaModel.getCloudMediaPlayUri(context, media);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IgnoreErrorSubscriber<Uri>() {
                    @Override
                    public void onNext(Uri uri) {
                        // A null cloud Uri means there is nothing to play, reported as not
                        // uploaded.
                        if (null == uri) {
                            ToastUtils.show(context, R.string.error_video_not_uploaded);
                        } else {
                            invokePlayer(context, media, uri, screenLocked);
                        }
                    }
                });
    }

    static void invokePlayer(final Context context, final Media media, final Uri uri, final boolean screenLocked) {
        try {
            invokeDefaultPlayer(context, media, uri, screenLocked);
        } catch (Throwable e) {
            // A missing player gets its own message; other failures get a message chosen by the
            // media type.
            if (e instanceof ActivityNotFoundException) {
                ToastUtils.show(context, R.string.error_system_video_player_not_found);
            } else if (media instanceof LocalMedia) {
                ToastUtils.show(context, R.string.error_video_not_exist);
            } else {
                ToastUtils.show(context, R.string.error_video_not_uploaded);
            }
        }
    }

    private static void invokeDefaultPlayer(Context context, Media media, Uri uri, boolean screenLocked) {
        // Privacy media go to a fixed player component with a private flag; its
        // ActivityNotFoundException is handled here with its own toast, so invokePlayer never sees
        // it.
        if (media instanceof PrivacyMedia) {
            try {
                Intent intent = new Intent();
                intent.setClassName("com.obtatec.video", "com.obtatec.video.player.MovieActivity");
                intent.putExtra("isPrivateVideo", true);
                intent.putExtra("isEncryptVideo", false);
                intent.setDataAndType(uri, "video");
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, context.getString(R.string.video_err), Toast.LENGTH_SHORT).show();
            }
        } else {
            Intent intent;
            if (screenLocked) {
                // A locked screen uses the keyguard play action instead of ACTION_VIEW.
                intent = new Intent("android.intent.action.VIEW_KEYGUARD_PLAY");
            } else {
                intent = new Intent(Intent.ACTION_VIEW);
            }
            intent.setDataAndType(ContentResolver.SCHEME_FILE.equals(uri.getScheme())
                    ? FileUtils.getFileProviderUri(context, new File(uri.getPath())) : uri, "video/*");
            // NEW_TASK allows starting from a non-Activity context, and CLEAR_TASK clears any task
            // the player already has.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            context.startActivity(intent);
        }
    }
}
