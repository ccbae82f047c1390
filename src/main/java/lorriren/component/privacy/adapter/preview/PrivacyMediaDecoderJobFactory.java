/*
 * Builds background preview jobs for privacy media: a thumbnail, a scaled screen nail, a region
 * decoder for zooming, and GIF playback. Each job keeps its PrivacyMedia and only a weak reference
 * to the view item, and updates the item only while it is still alive. The screen nail, region and
 * size paths read the original at localPath through the PrivacyModel cryptor when hardware
 * encryption is supported, and as a plain file otherwise. The GIF job always decrypts.
 * PrivacyPicInfo measures the original, and the thumbnail and screen nail scenes report that size.
 */
package lorriren.component.privacy.adapter.preview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.util.Log;

import lorriren.component.base.port.PreviewDecoderJobFactory;
import lorriren.component.privacy.model.PrivacyModel;
import lorriren.component.privacy.util.PrivacyHelper;
import lorriren.model.data.Media;
import lorriren.model.data.PrivacyMedia;
import lorriren.preview.utils.IBitmapRegionDecoder;
import lorriren.preview.utils.SyncBitmapRegionDecoder;
import lorriren.preview.utils.ThreadPool;
import lorriren.preview.view.scene.GifScene;
import lorriren.preview.view.scene.ScreenNailScene;
import lorriren.preview.view.scene.ThumbNailScene;
import lorriren.ui.controller.preview.PhotoViewImageItem;
import lorriren.ui.controller.preview.PreviewHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import pl.droidsonroids.gif.EPGifDrawable;

import solid.exif.ExifInterface;
import solid.io.CopyFile;
import solid.media.VideoUtils;
import solid.util.FileUtils;
import solid.util.IOUtils;
import solid.util.L;
import solid.util.MimeUtils;

public class PrivacyMediaDecoderJobFactory implements PreviewDecoderJobFactory {

    private static final String TAG = "EPG_PrivacyMDecoderJF";

    /**
     * Every factory method casts to PrivacyMedia, so each may only be called for media this method
     * accepts.
     */
    @Override
    public boolean supportDecode(Media media) {
        return media instanceof PrivacyMedia;
    }

    @Override
    public ThreadPool.Job<ThumbNailScene> createThumbnailJob(PhotoViewImageItem item, Media media) {
        return new PrivacyThumbnailJob(item, (PrivacyMedia) media);
    }

    @Override
    public ThreadPool.Job<ScreenNailScene> createScreenNailJob(PhotoViewImageItem item, Media media) {
        return new PrivacyScreenNailJob(item, (PrivacyMedia) media);
    }

    @Override
    public ThreadPool.Job<IBitmapRegionDecoder> createBitmapRegionDecoderJob(PhotoViewImageItem item, Media media) {
        return new PrivacyRegionDecoderJob(item, (PrivacyMedia) media);
    }

    @Override
    public ThreadPool.Job<GifScene> createGifJob(PhotoViewImageItem item, Media media) {
        return new PrivacyGifJob(item, (PrivacyMedia) media);
    }

    /**
     * Measures the pixel size of one PrivacyMedia's original without decoding its pixels.
     */
    private static class PrivacyPicInfo {
        private PrivacyMedia media;

        PrivacyPicInfo(PrivacyMedia media) {
            this.media = media;
        }

        /**
         * Fills outRect with the original's size and returns whether the file at localPath exists;
         * a missing file gives an all-zero rect and false. Videos are measured through their
         * preview image, and images through the decrypted or the plain original.
         */
        boolean getBitmapRect(PrivacyModel pm, Rect outRect) {
            File fOriginal = new File(media.localPath);
            boolean isExisted = false;
            if (!fOriginal.exists()) {
                outRect.set(0, 0, 0, 0);
            } else {
                if (this.media.isVideo()) {
                    getBitmapRectByPreviewFile(outRect);
                } else {
                    if (PrivacyHelper.supportHardwareEncryption()) {
                        getBitmapRectByDecryptOriginalFile(pm, outRect);
                    } else {
                        getBitmapRectByOriginalFile(outRect);
                    }
                }
                isExisted = true;
            }

            return isExisted;
        }

        private void getBitmapRectByPreviewFile(Rect outRect) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding reads just the header, so no bitmap memory is allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(this.media.previewPath, options);
            // A failed decode leaves non-positive dimensions, which become an all-zero rect that
            // callers can test with isEmpty.
            if (options.outWidth > 0 && options.outHeight > 0) {
                outRect.set(0, 0, options.outWidth, options.outHeight);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }

        private void getBitmapRectByOriginalFile(Rect outRect) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(this.media.localPath, options);
            if (options.outWidth > 0 && options.outHeight > 0) {
                outRect.set(0, 0, options.outWidth, options.outHeight);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }

        /**
         * Decrypts the original as a stream and reads only its header; on any Throwable the rect
         * keeps whatever it held before.
         */
        private void getBitmapRectByDecryptOriginalFile(PrivacyModel pm, Rect outRect) {
            InputStream is = null;
            try {
                is = pm.getCryptor().getDecryptInputStream(new File(this.media.localPath), this.media.isVideo());
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(is, null, options);
                if (options.outWidth > 0 && options.outHeight > 0) {
                    outRect.set(0, 0, options.outWidth, options.outHeight);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            } catch (Throwable throwable) {
                L.e(TAG, Log.getStackTraceString(throwable));
            } finally {
                // The stream is closed whether or not decoding succeeded.
                IOUtils.close(is);
            }
            // When the decrypted header gave no size, the preview file's dimensions are used
            // instead.
            if (outRect.isEmpty()) {
                getBitmapRectByPreviewFile(outRect);
            }
        }
    }

    /**
     * Produces the scaled screen-size bitmap and stores it as the preview file, so later runs only
     * decode that file.
     */
    private static class PrivacyScreenNailJob implements ThreadPool.Job<ScreenNailScene> {

        private PrivacyMedia media;
        private WeakReference<PhotoViewImageItem> itemRef;

        PrivacyScreenNailJob(PhotoViewImageItem item, PrivacyMedia media) {
            this.media = media;
            this.itemRef = new WeakReference<>(item);
        }

        @Override
        public ScreenNailScene run(ThreadPool.JobContext jc) {
            L.i(TAG, "screen nail job");

            long time = System.currentTimeMillis();
            File previewFile = new File(media.previewPath);
            PrivacyModel pm = PrivacyModel.getInstance();
            pm.makeSureDirs();

            Bitmap bitmap = null;
            Rect rect = new Rect();
            FileOutputStream fos = null;
            try {
                // An existing preview file is used as is and never rewritten here.
                if (previewFile.exists()) {
                    bitmap = PreviewHelper.getScaledBitmap2(previewFile.getAbsolutePath(), rect);
                } else {
                    if (media.isVideo()) {
                        // For videos a frame is taken from the original file instead of decoding
                        // an image.
                        bitmap = VideoUtils.extractThumbFromFilePath(media.localPath);
                    } else if (PrivacyHelper.supportHardwareEncryption()) {
                        // The scaler takes a path, so the decrypted original is first copied to a
                        // temp file, which is deleted even if scaling throws.
                        File tempFile = File.createTempFile("decrypt-", null);
                        try {
                            new CopyFile.Builder().
                                    source(pm.getCryptor().getDecryptInputStream(new File(media.localPath), media.isVideo())).
                                    target(tempFile).
                                    build().
                                    run();
                            bitmap = PreviewHelper.getScaledBitmap2(tempFile.getAbsolutePath(), rect);
                        } finally {
                            // drop the decrypted copy of the original
                            tempFile.delete();
                        }
                    } else {
                        bitmap = PreviewHelper.getScaledBitmap2(media.localPath, rect);
                    }

                    // cache the scaled bitmap as the preview file
                    if (bitmap != null) {
                        File tmp = File.createTempFile("decrypt-", null);
                        try {
                            fos = new FileOutputStream(tmp);
                            // Saved as JPEG at quality 85, then renamed into place; copying is the
                            // fallback when the rename fails.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos);
                            if (!tmp.renameTo(previewFile)) {
                                new CopyFile.Builder().source(tmp).target(previewFile).build().run();
                            }
                        } finally {
                            // This removes the temp file when the rename failed or something
                            // threw; after a successful rename nothing is left to delete.
                            tmp.delete();
                        }
                    }
                }
            } catch (Exception e) {
                // Failures are only logged; a bitmap made before the failure is still used.
                L.e(TAG, Log.getStackTraceString(e));
            } finally {
                IOUtils.close(fos);
            }
            PhotoViewImageItem item = itemRef.get();
            if (item != null) {
                // Rotation is set even when no bitmap was produced.
                item.rotation = ExifInterface.getRotationForOrientationValue((short) this.media.orientation);
            }

            ScreenNailScene scene = new ScreenNailScene();
            // The rect filled by the scaler is replaced by the original's measured size, or by an
            // empty rect when the original is missing.
            new PrivacyPicInfo(media).getBitmapRect(pm, rect);
            // If no path produced a bitmap, the scene is null.
            if (bitmap == null) {
                scene = null;
            } else {
                scene.setBitmap(bitmap);
                scene.setOriginalSize(rect.width(), rect.height());
                Log.i(TAG, "[use time] privacy screen nail create use " + (System.currentTimeMillis() - time) + "ms");
            }
            return scene;
        }
    }

    /**
     * Decodes the cached thumbnail file and pairs it with the original's size; returns null when
     * the job is cancelled or no thumbnail decodes.
     */
    private static class PrivacyThumbnailJob implements ThreadPool.Job<ThumbNailScene> {

        private PrivacyMedia media;
        private WeakReference<PhotoViewImageItem> itemRef;

        PrivacyThumbnailJob(PhotoViewImageItem item, PrivacyMedia media) {
            this.media = media;
            this.itemRef = new WeakReference<>(item);
        }

        @Override
        public ThumbNailScene run(ThreadPool.JobContext jc) {
            L.i(TAG, "thumb nail job");
            if (jc.isCancelled()) {
                return null;
            }
            long time = System.currentTimeMillis();
            PrivacyModel pm = PrivacyModel.getInstance();
            pm.makeSureDirs();

            Bitmap bitmap = null;
            ThumbNailScene scene = null;
            Rect rect = new Rect();
            // Measured before the thumbnail is checked, so the original is read even when no scene
            // results.
            new PrivacyPicInfo(media).getBitmapRect(pm, rect);
            if (FileUtils.exists(media.thumbnailPath)) {
                bitmap = BitmapFactory.decodeFile(media.thumbnailPath);
            }
            if (bitmap != null) {
                scene = new ThumbNailScene();
                PhotoViewImageItem item = itemRef.get();
                if (item != null) {
                    item.rotation = ExifInterface.getRotationForOrientationValue((short) this.media.orientation);
                    scene.setBitmap(bitmap, item.getRotation());
                }
                if (media.isVideo()) {
                    int originalWidth = rect.width();
                    int originalHeight = rect.height();
                    // Falls back to the size stored on the media when measuring gave nothing.
                    if (originalWidth <= 0 || originalHeight <= 0) {
                        originalWidth = media.getWidth();
                        originalHeight = media.getHeight();
                    }
                    // The reported size is swapped when its orientation differs from the
                    // thumbnail's. Example: a 96x160 portrait thumbnail with a 1920x1080 original
                    // reports 1080x1920, while a 160x96 thumbnail keeps 1920x1080. Squares count
                    // as landscape on both sides.
                    if (bitmap.getWidth() < bitmap.getHeight() && originalWidth < originalHeight || bitmap.getWidth() >= bitmap.getHeight() && originalWidth >= originalHeight) {
                        scene.setOriginalSize(originalWidth, originalHeight);
                    } else {
                        scene.setOriginalSize(originalHeight, originalWidth);
                    }
                } else {
                    // Images use the measured size, or the media's stored width and height when
                    // measuring gave nothing.
                    if (rect.width() > 0 && rect.height() > 0) {
                        scene.setOriginalSize(rect.width(), rect.height());
                    } else {
                        scene.setOriginalSize(media.width, media.height);
                    }
                }
                Log.i(TAG, "privacy media: " + media);
            }
            Log.i(TAG, "[use time] privacy thumb nail decode use " + (System.currentTimeMillis() - time) + "ms");
            return scene;
        }
    }

    /**
     * Creates a region decoder over the full original so zoomed tiles can be decoded; videos, GIFs
     * and cancelled jobs get null.
     */
    private static class PrivacyRegionDecoderJob implements ThreadPool.Job<IBitmapRegionDecoder> {

        private PrivacyMedia media;
        private WeakReference<PhotoViewImageItem> itemRef;

        PrivacyRegionDecoderJob(PhotoViewImageItem item, PrivacyMedia media) {
            this.itemRef = new WeakReference<>(item);
            this.media = media;
        }

        @Override
        public IBitmapRegionDecoder run(ThreadPool.JobContext jc) {
            L.i(TAG, "region decoder job");

            if (jc.isCancelled() || media.isVideo() || media.isGif()) {
                return null;
            }

            IBitmapRegionDecoder regionDecoder = null;
            PhotoViewImageItem item = itemRef.get();
            if (item != null) {
                item.rotation = ExifInterface.getRotationForOrientationValue((short) this.media.orientation);
            }
            String localPath = media.localPath;
            if (FileUtils.exists(localPath)) {
                try {
                    if (PrivacyHelper.supportHardwareEncryption()) {
                        PrivacyModel pm = PrivacyModel.getInstance();
                        // The decrypted stream is closed only after the decoder is built from it;
                        // isShareable false tells the decoder to make its own copy of the input.
                        InputStream is = pm.getCryptor().getDecryptInputStream(new File(localPath), media.isVideo());
                        try {
                            regionDecoder = new SyncBitmapRegionDecoder(BitmapRegionDecoder.newInstance(is, false));
                        } finally {
                            IOUtils.close(is);
                        }
                    } else {
                        if (item != null) {
                            // Only the plain-file path lets the item read its rotation from the
                            // file itself.
                            item.initBitmapRotation(localPath);
                        }
                        // region decoding only for formats BitmapRegionDecoder supports
                        String mimeType = MimeUtils.guessMimeOfFile(new File(localPath));
                        // Other types, or an unrecognised mime, leave the result null.
                        if ("image/jpeg".equals(mimeType) || "image/png".equals(mimeType)
                                || "image/webp".equals(mimeType)) {
                            regionDecoder = new SyncBitmapRegionDecoder(BitmapRegionDecoder.newInstance(localPath, false));
                        }
                    }
                } catch (Exception e) {
                    // Any failure is logged and yields a null decoder.
                    L.e(TAG, Log.getStackTraceString(e));
                }
            }
            return regionDecoder;
        }
    }

    /**
     * Decrypts the whole original into a temp file and opens that file as an animated GIF scene.
     */
    private static class PrivacyGifJob implements ThreadPool.Job<GifScene> {

        private WeakReference<PhotoViewImageItem> itemRef;
        private PrivacyMedia media;

        PrivacyGifJob(PhotoViewImageItem item, PrivacyMedia media) {
            this.media = media;
            itemRef = new WeakReference<>(item);
        }

        @Override
        public GifScene run(ThreadPool.JobContext jc) {
            if (jc.isCancelled()) {
                return null;
            }

            File tempFile = null;
            FileOutputStream fos = null;
            InputStream is = null;
            try {
                // tempFile stays null only if creating it fails; a later read failure leaves a
                // partial file that is still handed to the GIF decoder below.
                tempFile = File.createTempFile("decrypt-", null);
                PrivacyModel pm = PrivacyModel.getInstance();
                is = pm.getCryptor().getDecryptInputStream(new File(media.localPath), media.isVideo());
                fos = new FileOutputStream(tempFile);
                // Copies in 100 KB chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[100 * 1024];
                int length = 0;
                while (-1 != (length = is.read(buffer))) {
                    fos.write(buffer, 0, length);
                }
            } catch (IOException e) {
                L.e(TAG, Log.getStackTraceString(e));
            } finally {
                IOUtils.close(fos);
                IOUtils.close(is);
            }

            GifScene scene = null;
            if (tempFile != null && tempFile.exists()) {
                PhotoViewImageItem item = itemRef.get();
                if (item != null) {
                    // Marks the original as present once a decrypted copy exists, even if GIF
                    // decoding then fails.
                    item.isOriginalFileExist = true;
                }
                try {
                    EPGifDrawable drawable = new EPGifDrawable(tempFile);
                    scene = new GifScene();
                    scene.setGifDrawable(drawable);
                } catch (IOException e) {
                    L.e(TAG, Log.getStackTraceString(e));
                }
                // The temp file is deleted after the drawable is built, whether or not building
                // succeeded.
                tempFile.delete();
            }

            return scene;
        }
    }
}
