/*
 * Loads the thumbnail scene for a media item on the thread pool and records the outcome on its
 * ImageEntry. newTask submits ThumbNailJob with a ThumbNailListener, which stores the finished
 * future and posts itself to the Handler; call passes the future on to updateThumbNailImage.
 * update writes the loaded scene into the inherited scene field and sets the entry's failure flag
 * and loading state, which FullPicture.reload reads.
 */
package lorriren.preview.view.job;

import android.os.Handler;

import lorriren.preview.adapter.ImageEntry;
import lorriren.preview.adapter.PhotoDataAdapter;
import lorriren.preview.adapter.PhotoDataAdapterListener;
import lorriren.preview.data.MediaItem;
import lorriren.preview.utils.Future;
import lorriren.preview.utils.FutureListener;
import lorriren.preview.utils.ThreadPool;
import lorriren.preview.view.scene.SceneTask;
import lorriren.preview.view.scene.ThumbNailScene;

public class ThumbSceneTask extends SceneTask<ThumbNailScene> {

    public ThumbSceneTask() {
        super(false);
    }


    @Override
    public Future<ThumbNailScene> newTask(MediaItem mediaItem, int type, ThreadPool threadPool,
        Handler handler) {
        return threadPool.submit(new ThumbNailJob(mediaItem),
            new ThumbNailListener(handler, mediaItem), 1);
    }

    /**
     * A null scene sets failToLoadThumbNail and moves loadingAllState from 0 to 2, leaving any
     * other state value and any earlier scene untouched. A non-null scene is stored, the flag is
     * cleared and the state becomes 1 whatever it was before.
     */
    @Override
    public void update(ImageEntry imageEntry, ThumbNailScene scene) {
        if (scene == null) {
            imageEntry.failToLoadThumbNail = true;
            if (imageEntry.loadingAllState == 0) {
                imageEntry.loadingAllState = 2;
            }
        } else {
            imageEntry.failToLoadThumbNail = false;
            this.scene = scene;
            imageEntry.loadingAllState = 1;
        }
    }

    private static class ThumbNailListener
        implements PhotoDataAdapterListener, FutureListener<ThumbNailScene> {

        private Handler handler;
        private MediaItem mediaItem;
        private Future<ThumbNailScene> mFuture;

        ThumbNailListener(Handler handler, MediaItem mediaItem) {
            this.handler = handler;
            this.mediaItem = mediaItem;
        }

        @Override
        public void onFutureDone(Future<ThumbNailScene> future) {
            mFuture = future;
            handler.sendMessage(handler.obtainMessage(3, this));
        }

        @Override
        public void call(PhotoDataAdapter photoDataAdapter) {
            photoDataAdapter.updateThumbNailImage(mediaItem, mFuture);
        }
    }

    private static class ThumbNailJob implements ThreadPool.Job<ThumbNailScene> {

        private final MediaItem mediaItem;

        ThumbNailJob(MediaItem mediaItem) {
            this.mediaItem = mediaItem;
        }

        @Override
        public ThumbNailScene run(ThreadPool.JobContext jc) {
            return mediaItem.getCThumbNailScene().run(jc);
        }
    }
}
