/*
 * Supplies Glide model loader factories. One turns Media into thumbnail or preview streams through
 * ThumbnailLoader; the other hands EPGlideUrl models to GlideUrlLoader. The media factory builds
 * an opener that first offers the media to registered MediaInputStreamOpener components, and only
 * then falls back to MediaProviderUtils. Neither factory holds resources, so teardown does
 * nothing.
 */
package lorriren.presentation.model.media;

import android.content.Context;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import lorriren.component.EPComponents;
import lorriren.component.medialoader.port.MediaInputStreamOpener;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.presentation.glide.EPGlideUrl;
import lorriren.presentation.glide.GlideUrlLoader;

import java.io.InputStream;
import java.util.List;

public final class ModelLoaderFactories {
    private ModelLoaderFactories() {
    }

    public static ModelLoaderFactory<Media, InputStream> provideMediaThumbLoaderFactory() {
        return new MediaThumbLoaderFactory();
    }

    public static ModelLoaderFactory<EPGlideUrl, InputStream> provideEPGlideUrlLoaderFactory() {
        return new EPGlideUrlLoaderFactory();
    }

    static class MediaThumbLoaderFactory implements ModelLoaderFactory<Media, InputStream> {

        private MediaThumbLoaderFactory() {
        }

        @Override
        public ModelLoader<Media, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The component list is created anew on each open call, and the first opener whose
            // canOpen accepts the media handles it.
            ThumbnailLoader.InputStreamOpener sLocalInputStreamOpener =
                    (context, media, shotShortEdge, shotLongEdge) -> {
                        List<MediaInputStreamOpener> inputStreamOpenerList =
                                EPComponents.newComponentList(
                                        "/model/media.loader/input.stream.opener");

                        for (MediaInputStreamOpener inputStreamOpener : inputStreamOpenerList) {
                            if (inputStreamOpener.canOpen(media)) {
                                return inputStreamOpener.open(context, media, shotShortEdge,
                                        shotLongEdge);
                            }
                        }

                        // A short edge up to 512 takes the 360p thumbnail path, which ignores the
                        // requested size. Larger requests, such as a 1080 short edge, get a
                        // preview scaled to the requested edges.
                        if (shotShortEdge <= ThumbnailLoader.THUMB_WIDTH_THRESHOLD) {
                            return MediaProviderUtils.fetchThumbStream(context, media);

                        } else {
                            return MediaProviderUtils.fetchPreviewStream(media, shotShortEdge, shotLongEdge);
                        }
                    };
            return new ThumbnailLoader(sLocalInputStreamOpener);
        }

        @Override
        public void teardown() {
        }
    }

    private static class EPGlideUrlLoaderFactory implements ModelLoaderFactory<EPGlideUrl, InputStream> {
        @Override
        public ModelLoader<EPGlideUrl, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new GlideUrlLoader();
        }

        @Override
        public void teardown() {
        }
    }
}
