/*
 * Opens a single local media file handed over by the launching intent and then widens the preview
 * to its neighbours. The intent's URI becomes a file on an IO thread, the file becomes one Media
 * shown at once, and then a full list from the kids library or from the chosen directories
 * replaces it. mediaList, currentMedia and currentMediaIndex are shared by these steps and are
 * handed to both the data provider and the preview view. Callbacks check activity for null because
 * onDestroy clears it.
 */
package lorriren.component.view;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import lorriren.B;
import lorriren.component.folder.GLocalPresenter;
import lorriren.component.folder.ILocalPresenter;
import lorriren.component.folder.SLocalPresenter;
import lorriren.component.kids.KidsModePreviewView;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.util.FileFormat;
import lorriren.presentation.AbsController;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.IPreviewDataProvider;
import lorriren.presentation.IPreviewView;
import lorriren.presentation.model.media.MediaManager;
import lorriren.presentation.util.functor.MediaComparators;
import lorriren.ui.controller.preview.AbsGioneePreviewView;
import lorriren.ui.controller.preview.PreviewHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import solid.util.L;
import solid.util.PathUtils;
import solid.util.ToastUtils;

public class LocalPreviewController extends AbsController implements IPreviewView.OnPreviewEventListener {
    private static final String TAG = "EPG_LocalPrController";

    /**
     * Directories from the caller, used only when there are two or more of them.
     */
    private List<String> previewDirs;

    /**
     * Absolute path of the opened file, used to find the current item again in a reloaded list.
     */
    private String loadMediaPath;

    private boolean showCurrentOnly;

    private boolean showAllMedias; // show all local media
    private boolean imageOnly;
    private Activity activity;
    private AbsGioneePreviewView previewView;
    private String action;
    private int sortType;
    /**
     * One list instance for the controller's whole life: it is given to the data provider and
     * refilled in place by updateCurrentMediaList.
     */
    private List<Media> mediaList;
    private Media currentMedia;
    private int currentMediaIndex;
    private boolean loaded;
    /**
     * Items taken before this time are dropped from the directory list; zero or below keeps all.
     */
    private long screenOffCaptureTime;

    private ILocalPresenter presenter;
    private IPreviewDataProvider previewDataProvider;
    private boolean fromLockedScreen;

    public LocalPreviewController(ControllerContainer container, String action, boolean imageOnly,
                                  List<String> list, boolean showAllMedias, boolean showCurrentOnly, int sortType,
                                  long offScreenCaptureTime, IPreviewDataProvider previewDataProvider,
                                  boolean fromLockedScreen) {
        super(container);
        activity = container.getActivity();
        this.action = action;
        this.imageOnly = imageOnly;
        previewDirs = list;
        this.showAllMedias = showAllMedias;
        this.showCurrentOnly = showCurrentOnly;
        this.sortType = sortType;
        this.screenOffCaptureTime = offScreenCaptureTime;
        this.previewDataProvider = previewDataProvider;
        this.fromLockedScreen = fromLockedScreen;
        // Starts empty so showAllMedias can add the first item before any full list arrives.
        mediaList = new ArrayList<>();
    }

    @Override
    public int onCreate(Uri uri, Bundle args, Bundle savedInstanceState) {
        // The URI and bundles are ignored; the media to show comes from the activity's intent in
        // openPreview.
        return R.layout.controller_preview_stub;
    }

    @Override
    public void onViewCreated(View view) {
        openPreview();
    }

    private void openPreview() {
        final Uri data = activity.getIntent().getData();
        if (data == null) {
            L.i(TAG, "finish guest preview because data is null");
            // With no URI there is nothing to extract, so the screen closes.
            activity.finish();
            return;
        }
        Log.e("app", showCurrentOnly + "");
        Log.e("app", data.toString());
        connect(Observable.just(data).map(new Func1<Uri, File>() {
            @Override
            public File call(Uri uri) {
                return PreviewHelper.extractPreviewFileFromUri(activity, uri, MediaManager.getInstance().getCacheDir());
            }
        }).subscribeOn(Schedulers.io()), mediaPath -> {
            if (activity == null) {
                return;
            }
            if (mediaPath == null || !mediaPath.exists()) {
                // Posted to the UI thread so the toast and finish run on the main thread,
                // whichever thread delivers the file.
                activity.runOnUiThread(() -> {
                    ToastUtils.show(activity, R.string.error_local_media_not_exist);
                    L.i(TAG, "finish guest preview because mediaPath empty or not exist " + mediaPath + ", intent: " + activity.getIntent());
                    activity.finish();
                });
                return;
            } else {
                Log.e("app", mediaPath.getAbsolutePath());
                initPreview(mediaPath);
            }

        });


    }

    private void initPreview(File mediaPath) {
        loadMediaPath = mediaPath.getAbsolutePath() + "";
        // A file that lives inside the media cache directory is always shown alone, whatever the
        // caller asked.
        if (loadMediaPath.contains(MediaManager.getInstance().getCacheDir().getAbsolutePath())) {
            showCurrentOnly = true;
        }
        // The presenter type depends on login state; it must be set before showAllMedias, which
        // calls it.
        presenter = B.appModel().hasLoggedIn() ? new SLocalPresenter() : new GLocalPresenter();
        loaded = false;
        showAllMedias(mediaPath, "com.amigo.camera.kids".equals(action), showCurrentOnly);
        if (activity == null) {
            return;
        }
        // loaded is only ever set false here, so every library change event reloads the full list
        // while a path is known, unless only the current item is shown.
        connect(B.getLibModel().libChangeEvent(), void_ -> {
            if (!loaded && !showCurrentOnly && !TextUtils.isEmpty(loadMediaPath)) {
                if ("com.amigo.camera.kids".equals(activity.getIntent().getAction())) {
                    loadKidsAll();
                } else {
                    loadLocalAll();
                }

            }
        });
    }

    private void showAllMedias(File mediaPath, boolean isKidsShow, boolean showCurrentOnly) {
        connect(Observable.fromCallable(() -> {
            // The MIME argument is null, so the format comes from the path alone.
            byte format = FileFormat.getFormatByMime(null, mediaPath.getAbsolutePath());
            Media media = presenter.loadMediaByPath(mediaPath.getAbsolutePath(), format == 6);
            if (media == null) {
                // Falls back to building a LocalMedia straight from the file when the presenter
                // knows none; if that fails too, false closes the screen.
                media = LocalMedia.createLocalMediaFromPath(mediaPath);
                if (media == null) {
                    return false;
                }
            }

            currentMedia = media;
            currentMediaIndex = 0;

            // This first one-item list lets the view open at once, before any full list is loaded.
            mediaList.add(media);

            previewDataProvider.setMediaList(mediaList);
            previewDataProvider.setCurrentMediaKey(media.getKey());
            return true;
        }).observeOn(AndroidSchedulers.mainThread()), isSucess -> {
            if (activity == null) {
                return;
            }
            if (!isSucess) {
                ToastUtils.show(activity, R.string.error_local_media_not_exist);
                L.i(TAG, "finish guest preview because cannot find media by path:%s", mediaPath.getAbsolutePath());
                activity.finish();
                return;
            }

            // The kids action wins over showCurrentOnly, and the single view is used only outside
            // kids mode.
            if (isKidsShow) {
                previewView = (AbsGioneePreviewView) KidsModePreviewView.show(activity, null);
            } else if (showCurrentOnly) {
                previewView = new LocalPreviewSingleView(activity, fromLockedScreen);
            } else {
                previewView = new LocalPreviewView(activity, fromLockedScreen);
            }
            previewView.setOnMediaListChangeListener(null);
            previewView.open(activity);
            L.i(TAG, "show single time:%s", System.currentTimeMillis() - LocalPreviewActivity.createTime);
            // The full list is loaded only after the view exists, because showCurrentMediaList
            // ignores results while previewView is null.
            if (!showCurrentOnly) {
                if (isKidsShow) {
                    loadKidsAll();
                } else {
                    loadLocalAll();
                }
            } else {
                return;
            }
        });
    }

    private void loadKidsAll() {
        connect(Observable.fromCallable(() -> {
            List<Media> showMediaList = null;
            List<LocalMedia> mediaLists = B.deviceMediaModel().loadKidsMediaList();
            // Only a list of two or more items replaces the current one; a null, empty or one-item
            // list yields null, which showCurrentMediaList ignores.
            if (mediaLists != null && !mediaLists.isEmpty() && mediaLists.size() != 1) {
                // Kids items are ordered by generation time, not by sortType.
                Collections.sort(mediaLists, MediaComparators.byGeneratedAt);
                updateCurrentMediaList(mediaLists);
                showMediaList = this.mediaList;
            }
            return showMediaList;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
                medias -> {
                    showCurrentMediaList(medias);
                }, throwable -> {
                    L.i(TAG, "finish guest preview because of error " + Log.getStackTraceString(throwable));
                    activity.finish();
                });
    }

    private void loadLocalAll() {
        connect(presenter.loadMediaListByDir(generateDataDirs(loadMediaPath), sortType, imageOnly).
                map(new Func1<List<? extends Media>, List<Media>>() {
                    @Override
                    public List<Media> call(List<? extends Media> medias) {
                        // Example: with a time of 1000, an item taken at 900 is removed while one
                        // taken at 1000 stays.
                        if (screenOffCaptureTime > 0) {
                            Iterator<? extends Media> mediaIterator = medias.iterator();
                            while (mediaIterator.hasNext()) {
                                Media media = mediaIterator.next();
                                if (screenOffCaptureTime > media.takenAt) {
                                    mediaIterator.remove();
                                }
                            }
                        }
                        updateCurrentMediaList(medias);
                        // Returns the shared list, not the filtered one; they match unless the
                        // filtered list was empty, in which case the earlier list is shown again.
                        return mediaList;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()),
                medias -> {
                    showCurrentMediaList(medias);
                }, t -> {
                    L.i(TAG, "finish guest preview because of error " + t);
                    t.printStackTrace();
                    activity.finish();
                });
    }


    private void updateCurrentMediaList(List<? extends Media> mediaList) {
        // Null or empty input keeps the previous list and current item.
        if (mediaList == null || mediaList.isEmpty()) return;
        this.mediaList.clear();
        this.mediaList.addAll(mediaList);
        // The loop does not stop on a match, so if two items share loadMediaPath the last one
        // becomes current.
        for (int i = 0, size = this.mediaList.size(); i < size; i++) {
            Media media = this.mediaList.get(i);
            if (media instanceof LocalMedia) {
                LocalMedia lm = (LocalMedia) media;
                if (loadMediaPath.equals(lm.localPath)) {
                    this.currentMedia = media;
                    this.currentMediaIndex = i;
                }
            }
        }
        // Index 0 is the fallback when nothing was marked current before.
        if (currentMedia == null) {
            currentMedia = this.mediaList.get(0);
            currentMediaIndex = 0;
        }
    }

    /**
     * A null or empty list, or a preview not built yet, leaves the current preview untouched. The
     * provider is updated before the view so both hold the same list and current key.
     */
    private void showCurrentMediaList(List<Media> mediaList) {
        if (mediaList == null || mediaList.isEmpty() || previewView == null) {
            return;
        }
        // With only one item in the full view the extra menus are hidden.
        if (previewView instanceof LocalPreviewView && mediaList.size() == 1) {
            ((LocalPreviewView) previewView).hideExtraMenus();
        }
        previewDataProvider.setMediaList(mediaList);
        previewDataProvider.setCurrentMediaKey(currentMedia.getKey());
        previewView.setMediaList(mediaList, currentMediaIndex);
        L.i(TAG, "show all time:%s", System.currentTimeMillis() - LocalPreviewActivity.createTime);
    }

    private List<String> generateDataDirs(String mediaPath) {
        List<String> dataDirs;
        // Showing all media passes null instead of a directory list.
        if (showAllMedias) {
            dataDirs = null;
        } else if (previewDirs != null && previewDirs.size() > 1) {
            dataDirs = previewDirs;
        } else {
            // Example: for a file in a Camera folder the list holds just that folder's path.
            String dir = PathUtils.getDirPath(mediaPath);
            dataDirs = new ArrayList<>();
            dataDirs.add(dir);
        }
        return dataDirs;
    }

    @Override
    public boolean onPreviewClose() {
        // Closing and dismissing both finish the activity and return true to report the event
        // handled.
        activity.finish();
        return true;
    }

    @Override
    public boolean OnPreviewDismiss() {
        activity.finish();
        return true;
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy so async callbacks still pending see null and return
        // early.
        activity = null;
        super.onDestroy();
    }


}
