package lorriren.preview.adapter;

import lorriren.preview.view.PhotoViewModel;
import lorriren.preview.view.job.FullSceneTask;
import lorriren.preview.view.job.GifSceneTask;
import lorriren.preview.view.job.ScreenSceneTask;
import lorriren.preview.view.job.ThumbSceneTask;

/**
 * The scenes of one item and the tasks loading them. loadingAllState takes the
 * PhotoViewModel.LOADING_* values.
 */
public class ImageEntry {
    public final ThumbSceneTask thumbSceneTask = new ThumbSceneTask();
    public final ScreenSceneTask screenSceneTask = new ScreenSceneTask();
    public final FullSceneTask fullSceneTask = new FullSceneTask();
    public final GifSceneTask gifSceneTask = new GifSceneTask();

    public volatile int loadingAllState = PhotoViewModel.LOADING_INIT;
    public volatile boolean failToLoad = false;
    public volatile boolean failToLoadThumbNail = false;

    /**
     * Releases by distance from the current item: at 1 the thumbnail and screen nail stay, at
     * any other distance everything goes (see SceneTask.recycle).
     */
    void recycle(int distance) {
        thumbSceneTask.recycle(distance);
        screenSceneTask.recycle(distance);
        fullSceneTask.recycle(distance);
        gifSceneTask.recycle(distance);
    }
}
