/*
 * Shares a list of media items through Android send intents. shareMedia does the slow work on an
 * io thread: for each item it finds a file, either the local one, a copy from the library model, a
 * copied 1080 thumbnail or a download re-encoded as JPEG. It turns that file into a MediaStore
 * content Uri through fileToUri and collects MIME types. It then hands one MIME and the Uri list
 * to the main thread, which dismisses the progress dialog and opens a chooser via
 * systemShareIntent, or a dedicated action for the SHARE_TYPE_FYUSE type. The other static members
 * are preset intents and package-manager checks.
 */
package lorriren.util;

import lorrotia.app.AmigoProgressDialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.Log;

import lorriren.App;
import lorriren.B;
import lorriren.component.base.R;
import lorriren.model.AppModel;
import lorriren.model.ILibModel;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.util.UriTemplate;
import lorriren.presentation.BeanManager;
import lorriren.presentation.bean.ThumbnailManager;
import lorriren.util.blockingop.OperationListener;
import lorriren.util.rx.observable.ExDialogObservable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solid.rx.IgnoreErrorSubscriber;
import solid.util.BitmapUtils;
import solid.util.FileUtils;
import solid.util.IOUtils;
import solid.util.IntentUtils;
import solid.util.L;
import solid.util.Lists;
import solid.util.MimeUtils;
import solid.util.ToastUtils;

/**
 * Static helpers only; the private constructor keeps it from being instantiated.
 */
public final class ShareUtils {
    private static final String TAG = "EPG_ShareUtils";
    public static final Intent SHARE_TO_WEIXIN_FRIEND_INTENT =
            createShareIntent("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
    public static final Intent SHARE_TO_WEIXIN_PYQ_INTENT =
            createShareIntent("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
    public static final Intent SHARE_TO_QQ_FRIEND_INTENT =
            createShareIntent("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
    public static final Intent SHARE_TO_WEIBO_INTENT =
            createShareIntent("com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity");
    public static final Intent SHARE_TO_QZONE_INTENT =
            createShareIntent("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
    /**
     * Evaluated once when the class is first loaded, so an editor installed afterwards is not seen
     * until the process restarts.
     */
    public static final boolean VIDEO_EDITOR_VACANT = isVideoEditorVacant();
    public static final String CAMERA_REVIEW_INTENT = "com.android.camera.action.REVIEW";

    private ShareUtils() {}

    /**
     * The callback and the listeners are used only on the main thread after the Uris are resolved.
     * The callback runs only when at least one Uri was produced and the system chooser was opened.
     */
    public static void shareMedia(final Activity activity, final List<? extends Media> items, @Nullable final Action1<List<Media>> callback, final OperationListener...listeners) {
        // The dialog is built on the calling thread but not shown here; it is only posted for
        // large batches or before a network download.
        AmigoProgressDialog pd = new AmigoProgressDialog(activity);
        pd.setTitle(R.string.loading);
        Observable.create(new Observable.OnSubscribe<Pair<String, ArrayList<Uri>>>() {

            @Override
            public void call(Subscriber<? super Pair<String, ArrayList<Uri>>> subscriber) {
                // Cancelling the dialog reports an error, so onError dismisses it and toasts the
                // message. It then unsubscribes so that later emissions from the still-running
                // loop are not delivered.
                pd.setOnCancelListener(di -> {
                    subscriber.onError(new RuntimeException("分享取消"));
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.unsubscribe();
                    }
                });

                // These dependencies are fetched inside the subscription, so the lookups run on
                // the io thread.
                AppModel appModel = (AppModel) BeanManager.getInstance().get("app_model");
                ThumbnailManager thumbnailManager = ThumbnailManager.getInstance(activity.getApplicationContext());
                OkHttpClient httpClient = App.getInstance().provideMediaImageHttpClient();
                UriTemplate uriTemplate = appModel.getUriTemplate(AppModel.Property.TemplateMediaP1080);
                // The set keeps each distinct MIME type once; imageUris follows the order of items
                // but skips items that produced no Uri.
                Set<String> mimeSet = new HashSet<>();
                ArrayList<Uri> imageUris = new ArrayList<>();
                for (Media media : items) {
                    Uri imageUri = null;
                    // Local items are shared only when their file still exists; otherwise they are
                    // silently skipped.
                    if (LocalMedia.class.isAssignableFrom(media.getClass())) {
                        LocalMedia localMedia = LocalMedia.class.cast(media);
                        if (FileUtils.exists(localMedia.localPath)) {
                            imageUri = fileToUri(activity, new File(localMedia.localPath), localMedia.isVideo());
                            String mime = getMimeType(localMedia);
                            if (!TextUtils.isEmpty(mime)) {
                                mimeSet.add(mime);
                            }
                        }
                    } else {

                        // Batches of more than 20 non-local items show the dialog up front. For
                        // example, 21 items show it at the first non-local item, while 20 or fewer
                        // show it only when a download starts.
                        if (!pd.isShowing() && items.size() > 20 && !subscriber.isUnsubscribed()) {
                            DialogUtils.postShow(activity, pd);
                        }
                        LocalMedia localMedia;
                        ILibModel lib = B.getLibModel();
                        // Without a library model there is no local copy to find, and the item
                        // falls through to the thumbnail or cloud branches.
                        localMedia = lib != null ? lib.queryLocalMediaByMedia(media) : null;
                        if (localMedia != null && FileUtils.exists(localMedia.localPath)) {
                            imageUri = fileToUri(activity, new File(localMedia.localPath), localMedia.isVideo());
                            String mime = getMimeType(localMedia);
                            if (!TextUtils.isEmpty(mime)) {
                                mimeSet.add(mime);
                            }
                        } else if (!media.isVideo()) {
                            // The cached 1080-wide thumbnail path is the base name for any copy or
                            // download of this image.
                            String sourcePath = thumbnailManager.getFilePath(media, 1080, 0).getAbsolutePath();
                            String absPath = sourcePath;
                            String type = media.getMime().split("/")[1];
                            if (!"*".equals(type)) {
                                absPath = sourcePath + "." + type;
                            }
                            File tmpFile = new File(absPath);
                            File source = new File(sourcePath);
                            // A copy with the extension left by an earlier share is reused;
                            // otherwise the cached thumbnail is copied so the shared file carries
                            // an extension.
                            if (tmpFile.exists()) {
                                imageUri = fileToUri(activity, tmpFile, false);
                            } else if (source.exists() && FileUtils.copyFile(source, tmpFile)) {
                                imageUri = fileToUri(activity, tmpFile, false);
                            } else {
                                // With neither file present, the image is fetched from the 1080
                                // template URL. Because downloadAndProcessFile always writes JPEG,
                                // any subtype other than "*" or "jpeg" is renamed: "image/png"
                                // saves to sourcePath + ".jpg", while "image/jpeg" keeps ".jpeg".
                                String url = uriTemplate.resolve(media);
                                if (!"*".equals(type) && !"jpeg".equals(type)) {
                                    tmpFile = new File(sourcePath + ".jpg");
                                }
                                // The dialog is posted before the blocking download whatever the
                                // batch size, unless the share was already cancelled.
                                if (!pd.isShowing() && !subscriber.isUnsubscribed()) {
                                    DialogUtils.postShow(activity, pd);
                                }
                                if (downloadAndProcessFile(httpClient, tmpFile, url)) {
                                    imageUri = fileToUri(activity, tmpFile, false);
                                } else {
                                    L.e(TAG, "download failed: " + url);
                                    // The error is reported but the loop is not broken, so the
                                    // remaining items are still processed.
                                    subscriber.onError(new RuntimeException(activity.getResources().getString(R.string.download_failed)));
                                }

                            }
                            // The MIME is guessed from tmpFile's path, not taken from the media,
                            // so a renamed ".jpg" download is counted as the type that MimeUtils
                            // guesses for that path.
                            String mime = MimeUtils.guessMimeOfFile(tmpFile.getAbsolutePath());
                            if (!TextUtils.isEmpty(mime)) {
                                mimeSet.add(mime);
                            }
                        } else if (CloudMedia.class.isAssignableFrom(media.getClass())) {
                            CloudMedia cloudMedia = CloudMedia.class.cast(media);
                            if (cloudMedia != null && lib != null) {
                                localMedia = lib.queryLocalMediaByMedia(cloudMedia);
                                if (localMedia != null && !localMedia.isSlim()) {
                                    String localPath = localMedia.localPath;
                                    if (FileUtils.exists(localPath)) {
                                        imageUri = fileToUri(activity, new File(localPath), localMedia.isVideo());
                                        String mime = getMimeType(localMedia);
                                        if (!TextUtils.isEmpty(mime)) {
                                            mimeSet.add(mime);
                                        }
                                    }
                                } else {
                                    subscriber.onError(new RuntimeException(activity.getResources().getString(R.string.error_share_cloud_video)));
                                }
                            }
                        }
                    }
                    // A null Uri comes from a missing file, a failed download or a MediaStore
                    // insert that returned null; such an item is dropped.
                    if (imageUri != null) {
                        imageUris.add(imageUri);
                    }
                }
                // Zero or several distinct types collapse into one. All "image" types give
                // "image/jpeg", so {"image/png","image/gif"} becomes "image/jpeg", while
                // {"image/png","video/3gpp"} becomes "application/unknown". An empty set leaves
                // isImage true, giving "image/jpeg".
                String mime;
                if (mimeSet.size() != 1) {
                    boolean isImage = true;
                    for (String mimeType : mimeSet) {
                        if (!(mimeType != null && mimeType.startsWith("image"))) {
                            isImage = false;
                            break;
                        }
                    }
                    mime = isImage ? "image/jpeg" : "application/unknown";
                } else {
                    //检测是否的fuse media
                    if (items.get(0).isFyuseMedia()) {
                        mime = SHARE_TYPE_FYUSE;
                    } else {
                        mime = mimeSet.iterator().next();
                    }
                }
                // Exactly one pair is emitted and then completion, both observed on the main
                // thread.
                subscriber.onNext(Pair.create(mime, imageUris));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IgnoreErrorSubscriber<Pair<String, ArrayList<Uri>>>() {
                    @Override
                    public void onNext(Pair<String, ArrayList<Uri>> pair) {
                        // The dialog is dismissed before any branch, including the early returns
                        // below.
                        DialogUtils.dismiss(activity, pd);
                        // An empty Uri list opens nothing and skips the callback.
                        if (Lists.notEmpty(pair.second)) {
                            Intent sendIntent = new Intent();
                            // Two or more Uris go out as one multiple-send with the chosen MIME.
                            if (pair.second.size() > 1) {
                                sendIntent.setAction(Intent.ACTION_SEND_MULTIPLE)
                                        .setType(pair.first);
                                sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, pair.second);
                            } else {
                                // The special type bypasses the chooser. If nothing resolves its
                                // action, a confirmation dialog offers the app store for
                                // SHARE_FYUSE_PACKAGE, toasting a failure when the store intent
                                // cannot resolve. Both paths return without calling the callback.
                                if (SHARE_TYPE_FYUSE.equals(pair.first)) {
                                    //检测手机是否有fuse app
                                    Intent fyueIntent = new Intent();
                                    fyueIntent.setAction("com.beltevik.fyuse.SHARE");
                                    fyueIntent.setDataAndType(pair.second.get(0), SHARE_TYPE_FYUSE);
                                    fyueIntent.addCategory(Intent.CATEGORY_DEFAULT);
                                    fyueIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    if (fyueIntent.resolveActivity(activity.getPackageManager()) == null) {
                                        ExDialogObservable.gotoGioneeAppStore(activity, listeners).subscribe(o -> {
                                            boolean agree = (Boolean) o;
                                            if (agree) {
                                                Intent intentAppstore = IntentUtils.getGioneeAppStoreIntent(new Intent(), SHARE_FYUSE_PACKAGE, false);
                                                if (intentAppstore.resolveActivity(activity.getPackageManager()) == null) {
                                                    ToastUtils.show(activity, R.string.open_appstore_fail);
                                                } else {
                                                    activity.startActivity(intentAppstore);
                                                }
                                            }
                                        });
                                        return;
                                    }
                                    activity.startActivity(fyueIntent);
                                    return;
                                }
                                sendIntent.setAction(Intent.ACTION_SEND)
                                        .setType(pair.first);
                                sendIntent.putExtra(Intent.EXTRA_STREAM, pair.second.get(0));
                            }
                            // The read grant lets the receiving app open the content Uris.
                            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            systemShareIntent(activity, sendIntent);
                            if (callback != null) {
                                // The callback gets a copy of all original items, including any
                                // that produced no Uri.
                                ArrayList<Media> mediaList = new ArrayList<>(items);
                                callback.call(mediaList);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.dismiss(activity, pd);
                        if (e instanceof RuntimeException) {
                            String errorMsg = e.getMessage();
                            ToastUtils.show(activity, errorMsg);
                        }
                    }
                });
    }

    /**
     * Null arguments are ignored, and a missing target activity is only logged, so callers get no
     * failure signal.
     */
    public static void systemShareIntent(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        try {
            Intent chooser = Intent.createChooser(intent, context.getString(R.string.share));
            chooser.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(chooser);
        }catch(ActivityNotFoundException ex){
            Log.d(TAG, "shareContent: " + ex);
        }
    }

    /**
     * Bare templates with no component or extras; the caller supplies EXTRA_STREAM or text before
     * sending.
     */
    public static Intent getShareMultipleImageIntent() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        return intent;
    }

    public static Intent getShareTextIntent() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("text/*");
        return intent;
    }

    /**
     * The explicit component pins the target; whether that package is installed is not checked
     * here.
     */
    private static Intent createShareIntent(String pkgName, String clsName){
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        ComponentName comp = new ComponentName(pkgName, clsName);
        intent.setComponent(comp);
        return intent;
    }

    /**
     * Runs a synchronous OkHttp call, so it must stay off the main thread. The whole body is read
     * into memory, decoded and re-encoded as JPEG at quality 80 into target, whatever the source
     * format. Any Throwable, including a null body, yields false. The HTTP status is not checked,
     * so a non-image response fails at decode.
     */
    static boolean downloadAndProcessFile(OkHttpClient client, File target, String downloadUrl) {

        boolean success = false;
        InputStream in = null;
        OutputStream out = null;
        try {
            Request request = new Request.Builder().url(downloadUrl).build();
            Call call = client.newCall(request);
            in = call.execute().body().byteStream();
            byte[] dataArr = readInputStream(in);
            Bitmap bitmap = BitmapFactory.decodeByteArray(dataArr, 0, dataArr.length); // NOTE: bitmap may be null.
            if (bitmap == null) {
                L.e(TAG, "decode failed: " + downloadUrl);
                // The early return still passes through finally, so the input stream is closed.
                return false;
            }
            // Missing parent directories and the file are created; an existing file is truncated
            // by the FileOutputStream below.
            if (!target.exists()) {
                target.getParentFile().mkdirs();
                target.createNewFile();
            }
            out = new FileOutputStream(target);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            BitmapUtils.safeRecycle(bitmap);
            success = true;
        } catch (Throwable ex) {
            ex.printStackTrace();
        } finally {
            IOUtils.close(in);
            IOUtils.close(out);
        }
        return success;
    }

    @NonNull
    private static byte[] readInputStream(InputStream inStream) {
        ByteArrayOutputStream outstream = new ByteArrayOutputStream(65536);
        if (inStream == null) {
            return outstream.toByteArray();
        }
        byte[] buffer = new byte[8192];
        int len;
        try {
            while ((len = inStream.read(buffer)) != -1) {
                outstream.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        }
        return outstream.toByteArray();
    }

    private static Uri getVideoContentUri(Context context, File file) {
        String filePath = file.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[] { MediaStore.Video.Media._ID },
                MediaStore.Video.Media.DATA + "=? ",
                new String[] { filePath }, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/video/media");
            // The cursor is closed on both branches before returning.
            cursor.close();
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DATA, filePath);
                // insert may itself return null, which shareMedia treats as no Uri for that item.
                return context.getContentResolver().insert(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    private static Uri getImageContentUri(Context context, File file) {
        String filePath = file.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { MediaStore.Images.Media._ID },
                MediaStore.Images.Media.DATA + "=? ",
                new String[] { filePath }, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            cursor.close();
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * Picks the MediaStore table by the caller's isVideo flag; a wrong flag queries or inserts
     * into the wrong table.
     */
    static Uri fileToUri(Context context, File file, boolean isVideo) {
        return isVideo ? getVideoContentUri(context, file) : getImageContentUri(context, file);
    }

    @NonNull
    static String getMimeType(Media media) {
        return media.isVideo() ? "video/3gpp" : media.getMime();
    }

    /**
     * Used both as the marker MIME in shareMedia and as the intent type of the dedicated action.
     */
    static private final String SHARE_TYPE_FYUSE = "fyuse/fyuse";
    static private final String SHARE_FYUSE_PACKAGE = "com.beltevik.fyuse";
    private static boolean isVideoEditorVacant(){
        Intent intent = new Intent("com.obtatec.videoeditor.EDIT");
        intent.setDataAndType(null, "video/*");
        List<ResolveInfo> rl = App.getInstance().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return rl.isEmpty();
    }

    /**
     * True only when loggedIn is set, the intent is non-null and its action equals
     * CAMERA_REVIEW_INTENT; a null action gives false.
     */
    public static boolean isCameraCalling(boolean loggedIn, Intent intent) {
        String action = loggedIn && intent != null ? intent.getAction() : null;
        return CAMERA_REVIEW_INTENT.equals(action);
    }
}
