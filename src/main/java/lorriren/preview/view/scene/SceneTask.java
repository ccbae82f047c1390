/*
 * Pairs a loading Future with the scene it yields for one media item. startTaskIfNeeded starts a
 * new load only when the item's data version differs from the recorded one. update stores the
 * result and marks the entry's load state, and recycle cancels the task and releases the scene.
 */
package lorriren.preview.view.scene;

import android.os.Handler;

import lorriren.preview.adapter.ImageEntry;
import lorriren.preview.data.MediaItem;
import lorriren.preview.utils.Future;
import lorriren.preview.utils.ThreadPool;

/**
 * SceneTask是场景和任务的复合体
 */
public abstract class SceneTask<T extends Scene> {
    /**
     * -1 means no load is recorded; cancelTask resets it so the next startTaskIfNeeded starts a
     * new task.
     */
    public long version = -1L;
    public Future<T> task;
    public T scene;

    private boolean cancelOnRecycleSibling;

    protected SceneTask(boolean cancelOnRecycleSibling) {
        this.cancelOnRecycleSibling = cancelOnRecycleSibling;
    }

    public final void cancelTask() {
        if(task != null) {
            task.cancel();
            task = null;
        }
        version = -1L;
    }

    public final void recycleScene() {
        if(scene != null) {
            scene.recycle();
            scene = null;
        }
    }

    /**
     * Index 1 keeps its task and scene unless this was built with cancelOnRecycleSibling true; any
     * other index releases both.
     */
    public void recycle(int index) {
        if (index != 1 || cancelOnRecycleSibling) {
            cancelTask();
            recycleScene();
        }
    }

    public final Future<T> startTaskIfNeeded(MediaItem mediaItem, int indexHint, ThreadPool threadPool, Handler handler) {
        long itemVersion = mediaItem.getDataVersion();
        if (version == itemVersion) {
            return task;
        }
        version = itemVersion;
        task = newTask(mediaItem, indexHint, threadPool, handler);
        return task;
    }

    protected abstract Future<T> newTask(MediaItem mediaItem, int indexHint, ThreadPool threadPool, Handler handler);

    public void update(ImageEntry entry, T scene) {
        if (scene == null) {
            entry.failToLoad = true;
            // A failure sets loadingAllState to 2 only while it is still 0, so an earlier value of
            // 1 is not overwritten.
            if (entry.loadingAllState == 0) {
                entry.loadingAllState = 2;
            }
        } else {
            entry.failToLoad = false;
            this.scene = scene;
            entry.loadingAllState = 1;
        }
    }
}
