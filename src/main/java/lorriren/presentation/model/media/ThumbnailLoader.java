/*
 * Glide loader for Media that pairs a cache key, built from the media and requested size, with a
 * fetcher that loads the image. The fetcher extends AbsMediaImageFetcher and reads local media
 * through the InputStreamOpener given at construction. For remote loads it picks a thumbnail or
 * preview URL, and for small requests it may reuse a cached column thumbnail. The 512 width
 * threshold decides thumbnail versus preview, both here and in the opener built by
 * ModelLoaderFactories.
 */
package lorriren.presentation.model.media;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.presentation.PresentationApp;
import lorriren.presentation.bean.ThumbnailManager;

import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;

class ThumbnailLoader implements ModelLoader<Media, InputStream> {
    /**
     * Requested widths at or below this count as thumbnails; ModelLoaderFactories uses the same
     * value to pick its stream source.
     */
    static final int THUMB_WIDTH_THRESHOLD = 512;
    private static final String TAG = "EPG_MediaThumbLoader";
    private final InputStreamOpener localInputStreamOpener;

    ThumbnailLoader(@NonNull InputStreamOpener localInputStreamOpener) {
        this.localInputStreamOpener = localInputStreamOpener;
    }

    /**
     * Builds the same key as buildLoadData, so callers can match Glide's cache entry for a given
     * media and size.
     */
    public static Key getKey(Media media, int width, int height) {
        return new MediaThumbKey(media, width, height);
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Media media, int width, int height, @NonNull Options options) {
        return new LoadData<>(new MediaThumbKey(media, width, height),
                new MediaThumbFetcher(PresentationApp.getApplicationContext(),
                        localInputStreamOpener, media, width, height));
    }

    /**
     * Accepts every Media, so all Media models registered with this loader are routed here.
     */
    @Override
    public boolean handles(@NonNull Media media) {
        return true;
    }

    /**
     * Opens a stream for local media sized to the given short and long edges; the opener built in
     * ModelLoaderFactories can return null.
     */
    interface InputStreamOpener {
        InputStream open(Context context, LocalMedia localMedia, int shotShortEdge, int shotLongEdge);
    }

    private static class MediaThumbFetcher extends AbsMediaImageFetcher {
        private final InputStreamOpener localInputStreamOpener;
        private final ThumbnailManager thumbnailManager;

        MediaThumbFetcher(Context context, InputStreamOpener localInputStreamOpener,
                          Media media, int width, int height) {
            super(context, media, TAG, width, height);
            this.localInputStreamOpener = localInputStreamOpener;
            thumbnailManager = ThumbnailManager.getInstance(context);
        }

        @Override
        protected InputStream fetchLocal(Context context, LocalMedia localMedia) {
            // The base fetcher's minWidth and minHeight are passed as the short and long edge, so
            // the opener's 512 check is made on minWidth.
            return localInputStreamOpener.open(context, localMedia, minWidth, minHeight);
        }

        @Override
        protected String getUrl(Context context, Media media) {
            if (isThumb()) {
                return MediaLoader.getThumbnailUrl(context, media);
            } else {
                return MediaLoader.getPreviewUrl(context, media);
            }
        }

        @Override
        protected File detectBiggerCache(Context context, Media media, int width, int height) {
            // Requests narrower than the grid column thumbnail width can be served from that
            // column thumbnail file, since it is wider than the request. Wider requests get null.
            int thumbWidth = thumbnailManager.getThumbColWidth();
            if (width < thumbWidth) {
                return thumbnailManager.getThumbFilePath(media);
            }
            return null;
        }

        @Override
        protected boolean isThumb() {
            return minWidth <= THUMB_WIDTH_THRESHOLD;
        }
    }

    /**
     * Equality, hash and disk cache key all rest on the single string from
     * ThumbnailManager.getKey, so two keys match exactly when those strings are equal.
     */
    private static class MediaThumbKey implements Key {
        private String thumbKey;

        MediaThumbKey(Media media, int width, int height) {
            thumbKey = ThumbnailManager.getKey(media, width, height);
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof MediaThumbKey) {
                MediaThumbKey other = (MediaThumbKey) o;
                return thumbKey.equals(other.thumbKey);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return thumbKey.hashCode();
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // CHARSET is the charset constant inherited from Glide's Key interface.
            messageDigest.update(thumbKey.getBytes(CHARSET));
        }
    }
}
