/*
 * Resolves a gallery media item to something that can be opened: a MediaStore content Uri plus its
 * File, or a plain file path. A local item is answered at once. A cloud item is answered by the
 * first of these that works: a local copy, an already downloaded file indexed by MediaStore, or a
 * fresh download. The download goes through the shared download kit and shows a horizontal
 * progress dialog. Results come through RxJava observables that emit one value and complete, and
 * failed downloads emit null rather than an error. Library models and the download kit are fetched
 * by name from BeanManager.
 */
package lorriren.ui.bean;

import lorrotia.app.AmigoProgressDialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import lorriren.component.base.R;
import lorriren.download.DownloadEntry;
import lorriren.download.DownloadException;
import lorriren.download.DownloadKit;
import lorriren.download.DownloadRequest;
import lorriren.download.DownloadTask;
import lorriren.download.SimpleDownloadListener;
import lorriren.model.GLibModel;
import lorriren.model.SLibModel;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.model.util.CommonUtils;
import lorriren.presentation.BeanManager;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.presentation.model.media.MediaManager;
import lorriren.util.DialogUtils;

import java.io.File;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import solid.rx.IgnoreErrorSubscriber;
import solid.util.IOUtils;
import solid.util.MediaStoreUtils;
import solid.util.PathUtils;
import solid.util.ToastUtils;

/**
 * A static-only helper; the private constructor blocks instantiation.
 */
final public class AppMediaExtension {

    private AppMediaExtension() {
    }

    /**
     * Emits the content Uri resolved by getMediaExtra. A cloud item may start a download with a
     * dialog, so from must be a live Activity.
     */
    public static Observable<Uri> getEditContentUri(final Activity from, Media media) {
        return getMediaExtra(from, media).map(new Func1<MediaExtra, Uri>() {
            @Override
            public Uri call(MediaExtra extra) {
                return extra.uri;
            }
        });
    }

    /**
     * Resolves the Uri exactly as getEditContentUri does; the two differ only in name.
     */
    public static Observable<Uri> getSetAsUri(final Activity from, Media media) {
        return getMediaExtra(from, media).map(new Func1<MediaExtra, Uri>() {
            @Override
            public Uri call(MediaExtra extra) {
                return extra.uri;
            }
        });
    }

    /**
     * Pairs a MediaStore content Uri with the file it points at; the fields are package-visible
     * and set only in a constructor.
     */
    static class MediaExtra {
        Uri uri;
        File file;

        MediaExtra(Uri uri, File file) {
            this.uri = uri;
            this.file = file;
        }

        /**
         * Builds the Uri from the MediaStore row id localId, choosing the video or image table by
         * isVideo, and the File from localPath.
         */
        MediaExtra(LocalMedia localMedia) {
            this.uri = getLocalContentUri(localMedia.localId, localMedia.isVideo());
            this.file = new File(localMedia.localPath);
        }
    }

    /**
     * Tries each source in turn and stops at the first hit. No scheduler is set, so these checks
     * and the content resolver query run on the subscribing thread.
     */
    private static Observable<MediaExtra> getMediaExtra(final Activity activity, final Media media) {
        return Observable.create(new Observable.OnSubscribe<MediaExtra>() {
            @Override
            public void call(final Subscriber<? super MediaExtra> subscriber) {
                // Local media needs no lookup and is emitted synchronously.
                if (media instanceof LocalMedia) {
                    subscriber.onNext(new MediaExtra((LocalMedia) media));
                    subscriber.onCompleted();
                    return;
                }

                if (media instanceof CloudMedia) {
                    // opt may return null and is checked here. Without a session model, the
                    // local-copy lookup is skipped and resolution moves on to the download file.
                    SLibModel libModel = (SLibModel) BeanManager.getInstance().opt("session_lib_model");
                    if (libModel != null) {
                        LocalMedia localMedia = libModel.queryLocalMediaByMedia(media);
                        if (localMedia != null) {
                            subscriber.onNext(new MediaExtra(localMedia));
                            subscriber.onCompleted();
                            return;
                        }
                    }

                    File downloadFile = getDownloadFile((CloudMedia) media);
                    // Looks the downloaded file up by absolute path in the DATA column to get its
                    // _ID. A file on disk that MediaStore has not indexed yields no row and falls
                    // through to downloading again.
                    if (downloadFile.exists()) {
                        Cursor cur;
                        if (media.isVideo()) {
                            cur = activity.getContentResolver()
                                    .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media._ID},
                                            MediaStore.Video.Media.DATA + " = ?",
                                            new String[]{downloadFile.getAbsolutePath()}, null);
                        } else {
                            cur = activity.getContentResolver()
                                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID},
                                            MediaStore.Images.Media.DATA + " = ?",
                                            new String[]{downloadFile.getAbsolutePath()}, null);
                        }

                        if (cur != null) {
                            // The finally block closes the cursor on every path, including the
                            // early return after emitting.
                            try {
                                if (cur.moveToFirst()) {
                                    subscriber.onNext(new MediaExtra(getLocalContentUri(cur.getLong(0), media.isVideo()), downloadFile));
                                    subscriber.onCompleted();
                                    return;
                                }
                            } finally {
                                IOUtils.close(cur);
                            }
                        }
                    }

                    // Download results are forwarded on the main thread. The return below keeps a
                    // cloud item from also reaching the unknown-media error.
                    downloadCloudMedia(activity, (CloudMedia) media)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    (MediaExtra extra) -> {
                                        subscriber.onNext(extra);
                                        subscriber.onCompleted();
                                    },
                                    err -> subscriber.onError(err));

                    return;
                }

                // Any Media that is neither LocalMedia nor CloudMedia, including null, ends in an
                // IllegalArgumentException sent through onError.
                subscriber.onError(new IllegalArgumentException("Unknown media " + media));
            }
        });
    }

    static Uri getLocalContentUri(long localId, boolean isVideo) {
        return isVideo
                ? ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, localId)
                : ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localId);
    }

    /**
     * Downloads a cloud item, registers it with the media scanner and emits the scanned Uri with
     * the file. The dialog is dismissed through DialogUtils with context cast to Activity, so
     * context must be an Activity. Progress runs 0 to 100, matching setMax.
     */
    static Observable<MediaExtra> downloadCloudMedia(final Context context, final CloudMedia media) {
        return Observable.create(new Observable.OnSubscribe<MediaExtra>() {
            @Override
            public void call(final Subscriber<? super MediaExtra> subscriber) {
                final AmigoProgressDialog pd = new AmigoProgressDialog(context);
                pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                pd.setIndeterminate(false);
                pd.setCanceledOnTouchOutside(false);
                pd.setCancelable(false);
                pd.setMax(100);
                pd.setTitle(context.getString(R.string.download_start));
                DownloadKit downloadKit = (DownloadKit) BeanManager.getInstance().get("download_kit");
                DownloadRequest request = new DownloadRequest.Builder().media(media).build();
                downloadKit.enqueue(request, new SimpleDownloadListener() {
                    @Override
                    public void onProgressUpdated(DownloadEntry entry) {
                        pd.setProgress(entry.getProgress());
                    }

                    @Override
                    public void onDownloadSuccess(DownloadEntry entry) {
                        // Scans one path with a null MIME type. The callback emits the Uri, or an
                        // error if the scan returned none. The dialog is dismissed right after the
                        // scan is requested, without waiting for the callback.
                        MediaStoreUtils.mediaScan(context, new String[]{entry.getFile().getAbsolutePath()}, new String[]{null}, (path, uri) -> {
                            if (uri != null) {
                                subscriber.onNext(new MediaExtra(uri, entry.getFile()));
                                subscriber.onCompleted();
                            } else {
                                subscriber.onError(new Exception("scan fail " + path));
                            }
                        });
                        DialogUtils.dismiss((Activity) context, pd);
                    }

                    @Override
                    public void onDownloadStart(DownloadTask downloadTask) {
                        // The dialog appears only once the download kit reports the task started.
                        pd.show();
                    }

                    @Override
                    public void onDownloadFailed(DownloadEntry entry, DownloadException e) {
                        // Failure is reported as a null value followed by completion, not onError,
                        // and the user sees a toast.
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                        DialogUtils.dismiss((Activity) context, pd);
                        ToastUtils.show(context, context.getString(R.string.download_failed));
                    }
                });
            }
        });
    }

    /**
     * The directory comes from PathUtils and the name from CommonUtils; the file may not exist
     * yet.
     */
    static File getDownloadFile(CloudMedia media) {
        return new File(PathUtils.getDownloadPath(), CommonUtils.getDownloadMediaFileName(media));
    }


    /**
     * Finds a readable file path for a media key, downloading the original when needed. Type 1
     * keys are looked up by local id and type 2 keys by media id. The work runs on the io
     * scheduler and results arrive on the main thread.
     */
    public static Observable<String> getFilePathFromMediaKey(final Context context, @NonNull final MediaKey mediaKey) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {

                String filePath = "";
                Media mediaTobeDownloaded = null;

                SLibModel libModel = null;
                boolean guestMode = false;

                // If fetching the session model throws IllegalStateException, the guest library
                // model is used instead.
                try {
                    libModel = (SLibModel) BeanManager.getInstance().get("session_lib_model");
                } catch (IllegalStateException e) {
                    guestMode = true;
                }

                // In guest mode only type 1 keys are looked up. Any other type leaves the path
                // empty and nothing queued for download.
                if (guestMode) {
                    GLibModel gLibModel = (GLibModel) BeanManager.getInstance().get("guest_lib_model");
                    if (mediaKey.getType() == 1) {
                        LocalMedia localMedia = gLibModel.queryLocalMediaById(mediaKey.getLocalId());
                        if (localMedia != null) {
                            filePath = localMedia.localPath;
                        }else{
                            // Falls back to MediaManager when the library has no record for the
                            // local id.
                            filePath = MediaManager.getInstance().getLocalFilePath(mediaKey.getLocalId());
                        }
                    }
                } else {
                    if (mediaKey.getType() == 1) {
                        LocalMedia localMedia = libModel.queryLocalMediaById(mediaKey.getLocalId());
                        if (localMedia != null) {
                            filePath = localMedia.localPath;
                        }else{
                            filePath = MediaManager.getInstance().getLocalFilePath(mediaKey.getLocalId());
                        }
                    } else if (mediaKey.getType() == 2) {
                        CloudMedia cloudMedia = libModel.queryCloudMediaById(mediaKey.getMediaId());
                        if (cloudMedia != null) {
                            LocalMedia localMedia = libModel.queryLocalMediaByMedia(cloudMedia);
                            // A local copy marked isSlim is not used; the cloud item is queued for
                            // download instead.
                            if (localMedia != null && !localMedia.isSlim()) {
                                filePath = localMedia.localPath;
                            } else {
                                mediaTobeDownloaded = cloudMedia;
                            }
                        }
                    } else {
                        // A session-mode key that is neither type 1 nor type 2 ends the lookup
                        // with an IllegalStateException.
                        throw new IllegalStateException("Unknown media key " + mediaKey);
                    }
                }

                // An empty path, whether never set or returned empty by MediaManager, moves on to
                // the download branch.
                if (!TextUtils.isEmpty(filePath)) {
                    subscriber.onNext(filePath);
                    subscriber.onCompleted();
                } else {
                    // With state 1, an already downloaded original is reused if it exists and its
                    // size is within 1000 bytes of the recorded fileSize; Fyuse items skip the
                    // size check. For example, 2,000,000 recorded and 1,999,400 on disk differ by
                    // 600, so the path is emitted without downloading.
                    int mediaState = MediaLoader.getOriginalState(mediaTobeDownloaded);
                    if (mediaTobeDownloaded != null && mediaState == 1) {
                        String downloadedPath = MediaLoader.getOriginalFile(mediaTobeDownloaded).getAbsolutePath();
                        if (!TextUtils.isEmpty(downloadedPath) && new File(downloadedPath).exists()) {
                            long fileSize = new File(downloadedPath).length();
                            if (mediaTobeDownloaded.isFyuseMedia() || Math.abs(fileSize - mediaTobeDownloaded.fileSize) < 1000) {
                                subscriber.onNext(downloadedPath);
                                subscriber.onCompleted();
                                return;
                            }
                        }
                    }

                    // Only onNext is forwarded. The value may be null when there was nothing to
                    // download or the download failed.
                    downloadOriginalFile(context, mediaTobeDownloaded).subscribe(new IgnoreErrorSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            subscriber.onNext(s);
                            subscriber.onCompleted();
                        }
                    });
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Downloads a media's original file and emits its absolute path, or null for a null media or a
     * failed download, always followed by completion. subscribeOn the main thread makes dialog
     * creation and show run on the UI thread, even when subscribed from io.
     */
    private static Observable<String> downloadOriginalFile(final Context context,final @Nullable Media media) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                if (media == null) {
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                    return;
                }

                final ProgressDialog progressDialog = new ProgressDialog(context);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setIndeterminate(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.setMax(100);
                progressDialog.setTitle(context.getString(R.string.download_start));
                DownloadKit downloadKit = (DownloadKit) BeanManager.getInstance().get("download_kit");
                DownloadRequest request = new DownloadRequest.Builder().media(media).build();
                downloadKit.enqueue(request, new SimpleDownloadListener() {
                    @Override
                    public void onProgressUpdated(DownloadEntry entry) {
                        progressDialog.setProgress(entry.getProgress());
                    }

                    @Override
                    public void onDownloadSuccess(DownloadEntry entry) {
                        subscriber.onNext(entry.getFile().getAbsolutePath());
                        subscriber.onCompleted();
                        // Dismiss errors are caught and logged, so they cannot reach the
                        // subscriber, which has already completed.
                        try {
                            progressDialog.dismiss();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onDownloadStart(DownloadTask downloadTask) {
                        progressDialog.show();
                    }

                    @Override
                    public void onDownloadFailed(DownloadEntry entry, DownloadException e) {
                        // Failure emits null and completes instead of calling onError, so callers
                        // forwarding only onNext still receive a value.
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                        try {
                            progressDialog.dismiss();
                            ToastUtils.show(context, R.string.download_fail);
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                });
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }
}
