/*
 * Supplies the decoding jobs a photo viewer needs for one media item: a thumbnail, a screen-size
 * bitmap, a tiled region decoder and an animated GIF. Each get* method asks the first matching
 * factory for a job, and the built-in default factory hands back inner job classes that read this
 * item's fields. PicInfo decides which local file shows a media: the original, a preview, or one
 * still to be downloaded or extracted. Jobs on different threads share mState and
 * mVideoCompressState under this item's monitor, so one job claims the preview download or frame
 * extraction while the others wait for its outcome.
 */
package lorriren.ui.controller.preview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.Log;

import lorriren.App;
import lorriren.component.EPComponents;
import lorriren.component.base.port.PreviewDecoderJobFactory;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.PrivacyMedia;
import lorriren.presentation.bean.ThumbnailManager;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.presentation.model.media.MediaManager;
import lorriren.presentation.model.media.MediaProviderUtils;
import lorriren.preview.utils.DownloadUtils;
import lorriren.preview.utils.IBitmapRegionDecoder;
import lorriren.preview.utils.ImagePoolUtil;
import lorriren.preview.utils.PreviewDownloadKit;
import lorriren.preview.utils.SyncBitmapRegionDecoder;
import lorriren.preview.utils.ThreadPool;
import lorriren.preview.view.scene.GifScene;
import lorriren.preview.view.scene.ScreenNailScene;
import lorriren.preview.view.scene.ThumbNailScene;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.OkHttpClient;

import pl.droidsonroids.gif.EPGifDrawable;

import solid.media.VideoUtils;
import solid.util.FileUtils;
import solid.util.MimeUtils;

public class PhotoViewImageItem extends PhotoViewMediaSet.PhotoViewRotationItem {

    private static final String TAG = "EPG_PhotoViewImageItem";
    /**
     * Codes for mState (ERROR, INIT, DOWNLOADING, DOWNLOADED) and mVideoCompressState (ERROR,
     * INIT, COMPRESSING, COMPRESSED). In the wait loops, ERROR and DOWNLOADED or COMPRESSED end
     * the wait, and INIT lets the next job claim the work.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_INIT = 0;
    private static final int STATE_DOWNLOADING = 1;
    private static final int STATE_DOWNLOADED = 2;
    private static final int STATE_COMPRESSING = 3;
    private static final int STATE_COMPRESSED = 4;

    private final Media media;
    public long id = 0;
    private final OkHttpClient okhttpClient;
    /**
     * Preview download progress shared by every job of this item. It is read and written only
     * while holding this item's monitor, and each change is followed by notifyAll so that waiting
     * jobs recheck it.
     */
    private int mState = STATE_INIT;
    /**
     * Progress of extracting a frame from the original video into the preview file, guarded by the
     * same monitor as mState. ERROR is never reset, so after one failed extraction later runs stop
     * waiting at once.
     */
    private int mVideoCompressState = STATE_INIT;

    private MediaManager mediaManager = null;
    /**
     * Volatile because the screen-nail and thumbnail jobs refresh it on worker threads while
     * isOriginalFileExist() reads it. It stays true until some job has checked the disk.
     */
    public volatile boolean isOriginalFileExist = true;
    /**
     * Filled lazily by ensureMediaType; null means it is not resolved yet.
     */
    private String mediaType = null;

    private PreviewDownloadKit previewDownloadKit;


    public PhotoViewImageItem(Media media, MediaManager mediaManager, OkHttpClient okhttpClient,
                              PreviewDownloadKit previewDownloadKit) {
        this.media = media;
        this.mediaManager = mediaManager;
        this.okhttpClient = okhttpClient;
        this.previewDownloadKit = previewDownloadKit;
        // Factories registered under this component key come first. The default appended after
        // them accepts every media, so each first-match lookup in the get* methods falls back to
        // it.
        this.jobFactoryList = EPComponents.newComponentList("/ui/preview/job.factory");

        this.jobFactoryList.add(new DefaultPreviewDecoderJobFactory());
    }

    @Override
    public long getId() {
        // Built from the hash of the media key rather than the public id field, so two items
        // wrapping media with equal keys report the same id.
        return media.getKey().hashCode();
    }

    @Override
    public Object getOriginalData() {
        return media;
    }

    @Override
    public ThreadPool.Job<ScreenNailScene> getCScreenNailScene() {
        // The first factory whose supportDecode accepts the media wins. The three other get*
        // methods repeat this same lookup.
        PreviewDecoderJobFactory factory = null;
        for (PreviewDecoderJobFactory item : jobFactoryList) {
            if(item.supportDecode(media)) {
                factory = item;
                break;
            }
        }

        return factory == null ? null : factory.createScreenNailJob(this, media);
    }

    @Override
    public ThreadPool.Job<IBitmapRegionDecoder> getBitmapRegionDecoder() {
        PreviewDecoderJobFactory factory = null;
        for(PreviewDecoderJobFactory item : jobFactoryList) {
            if(item.supportDecode(media)) {
                factory = item;
                break;
            }
        }

        return factory == null ? null : factory.createBitmapRegionDecoderJob(this, media);
    }

    @Override
    public ThreadPool.Job<ThumbNailScene> getCThumbNailScene() {
        PreviewDecoderJobFactory factory = null;
        for (PreviewDecoderJobFactory item : jobFactoryList) {
            if (item.supportDecode(media)) {
                factory = item;
                break;
            }
        }
        return factory == null ? null : factory.createThumbnailJob(this, media);
    }

    @Override
    public ThreadPool.Job<GifScene> getCGifScene() {
        PreviewDecoderJobFactory factory = null;
        for (PreviewDecoderJobFactory item : jobFactoryList) {
            if (item.supportDecode(media)) {
                factory = item;
                break;
            }
        }
        return factory == null ? null : factory.createGifJob(this, media);
    }

    @Override
    public long getDataVersion() {
        return 0;
    }


    @Override
    public String getMediaType() {
        ensureMediaType();
        return this.mediaType;
    }

    @Override
    public boolean isGif() {
        ensureMediaType();
        return this.mediaType != null && this.mediaType.equals("gif");
    }

    @Override
    public boolean isVideo() {
        ensureMediaType();
        return this.mediaType != null && this.mediaType.equals("video");
    }

    @Override
    public boolean isPrivacyMedia() {
        return media instanceof PrivacyMedia;
    }

    @Override
    public boolean isOriginalFileExist() {
        return isOriginalFileExist;
    }

    private void ensureMediaType() {
        // A plain local file whose guessed MIME type is image/gif is marked "gif" whatever the
        // media's own format says. Privacy media and all other media use getFormatString(). The
        // result is cached, but if getFormatString returns null the field stays null and the next
        // call resolves it again.
        if (this.mediaType == null) {
            if (this.media instanceof LocalMedia && !(this.media instanceof PrivacyMedia)) {
                String path = ((LocalMedia) this.media).localPath;
                if (!TextUtils.isEmpty(path)) {
                    String mime = MimeUtils.guessMimeOfFile(path);
                    if ("image/gif".equals(mime)) {
                        this.mediaType = "gif";
                    }
                }
            }
            if (this.mediaType == null) {
                this.mediaType = this.media.getFormatString();
            }
        }
    }


    private void downloadFile(ThreadPool.JobContext jc, OkHttpClient mOkhttpClient, String url, String localPath, int picType, DownloadUtils.DownloadListener downloadListener) {
        // The outcome is stored under the item's monitor and followed by notifyAll, so jobs
        // blocked in their wait loops wake up and see DOWNLOADED, ERROR, or INIT after a cancelled
        // download.
        int state = prepareDownloadFile(jc, mOkhttpClient, url, localPath, picType, downloadListener);

        synchronized (PhotoViewImageItem.this) {
            mState = state;
            PhotoViewImageItem.this.notifyAll();
        }
    }

    /** Downloads the preview to its path; the job that claimed the download runs it. */
    private void downloadPreview(ThreadPool.JobContext jc) {
        String previewUrl = MediaLoader.getPreviewUrl(App.getInstance(), media);
        // The listener ignores both progress and failure. Waiting jobs learn whether the download
        // succeeded only through the state that downloadFile stores.
        downloadFile(jc, okhttpClient, previewUrl,
                mediaManager.getPreviewPath(media).getAbsolutePath(),
                PicInfo.PIC_ORIGINAL, new DownloadUtils.DownloadListener() {

                    @Override
                    public void download(DownloadUtils.DownloadSchedule downloadSchedule) {

                    }

                    @Override
                    public void fail(Throwable t) {

                    }
                });
    }

    private int prepareDownloadFile(ThreadPool.JobContext jc, OkHttpClient mOkhttpClient, String url, String localPath, int picType, DownloadUtils.DownloadListener downloadListener) {
        PreviewDownloadKit.DownloadEntry downloadEntry = previewDownloadKit.download(jc, mOkhttpClient, url, localPath, downloadListener);
        // Cancellation is checked after the download call returns, whatever it produced. It maps
        // to INIT rather than ERROR, so the download is not marked failed and a later job can
        // claim it again.
        if (jc.isCancelled()) {
            return STATE_INIT;
        }
        // A download counts as successful only when an entry with a non-null file comes back. That
        // entry is then tagged with the requested picture type, which downloadPreview passes as
        // PIC_ORIGINAL.
        boolean success = downloadEntry != null && downloadEntry.file != null;

        if (success) {
            downloadEntry.picType = picType;
            return STATE_DOWNLOADED;
        }
        return STATE_ERROR;
    }

    private Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
        // A zero rotation returns the same instance. Callers compare identities to tell whether a
        // new bitmap was made and the input can go back to the pool.
        if (rotation != 0) {
            return ImagePoolUtil.getInstance().rotateBitmap(bitmap, rotation);
        }
        return bitmap;
    }

    //TODO PHOTOVIEW @why 返回的bitmap必须判断是否是ScreenBitmap池中的对象，如果是需要做对象的还原处理，否则会造成此类型对象无法回收，引起oom
    private Bitmap loadBitmap(String path) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);

            // Borrows a pooled screen-size bitmap so the decoder can reuse its memory. The
            // bounds-only decode above reads the file header without allocating pixels.
            options.inBitmap = ImagePoolUtil.getInstance().getScreenSizeBitmap();

            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(path, options);

            //TODO PHOTOVIEW @why 还原options对象中的bitmap对象
            if (bitmap != options.inBitmap) {
                // If the decode result is not the borrowed bitmap, including a null result, the
                // pooled bitmap went unused and is returned to the pool, so it is not lost from
                // it.
                if (options.inBitmap != null) {
                    ImagePoolUtil.getInstance().putScreenSizeBitmap(options.inBitmap);
                    options.inBitmap = null;
                }
            }
        } catch (Exception e) {
            // Any exception during decoding is logged and turns the result into null.
            e.printStackTrace();

            Log.i(TAG, e.toString());
            bitmap = null;
        }
        return bitmap;
    }

    private boolean saveVideoPreviewBitmap(Media media) {
        // Takes a thumbnail bitmap from the original video file and writes it as a JPEG at quality
        // 75 to the preview path. Later PicInfo lookups then find a PIC_PREVIEW file for the
        // video. It returns true only when the file was written and closed.
        Bitmap bitmap = VideoUtils.extractThumbFromFilePath(MediaLoader.getOriginalFile(media).getAbsolutePath());
        if (bitmap != null) {
            try {
                File cacheVideoThumb = mediaManager.getPreviewPath(media);
                FileOutputStream fos = new FileOutputStream(cacheVideoThumb);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos);
                fos.close();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                Log.i(TAG, e.toString());
            }
        }

        return false;
    }


    /**
     * Pairs a media with the local file chosen to display it and a PIC_* code. The code says
     * whether that file is ready (ORIGINAL, PREVIEW) or still needs downloading or frame
     * extraction; SCREEN_NAIL and NEED_COMPRESS_SCREEN_NAIL are used only in getPreviewState
     * results.
     */
    private static class PicInfo {
        static final int PIC_ORIGINAL = 3;
        static final int PIC_PREVIEW = 2;
        static final int PIC_NEED_DOWNLOAD_PREVIEW = 4;
        static final int PIC_NEED_COMPRESS_VIDEO_ORIGINAL = 7;
        static final int PIC_SCREEN_NAIL = 6;
        static final int PIC_NEED_COMPRESS_SCREEN_NAIL = 8;

        final String path;
        private final Media media;
        final int state;

        private PicInfo(Media media, String path, int state) {
            this.media = media;
            this.path = path;
            this.state = state;
        }

        /**
         * For videos the extracted preview comes first, then the original video, which still needs
         * a frame extracted. For other media the original comes first, then the preview. When
         * neither file exists, including a video with neither, the preview path is returned as the
         * download target. For example, a photo with no original but a cached preview yields that
         * preview with PIC_PREVIEW.
         */
        static PicInfo fromMedia(MediaManager mediaManager, Media media) {
            if (media.isVideo()) {
                File file = mediaManager.getPreviewPath(media);
                if (file.exists()) {
                    return new PicInfo(media, file.getAbsolutePath(), PIC_PREVIEW);
                }

                file = MediaLoader.getOriginalFile(media);
                if (file.exists()) {
                    return new PicInfo(media, file.getAbsolutePath(), PIC_NEED_COMPRESS_VIDEO_ORIGINAL);
                }
            } else {
                File file = MediaLoader.getOriginalFile(media);
                if (file.exists()) {
                    return new PicInfo(media, file.getAbsolutePath(), PIC_ORIGINAL);
                }
                file = mediaManager.getPreviewPath(media);
                if (file.exists()) {
                    return new PicInfo(media, file.getAbsolutePath(), PIC_PREVIEW);
                }
            }

            return new PicInfo(media, mediaManager.getPreviewPath(media).getAbsolutePath(), PIC_NEED_DOWNLOAD_PREVIEW);
        }

        /**
         * PIC_SCREEN_NAIL 表示已存在
         * PIC_NEED_COMPRESS_SCREEN_NAIL 表示不存在
         */
        Pair<String, Integer> getPreviewState(MediaManager mediaManager, Media media) {
            // The cached screen nail is looked up with variant 2 when the source is the original
            // and 1 otherwise. Its path is returned either way, with a code saying whether the
            // file already exists.
            File file = mediaManager.getScreenNailPath(media, state == PIC_ORIGINAL ? 2 : 1);
            if (file.exists()) {
                return new Pair<>(file.getAbsolutePath(), PIC_SCREEN_NAIL);
            } else {
                return new Pair<>(file.getAbsolutePath(), PIC_NEED_COMPRESS_SCREEN_NAIL);
            }
        }


        /**
         * Fills rect with the source file's pixel size. It returns false with an empty rect only
         * when the file is missing, and returns true with an empty rect when the size could not be
         * read.
         */
        boolean getBitmapRect(Rect rect) {
            File file = new File(path);
            if (!file.exists()) {
                rect.set(0, 0, 0, 0);
                return false;
            }
            int width = 0;
            int height = 0;
            // A video original that still needs a frame extracted has no decodable image, so its
            // size comes from the container metadata. Everything else, including a video's JPEG
            // preview, gets a bounds-only decode.
            if (media.isVideo() && state == PIC_NEED_COMPRESS_VIDEO_ORIGINAL) {
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
                    mmr.setDataSource(path);
                    String widthStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    String heightStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    if (!TextUtils.isEmpty(widthStr) && !TextUtils.isEmpty(heightStr)) {
                        width = Integer.parseInt(widthStr);
                        height = Integer.parseInt(heightStr);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                } finally {
                    try {
                        mmr.release();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                if (options.outWidth > 0 && options.outHeight > 0) {
                    width = options.outWidth;
                    height = options.outHeight;
                }
            }
            // Any partial or non-positive size becomes 0x0, so callers handle a single
            // unknown-size case.
            if (width <= 0 || height <= 0) {
                width = 0;
                height = 0;
            }
            rect.set(0, 0, width, height);
            return true;
        }

    }

    /**
     * Builds the screen-size scene. It first makes sure a local source exists, by downloading the
     * preview or extracting a video frame. It then loads a cached screen nail or scales the source
     * directly, and records the source's full size for the viewer.
     */
    class ScreenNailJob implements ThreadPool.Job<ScreenNailScene> {

        private ScreenNailJob() {}

        @Override
        public ScreenNailScene run(ThreadPool.JobContext jc) {

            long t = System.currentTimeMillis();

            // Rechecked on every run, so the viewer learns whether the original is on disk right
            // now.
            isOriginalFileExist = MediaLoader.getOriginalFile(media).exists();

            PicInfo info = PicInfo.fromMedia(mediaManager, media);

            if (info.state == PicInfo.PIC_NEED_DOWNLOAD_PREVIEW) {
                synchronized (PhotoViewImageItem.this) {
                    // An earlier failed download is reset to INIT, so every new screen-nail
                    // request retries it. The region decoder job does not reset it.
                    if (mState == STATE_ERROR) mState = STATE_INIT;
                }

                // On cancellation every waiter is woken, so a job blocked in wait() sees
                // isCancelled() instead of sleeping until the next state change.
                jc.setCancelListener(new ThreadPool.CancelListener() {
                    @Override
                    public void onCancel() {
                        synchronized (PhotoViewImageItem.this) {
                            PhotoViewImageItem.this.notifyAll();
                        }
                    }
                });

                // After downloadPreview the loop comes round again. It leaves on DOWNLOADED or
                // ERROR, or returns null when a cancelled download left the state at INIT.
                while (true) {
                    synchronized (PhotoViewImageItem.this) {
                        if (jc.isCancelled()) return null;
                        if (mState == STATE_INIT) {
                            mState = STATE_DOWNLOADING;
                        } else {
                            if (mState == STATE_ERROR || mState == STATE_DOWNLOADED) break;
                            try {
                                PhotoViewImageItem.this.wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            continue;
                        }
                    }
                    downloadPreview(jc);
                }

            }


            if (info.state == PicInfo.PIC_NEED_COMPRESS_VIDEO_ORIGINAL) {
                jc.setCancelListener(new ThreadPool.CancelListener() {
                    @Override
                    public void onCancel() {
                        synchronized (PhotoViewImageItem.this) {
                            PhotoViewImageItem.this.notifyAll();
                        }
                    }
                });

                // Same claim-and-wait scheme for extracting a video frame. The claiming job writes
                // the preview, stores COMPRESSED or ERROR, wakes the others, then loops once more
                // and leaves through the final-state check.
                while (true) {
                    synchronized (PhotoViewImageItem.this) {
                        if (jc.isCancelled()) return null;
                        if (mVideoCompressState == STATE_INIT) {
                            mVideoCompressState = STATE_COMPRESSING;
                        } else {
                            if (mVideoCompressState == STATE_ERROR || mVideoCompressState == STATE_COMPRESSED)
                                break;
                            try {
                                PhotoViewImageItem.this.wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            continue;
                        }
                    }

                    boolean saved = saveVideoPreviewBitmap(media);
                    synchronized (PhotoViewImageItem.this) {
                        if (saved) {
                            mVideoCompressState = STATE_COMPRESSED;
                        } else {
                            mVideoCompressState = STATE_ERROR;
                        }
                        PhotoViewImageItem.this.notifyAll();
                    }
                }
            }

            // Files may have changed after the download or compression above
            info = PicInfo.fromMedia(mediaManager, media);
            // Tells whether a cached screen nail already exists for the source that was just
            // resolved.
            Pair<String, Integer> previewState = info.getPreviewState(mediaManager, media);

            // The rotation is read from the resolved source before getRotation() is used below.
            initBitmapRotation(info.path);

            ScreenNailScene screenNailScene = new ScreenNailScene();

            Rect rectBuf = new Rect();

            if (previewState.second == PicInfo.PIC_SCREEN_NAIL) {
                // loadBitmap may hand back a pooled bitmap. When rotation produces a new bitmap,
                // the unrotated one goes back to the pool.
                Bitmap bitmap = loadBitmap(previewState.first);
                if (getRotation() != 0) {
                    Bitmap tmp = rotateBitmap(bitmap, -getRotation());
                    if (tmp != bitmap) {
                        ImagePoolUtil.getInstance().putScreenSizeBitmap(bitmap);
                        bitmap = tmp;
                    }
                }

                // The original size comes from the source file, not from the screen nail. For
                // example, a 4000x3000 original with a small cached screen nail reports 4000x3000.
                info.getBitmapRect(rectBuf);

                if (bitmap == null) {
                    return null;
                }

                screenNailScene.setBitmap(bitmap);
                screenNailScene.setOriginalSize(rectBuf.width(), rectBuf.height());

            } else {
                // With no cached screen nail the source is scaled directly. rectBuf is then
                // overwritten by getBitmapRect, so the reported original size again reflects the
                // source file.
                Bitmap result = PreviewHelper.getScaledBitmap2(info.path, rectBuf);

                if (result == null) return null;

                info.getBitmapRect(rectBuf);

                screenNailScene.setBitmap(result);
                screenNailScene.setOriginalSize(rectBuf.width(), rectBuf.height());
            }

            Log.i(TAG, "[use time] screen nail create use " + (System.currentTimeMillis() - t) + "ms");
            return screenNailScene;
        }
    }

    /**
     * Filled once in the constructor; its order decides which factory handles each request.
     */
    private List<PreviewDecoderJobFactory> jobFactoryList;
    /**
     * Provides a tile decoder for zooming into still images. It first makes sure the preview
     * exists, using the same claim-and-wait download as ScreenNailJob but without resetting an
     * earlier ERROR.
     */
    class RegionDecoderJob implements ThreadPool.Job<IBitmapRegionDecoder> {

        private RegionDecoderJob() {}

        @Override
        public IBitmapRegionDecoder run(ThreadPool.JobContext jc) {

            // video 不需要BitmapRegionDecoder
            // GIF 不需要BitmapRegionDecoder
            if (media.isVideo() || media.isGif()) return null;

            PicInfo info = PicInfo.fromMedia(mediaManager, media);

            if (info.state == PicInfo.PIC_NEED_DOWNLOAD_PREVIEW) {

                jc.setCancelListener(new ThreadPool.CancelListener() {
                    @Override
                    public void onCancel() {
                        synchronized (PhotoViewImageItem.this) {
                            PhotoViewImageItem.this.notifyAll();
                        }
                    }
                });

                // The first job to see INIT claims the download and runs it outside the lock,
                // while other jobs wait until DOWNLOADED or ERROR is stored, or until cancellation.
                while (true) {
                    synchronized (PhotoViewImageItem.this) {
                        if (jc.isCancelled()) return null;
                        if (mState == STATE_INIT) {
                            mState = STATE_DOWNLOADING;
                        } else {
                            if (mState == STATE_ERROR || mState == STATE_DOWNLOADED) break;
                            try {
                                PhotoViewImageItem.this.wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            continue;
                        }
                    }
                    downloadPreview(jc);
                }

            } else if (info.state == PicInfo.PIC_NEED_COMPRESS_VIDEO_ORIGINAL) {
                jc.setCancelListener(new ThreadPool.CancelListener() {
                    @Override
                    public void onCancel() {
                        synchronized (PhotoViewImageItem.this) {
                            PhotoViewImageItem.this.notifyAll();
                        }
                    }
                });

                while (true) {
                    synchronized (PhotoViewImageItem.this) {
                        if (jc.isCancelled()) return null;
                        if (mVideoCompressState == STATE_INIT) {
                            mVideoCompressState = STATE_COMPRESSING;
                        } else {
                            if (mVideoCompressState == STATE_ERROR || mVideoCompressState == STATE_COMPRESSED)
                                break;
                            try {
                                PhotoViewImageItem.this.wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                info = PicInfo.fromMedia(mediaManager, media);
            }

            try {
                // After a download, info is not resolved again, but its path is already the
                // preview file the download wrote. Only files whose guessed MIME type is JPEG, PNG
                // or WebP get a decoder, wrapped in SyncBitmapRegionDecoder. Any other type, a
                // missing file or any Throwable while opening it gives null.
                if (FileUtils.exists(info.path)) {

                    initBitmapRotation(info.path);

                    String mimeType = MimeUtils.guessMimeOfFile(new File(info.path));
                    if ("image/jpeg".equals(mimeType) || "image/png".equals(mimeType) || "image/webp".equals(mimeType)) {
                        BitmapRegionDecoder bitmapRegionDecoder = BitmapRegionDecoder.newInstance(info.path, false);
                        return new SyncBitmapRegionDecoder(bitmapRegionDecoder);
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }

            return null;
        }
    }

    /**
     * Builds the quick low-resolution scene from an existing thumbnail file or, for large camera
     * photos, from the system thumbnail. It starts no download and returns null when neither
     * source gives a bitmap.
     */
    private class ThumbNailJob implements ThreadPool.Job<ThumbNailScene> {
        /**
         * Reused across runs of this job instance; getBitmapRect overwrites it on each run.
         */
        private Rect rectBuf = new Rect();

        @Override
        public ThumbNailScene run(ThreadPool.JobContext jc) {

            if (jc.isCancelled()) return null;

            long t = System.currentTimeMillis();

            PicInfo info = PicInfo.fromMedia(mediaManager, media);

            isOriginalFileExist = MediaLoader.getOriginalFile(media).exists();
            info.getBitmapRect(rectBuf);
            Bitmap bitmap = null;
            File thumbPath = ThumbnailManager.getInstance(App.getInstance()).getThumbFilePath(media);
            if (thumbPath.exists()) {
                bitmap = BitmapFactory.decodeFile(thumbPath.getAbsolutePath());
            } else if (media instanceof LocalMedia && !media.isVideo() && !media.isGif()) {
                LocalMedia loacalMedia = ((LocalMedia) media);
                String path = loacalMedia.localPath;
                // Only local stills whose path contains DCIM/Camera and whose size is over
                // 1,000,000 bytes ask the system for a thumbnail.
                if (path != null && path.contains("DCIM/Camera") && loacalMedia.fileSize > 1000*1000) {
                    bitmap = MediaProviderUtils.fetchThumbFromSystem(App.getInstance(), loacalMedia);
                }
            }

            ThumbNailScene thumbNailScene = null;
            if (bitmap != null) {
                thumbNailScene = new ThumbNailScene();
                // Rotation is read from the resolved source file and passed along with the bitmap
                // to the scene.
                initBitmapRotation(info.path);
                thumbNailScene.setBitmap(bitmap, getRotation());
                // Video sizes from metadata may not match the thumbnail's orientation, so they are
                // swapped when the orientations disagree. For example, a 320x180 landscape
                // thumbnail with metadata 1080x1920 reports 1920x1080. If the source size is
                // unknown, the media's stored width and height are used.
                if (media.isVideo()) {
                    int w, h;
                    if (rectBuf.width() > 0 && rectBuf.height() > 0) {
                        w = rectBuf.width();
                        h = rectBuf.height();
                    } else {
                        w = media.getWidth();
                        h = media.getHeight();
                    }
                    if ((bitmap.getWidth() < bitmap.getHeight() && w < h) ||
                            (bitmap.getWidth() >= bitmap.getHeight() && w >= h)) {
                        thumbNailScene.setOriginalSize(w, h);
                    } else {
                        thumbNailScene.setOriginalSize(h, w);
                    }
                } else if (rectBuf.width() > 0 && rectBuf.height() > 0) {
                    thumbNailScene.setOriginalSize(rectBuf.width(), rectBuf.height());
                } else {
                    thumbNailScene.setOriginalSize(media.getWidth(), media.getHeight());
                }
            }

            Log.i(TAG, "[use time] thumb nail decode use " + (System.currentTimeMillis() - t) + "ms");
            return thumbNailScene;
        }
    }

    /**
     * Opens the resolved file as an animated drawable without downloading or waiting for anything.
     * An IOException leaves the scene null.
     */
    private class GifJob implements ThreadPool.Job<GifScene> {

        @Override
        public GifScene run(ThreadPool.JobContext jc) {
            if (jc.isCancelled()) return null;
            long t = System.currentTimeMillis();
            PicInfo info = PicInfo.fromMedia(mediaManager, media);
            GifScene scene = null;
            if (info.path != null) {
                EPGifDrawable drawable;
                try {
                    drawable = new EPGifDrawable(info.path);
                    scene = new GifScene();
                    scene.setGifDrawable(drawable);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            Log.i(TAG, "[use time] gif init use " + (System.currentTimeMillis() - t) + "ms");
            return scene;
        }
    }

    /**
     * Accepts every media and returns this item's own job classes. It ignores the item and media
     * arguments because the jobs read the enclosing item's fields.
     */
    private class DefaultPreviewDecoderJobFactory implements PreviewDecoderJobFactory {

        @Override
        public boolean supportDecode(Media media) {
            return true;
        }

        @Override
        public ThreadPool.Job<ThumbNailScene> createThumbnailJob(PhotoViewImageItem item, Media media) {
            return new ThumbNailJob();
        }

        @Override
        public ThreadPool.Job<ScreenNailScene> createScreenNailJob(PhotoViewImageItem item, Media media) {
            return new ScreenNailJob();
        }

        @Override
        public ThreadPool.Job<IBitmapRegionDecoder> createBitmapRegionDecoderJob(PhotoViewImageItem item, Media media) {
            return new RegionDecoderJob();
        }

        @Override
        public ThreadPool.Job<GifScene> createGifJob(PhotoViewImageItem item, Media media) {
            return new GifJob();
        }

    }
}
