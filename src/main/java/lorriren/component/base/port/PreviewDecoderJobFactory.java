/*
 * Produces ThreadPool jobs that decode one Media for the preview: a thumbnail scene, a screen-nail
 * scene, a bitmap region decoder and a GIF scene, each tied to a PhotoViewImageItem. supportDecode
 * reports whether this factory handles a given Media.
 */
package lorriren.component.base.port;

import lorriren.model.data.Media;
import lorriren.preview.utils.IBitmapRegionDecoder;
import lorriren.preview.utils.ThreadPool;
import lorriren.preview.view.scene.GifScene;
import lorriren.preview.view.scene.ScreenNailScene;
import lorriren.preview.view.scene.ThumbNailScene;
import lorriren.ui.controller.preview.PhotoViewImageItem;

public interface PreviewDecoderJobFactory {
    boolean supportDecode(Media media);
    ThreadPool.Job<ThumbNailScene> createThumbnailJob(PhotoViewImageItem imageItem, Media media);
    ThreadPool.Job<ScreenNailScene> createScreenNailJob(PhotoViewImageItem imageItem,  Media media);
    ThreadPool.Job<IBitmapRegionDecoder> createBitmapRegionDecoderJob(PhotoViewImageItem imageItem, Media media);
    ThreadPool.Job<GifScene> createGifJob(PhotoViewImageItem imageItem, Media media);
}
