package lorriren.preview.data;

import lorriren.preview.utils.IBitmapRegionDecoder;
import lorriren.preview.utils.ThreadPool;
import lorriren.preview.view.scene.GifScene;
import lorriren.preview.view.scene.ScreenNailScene;
import lorriren.preview.view.scene.ThumbNailScene;

/**
 * One item shown by the photo viewer, with the jobs that load its scenes.
 */
public interface MediaItem {
    long getId();

    Object getOriginalData();

    ThreadPool.Job<ThumbNailScene> getCThumbNailScene();

    ThreadPool.Job<ScreenNailScene> getCScreenNailScene();

    ThreadPool.Job<IBitmapRegionDecoder> getBitmapRegionDecoder();

    ThreadPool.Job<GifScene> getCGifScene();

    /**
     * A loaded scene is reused while the version stays the same.
     */
    long getDataVersion();

    String getMediaType();

    boolean isGif();

    boolean isVideo();

    boolean isPrivacyMedia();

    boolean isOriginalFileExist();

    int getRotation();

    void setRotation(int rotation);
}
