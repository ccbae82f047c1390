package lorriren.preview.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import lorriren.preview.data.MediaItem;
import lorriren.preview.data.MediaItemDataSet;
import lorriren.preview.utils.Future;
import lorriren.preview.utils.IBitmapRegionDecoder;
import lorriren.preview.utils.ThreadPool;
import lorriren.preview.view.PhotoView;
import lorriren.preview.view.PhotoViewModel;
import lorriren.preview.view.scene.GifScene;
import lorriren.preview.view.scene.Scene;
import lorriren.preview.view.scene.SceneTask;
import lorriren.preview.view.scene.ScreenNailScene;
import lorriren.preview.view.scene.ThumbNailScene;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Feeds the PhotoView the items around the current index. It keeps an ImageEntry for the current
 * item and each neighbour and loads their scenes on the thread pool: thumbnail and screen nail
 * for all three, plus the region decoder (or the GIF) for the current one. Finished loads come
 * back on the main thread and the view is told which picture changed. Entries are keyed by item
 * id, so an item keeps what it loaded while it stays in the window.
 */
public class PhotoDataAdapter implements PhotoViewModel {
    /**
     * what of the messages by which the jobs hand over a PhotoDataAdapterListener.
     */
    private static final int MSG_RUN_LISTENER = 3;
    /**
     * Items loaded on each side of the current one; the view shows offsets -1 to 1.
     */
    private static final int CACHE_RADIUS = 1;

    private final ThreadPool mThreadPool;
    private final Handler mMainHandler;
    private final Map<Long, ImageEntry> mImageCache = new HashMap<>();
    private PhotoView mPhotoView;
    private MediaItemDataSet mDataSet;
    private int mCurrentIndex = 0;

    public PhotoDataAdapter(ThreadPool threadPool) {
        mThreadPool = threadPool;
        mMainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_RUN_LISTENER) {
                    ((PhotoDataAdapterListener) msg.obj).call(PhotoDataAdapter.this);
                }
            }
        };
    }

    public void setView(PhotoView photoView) {
        mPhotoView = photoView;
    }

    public void setMediaItemDataSet(MediaItemDataSet dataSet) {
        if (mDataSet != dataSet) {
            releaseAll();
            mDataSet = dataSet;
        }
    }

    /**
     * Makes index the current item. force rebuilds the data set's items around it first, for a
     * list that has changed.
     */
    public void updateCurrentIndex(int index, boolean force) {
        mCurrentIndex = index;
        if (mDataSet == null) {
            return;
        }
        if (force) {
            mDataSet.reloadData(index, true);
        }
        updateImageCache();
        updateImageRequests();
    }

    @Override
    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    @Override
    public void moveTo(int index) {
        updateCurrentIndex(index, false);
    }

    @Override
    public int getDataSize() {
        return mDataSet != null ? mDataSet.getMediaItemSize() : 0;
    }

    @Override
    public MediaItem getMediaItem(int offset) {
        return mDataSet != null ? mDataSet.getData(mCurrentIndex + offset) : null;
    }

    @Override
    public ImageEntry getImageEntry(int offset) {
        MediaItem item = getMediaItem(offset);
        return item != null ? mImageCache.get(item.getId()) : null;
    }

    /**
     * Releases everything loaded; a later move or resume loads again.
     */
    @Override
    public void pause() {
        releaseAll();
    }

    /**
     * Like pause, but the current item keeps its thumbnail and screen nail, which the view goes
     * on drawing.
     */
    @Override
    public void pauseAndHoldNow() {
        MediaItem current = getMediaItem(0);
        Long currentId = current != null ? current.getId() : null;
        Iterator<Map.Entry<Long, ImageEntry>> it = mImageCache.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Long, ImageEntry> e = it.next();
            if (e.getKey().equals(currentId)) {
                e.getValue().recycle(1);
            } else {
                e.getValue().recycle(0);
                it.remove();
            }
        }
    }

    @Override
    public void resume() {
        updateImageCache();
        updateImageRequests();
    }

    /**
     * Drops everything loaded and loads the window again, e.g. after the current file changed.
     */
    @Override
    public void reloadAllData() {
        releaseAll();
        if (mDataSet != null) {
            mDataSet.reloadData(mCurrentIndex, true);
        }
        updateImageCache();
        updateImageRequests();
    }

    public void updateThumbNailImage(MediaItem item, Future<ThumbNailScene> future) {
        ImageEntry entry = mImageCache.get(item.getId());
        updateScene(item, entry, entry != null ? entry.thumbSceneTask : null, future);
    }

    public void updateScreenNail(MediaItem item, Future<ScreenNailScene> future) {
        ImageEntry entry = mImageCache.get(item.getId());
        updateScene(item, entry, entry != null ? entry.screenSceneTask : null, future);
    }

    public void updateFullImage(MediaItem item, Future<IBitmapRegionDecoder> future) {
        ImageEntry entry = mImageCache.get(item.getId());
        updateScene(item, entry, entry != null ? entry.fullSceneTask : null, future);
    }

    public void updateGifScene(MediaItem item, Future<GifScene> future) {
        ImageEntry entry = mImageCache.get(item.getId());
        updateScene(item, entry, entry != null ? entry.gifSceneTask : null, future);
    }

    /**
     * Takes a finished load into its entry and tells the view. A load that is no longer wanted
     * (its entry was dropped or its task cancelled or replaced) is released.
     */
    private <T extends Scene> void updateScene(MediaItem item, ImageEntry entry,
                                               SceneTask<T> sceneTask, Future<T> future) {
        T scene = future.get();
        if (sceneTask == null || sceneTask.task != future) {
            if (scene != null) {
                scene.recycle();
            }
            return;
        }
        // The version is kept, so the finished task is not started again.
        sceneTask.task = null;
        sceneTask.update(entry, scene);
        if (mPhotoView != null) {
            for (int offset = -CACHE_RADIUS; offset <= CACHE_RADIUS; offset++) {
                MediaItem m = getMediaItem(offset);
                if (m != null && m.getId() == item.getId()) {
                    mPhotoView.notifyImageChange(offset);
                }
            }
        }
    }

    /**
     * Keeps entries for the items within CACHE_RADIUS: the neighbours lose their region decoder
     * and GIF, items that left the window lose everything.
     */
    private void updateImageCache() {
        Map<Long, Integer> wanted = new HashMap<>();
        for (int offset = -CACHE_RADIUS; offset <= CACHE_RADIUS; offset++) {
            MediaItem item = getMediaItem(offset);
            if (item != null) {
                Integer distance = wanted.get(item.getId());
                if (distance == null || distance > Math.abs(offset)) {
                    wanted.put(item.getId(), Math.abs(offset));
                }
            }
        }
        Iterator<Map.Entry<Long, ImageEntry>> it = mImageCache.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Long, ImageEntry> e = it.next();
            Integer distance = wanted.get(e.getKey());
            if (distance == null) {
                e.getValue().recycle(0);
                it.remove();
            } else if (distance > 0) {
                e.getValue().recycle(distance);
            }
        }
        for (Long id : wanted.keySet()) {
            if (!mImageCache.containsKey(id)) {
                mImageCache.put(id, new ImageEntry());
            }
        }
    }

    /**
     * Starts what is not loaded yet: the current item first, then its neighbours.
     */
    private void updateImageRequests() {
        MediaItem current = getMediaItem(0);
        if (current != null) {
            ImageEntry entry = mImageCache.get(current.getId());
            entry.thumbSceneTask.startTaskIfNeeded(current, 0, mThreadPool, mMainHandler);
            entry.screenSceneTask.startTaskIfNeeded(current, 0, mThreadPool, mMainHandler);
            if (current.isGif()) {
                entry.gifSceneTask.startTaskIfNeeded(current, 0, mThreadPool, mMainHandler);
            } else {
                entry.fullSceneTask.startTaskIfNeeded(current, 0, mThreadPool, mMainHandler);
            }
        }
        for (int distance = 1; distance <= CACHE_RADIUS; distance++) {
            for (int offset = distance; offset >= -distance; offset -= 2 * distance) {
                MediaItem item = getMediaItem(offset);
                if (item == null || (current != null && item.getId() == current.getId())) {
                    continue;
                }
                ImageEntry entry = mImageCache.get(item.getId());
                entry.thumbSceneTask.startTaskIfNeeded(item, offset, mThreadPool, mMainHandler);
                entry.screenSceneTask.startTaskIfNeeded(item, offset, mThreadPool, mMainHandler);
            }
        }
    }

    private void releaseAll() {
        for (ImageEntry entry : mImageCache.values()) {
            entry.recycle(0);
        }
        mImageCache.clear();
    }
}
