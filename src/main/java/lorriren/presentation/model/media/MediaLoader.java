/*
 * Loads media thumbnails into ImageViews and Glide targets, and uses beans from BeanManager to
 * resolve thumbnail, preview and original URLs, original file locations and upload state.
 * Thumbnail requests share base RequestOptions and default to a square size derived from the
 * display width and a column count. The ImageView path retries once: a zero-length cached thumb
 * file or a failed load goes through clearCacheAndReloadMediaThumb, which reruns the load on the
 * main thread with reload set to false. Cloud media with an entry in sLatestUploadedMediaCache is
 * drawn from its local counterpart while that copy's thumb file exists.
 */
package lorriren.presentation.model.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import lorriren.model.AppModel;
import lorriren.model.SLibModel;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.util.CommonUtils;
import lorriren.presentation.BeanManager;
import lorriren.presentation.PresentationApp;
import lorriren.presentation.R;
import lorriren.presentation.bean.ThumbnailManager;
import lorriren.presentation.glide.GlideUtils;

import java.io.File;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

import solid.EPBuildConfig;
import solid.compat.DisplayCompat;
import solid.infrastructure.NetworkMonitor;
import solid.util.L;
import solid.util.PathUtils;
import solid.util.ViewUtils;

public final class MediaLoader {
    public static final String TAG = "EPG_MediaLoader";
    public static final int STATE_ORIGINAL = 1;
    public static final int STATE_PREVIEW = 2;
    public static final int STATE_ORIGINAL_NOT_UPLOAD = 3;
    public static final int STATE_NOT_UPLOAD = 4;
    /**
     * Set through configurePlaceholderProvider and shared by all instances; when null, the
     * media_bg drawable is used instead.
     */
    private static Func0<Drawable> sPlaceholderProvider;
    /**
     * Static map from a cloud item to its local counterpart, holding at most 100 entries in
     * least-recently-used order.
     */
    public static LruCache<CloudMedia, LocalMedia> sLatestUploadedMediaCache = new LruCache<>(100);
    private Context context;
    private RequestOptions requestOptionsCacheData;
    /**
     * Default square thumb size in pixels, used when a caller passes no explicit size.
     */
    private int colSize;
    private ThumbnailManager thumbnailManager;

    public MediaLoader(Context context) {
        // Four of twelve columns, so thumbs default to about a third of the display width.
        this(context, 4);
    }

    public MediaLoader(Context context, int widthNOfCols) {
        this.context = context;
        requestOptionsCacheData = GlideUtils.getRequestOptionsCacheData()
                .centerCrop(this.context)
                .error(R.drawable.font_loading_album);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Integer division happens first: a 1080-pixel display with 4 columns gives 1080 / 12 =
        // 90, times 4 = 360; a 1000-pixel display gives 83 * 4 = 332.
        colSize = DisplayCompat.getWidth(display) / 12 * widthNOfCols;
        thumbnailManager = ThumbnailManager.getInstance(context);
    }

    public static void configurePlaceholderProvider(Func0<Drawable> provider) {
        sPlaceholderProvider = provider;
    }

    /**
     * Displays wider than 720 pixels get the 360P thumb template, others 240P, so exactly 720
     * counts as narrow. The Wi-Fi state is passed to the template resolution.
     */
    public static String getThumbnailUrl(Context context, Media media) {
        AppModel appModel = (AppModel) BeanManager.getInstance().get("app_model");
        NetworkMonitor networkMonitor = (NetworkMonitor) BeanManager.getInstance().get("network_monitor");
        boolean load1080P = context.getResources().getDisplayMetrics().widthPixels > 720;
        return load1080P ? appModel.getUriTemplate(AppModel.Property.TemplateMedia360P).resolveThumb(media, networkMonitor.isWifi())
                : appModel.getUriTemplate(AppModel.Property.TemplateMedia240P).resolveThumb(media, networkMonitor.isWifi());
    }

    /**
     * Uses the same width threshold as thumbnails, choosing the P1080 template above 720 pixels
     * and the 720P one otherwise.
     */
    public static String getPreviewUrl(Context context, Media media) {
        AppModel appModel = (AppModel) BeanManager.getInstance().get("app_model");
        boolean load1080P = context.getResources().getDisplayMetrics().widthPixels > 720;
        return load1080P ? appModel.getUriTemplate(AppModel.Property.TemplateMediaP1080).resolve(media)
                : appModel.getUriTemplate(AppModel.Property.TemplateMedia720P).resolve(media);
    }

    public static String getOriginalUrl(Media media) {
        AppModel appModel = (AppModel) BeanManager.getInstance().get("app_model");
        return appModel.getUriTemplate(AppModel.Property.TemplateMediaOriginal).resolve(media);
    }

    /**
     * Prefers the item's own path, then a non-slim local asset with a path from the session
     * library model, then the download directory, then the DCIM directory, the last two under the
     * media's download file name.
     */
    public static File getOriginalFile(Media media) {
        File file;
        if (media instanceof LocalMedia) {
            file = new File(((LocalMedia) media).localPath);
        } else {
            SLibModel sLibModel = (SLibModel) BeanManager.getInstance().opt("session_lib_model");
            if (sLibModel != null) {
                LocalMedia assetMedia = sLibModel.queryLocalMediaByMedia(media);
                if (assetMedia != null && !assetMedia.isSlim() && !TextUtils.isEmpty(assetMedia.localPath)) {
                    file = new File(assetMedia.localPath);
                } else {
                    file = new File(PathUtils.getDownloadPath(), CommonUtils.getDownloadMediaFileName(media));
                    if (!file.exists()) {
                        // This fallback is returned whether or not it exists, so callers must
                        // check exists() themselves.
                        file = new File(PathUtils.getDCIMLorrirenPath(), CommonUtils.getDownloadMediaFileName(media));
                    }
                }
            } else {
                file = new File(PathUtils.getDownloadPath(), CommonUtils.getDownloadMediaFileName(media));
                if (!file.exists()) {
                    file = new File(PathUtils.getDCIMLorrirenPath(), CommonUtils.getDownloadMediaFileName(media));
                }
            }
        }
        return file;
    }

    /**
     * Cloud media without an original URL gives STATE_ORIGINAL_NOT_UPLOAD; with one, it gives
     * STATE_ORIGINAL if the original file exists and STATE_PREVIEW otherwise. LocalMedia gives
     * STATE_NOT_UPLOAD and any other type 0.
     */
    public static int getOriginalState(Media media) {
        if (media instanceof CloudMedia) {
            if (TextUtils.isEmpty(getOriginalUrl(media))) {
                return STATE_ORIGINAL_NOT_UPLOAD;
            } else {
                return getOriginalFile(media).exists() ? STATE_ORIGINAL : STATE_PREVIEW;
            }
        } else if (media instanceof LocalMedia) {
            return STATE_NOT_UPLOAD;
        } else {
            return 0;
        }
    }

    /**
     * Square load into an arbitrary target with no placeholder and no retry; silently skipped when
     * no RequestManager can be obtained.
     */
    public void loadMediaThumb(Context context, Media mediaItem, int thumbSize, Target<Drawable> target) {
        RequestManager requestManager = getRequestManager(context);
        if (requestManager != null) {
            RequestOptions requestOptions = requestOptionsCacheData.override(thumbSize, thumbSize);
            requestManager.load(mediaItem).apply(requestOptions).into(target);
        }
    }

    public void loadMediaThumb(Media mediaItem, ImageView target) {
        // Integer.MIN_VALUE marks an unspecified size, which resolves to colSize below.
        loadMediaThumb(mediaItem, target, Integer.MIN_VALUE, Integer.MIN_VALUE, true);
    }

    public void loadMediaThumb(Media mediaItem, ImageView target, int thumbSize) {
        loadMediaThumb(mediaItem, target, thumbSize, thumbSize, true);
    }

    /**
     * Builds a preload request sized to colSize that caches the source data on disk; returns null
     * when Glide is unavailable for the context.
     */
    @Nullable
    public RequestBuilder getThumbPreloadRequestBuilder(Context context, final Media item) {
        RequestManager requestManager = getRequestManager(context);
        if (requestManager == null) {
            return null;
        }
        RequestOptions requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA)
                .priority(Priority.NORMAL)
                .override(colSize, colSize)
                .dontAnimate()
                .centerCrop(context);
        return requestManager.load(item).apply(requestOptions);
    }

    public void clearTarget(ImageView view) {
        RequestManager requestManager = getRequestManager(view.getContext());
        if (requestManager != null) {
            requestManager.clear(view);
        }
    }

    /**
     * The reload flag permits exactly one retry: every retry path calls back in with reload false,
     * so a second failure only logs.
     */
    private void loadMediaThumb(Media mediaItem, ImageView target, int thumbWidth, int thumbHeight, boolean reload) {
        if (mediaItem == null) {
            return;
        }
        final int reqWidth = thumbWidth != Integer.MIN_VALUE ? thumbWidth : colSize;
        final int reqHeight = thumbHeight != Integer.MIN_VALUE ? thumbHeight : colSize;
        File thumbFile = thumbnailManager.getFilePath(mediaItem, reqWidth, reqHeight);
        // An empty cached thumb file is treated as corrupt; it is deleted and the load restarts
        // through the main-thread hop instead of continuing now.
        if (reload && thumbFile.exists() && thumbFile.length() == 0) {
            thumbFile.delete();
            clearCacheAndReloadMediaThumb(mediaItem, reqWidth, reqHeight, () -> loadMediaThumb(mediaItem, target, reqWidth, reqHeight, false));
            return;
        }
        if (mediaItem instanceof CloudMedia) {
            // Uses the local copy of a recently uploaded item only while its thumb file exists;
            // otherwise the stale cache entry is dropped and the cloud item loads normally.
            LocalMedia localMedia = sLatestUploadedMediaCache.get(((CloudMedia) mediaItem));
            if (localMedia != null) {
                ThumbnailManager thumbnailManager = ThumbnailManager.getInstance(target.getContext());
                if (thumbnailManager.getThumbFilePath(localMedia).exists()) {
                    loadMediaThumb(localMedia, target, reqWidth, reqHeight, reload);
                    return;
                } else {
                    sLatestUploadedMediaCache.remove(((CloudMedia) mediaItem));
                }
            }
        }
        RequestManager requestManager = getRequestManager(target.getContext());
        if (requestManager == null) {
            return;
        }

        final Media media = mediaItem;
        // Adds the placeholder and the requested size to the base options that this instance
        // shares across its loads.
        RequestOptions options = requestOptionsCacheData
                .placeholder(getMediaPlaceholder())
                .dontAnimate()
                .override(reqWidth, reqHeight);
        requestManager.load(media).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> requestTarget, boolean isFirstResource) {
                // The first failure schedules the retry. When the retry also fails, only debug
                // builds print the exception and log the thumb file name and URL.
                if (reload) {
                    clearCacheAndReloadMediaThumb(media, reqWidth, reqHeight, () -> loadMediaThumb(media, target, reqWidth, reqHeight, false));
                } else if (EPBuildConfig.debug) {
                    if (e != null) {
                        e.printStackTrace();
                    }
                    L.e(TAG, "onLoadFailed: " + ThumbnailManager.getFileName(media,
                            reqWidth, reqHeight) + " url: " + getThumbnailUrl(PresentationApp.getApplicationContext(), media));
                }
                // Returning false lets Glide go on to show the error drawable set in the base
                // options.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> requestTarget, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide set the drawable on the target as usual.
                return false;
            }
        }).into(target);
    }

    private void clearCacheAndReloadMediaThumb(Media mediaItem, int imageWidth, int imageHeight, Runnable loadFinishedRunnable) {
        if (mediaItem == null) {
            return;
        }
        // The callable returns null on the IO scheduler and its result is observed on the main
        // thread, so the runnable runs on the main thread after one scheduler round trip; errors
        // are only printed.
        Observable.fromCallable(() -> null).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    if (loadFinishedRunnable != null) {
                        loadFinishedRunnable.run();
                    }
                }, throwable -> throwable.printStackTrace());

    }

    /**
     * Any Throwable from Glide, such as when the context's activity is already destroyed, becomes
     * null, and every caller then skips its work.
     */
    @Nullable
    private RequestManager getRequestManager(Context context) {
        RequestManager requestManager;
        try {
            requestManager = com.bumptech.glide.Glide.get(context).getRequestManagerRetriever().get(context);
        } catch (Throwable throwable) {
            if (PresentationApp.debug) {
                throwable.printStackTrace();
            }
            requestManager = null;
        }
        return requestManager;
    }

    private Drawable getMediaPlaceholder() {
        // The configured provider is called on each load, so it can hand out a fresh drawable per
        // request.
        return sPlaceholderProvider != null ? sPlaceholderProvider.call() :
                ViewUtils.getDrawable(context, R.drawable.media_bg);
    }
}
