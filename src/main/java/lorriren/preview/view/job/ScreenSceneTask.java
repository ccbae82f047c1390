/*
 * Loads the ScreenNailScene for a media item on the thread pool and hands it to
 * PhotoDataAdapter.updateScreenNail. ScreenNailJob builds the scene from the item's own job.
 * ScreenNailListener is notified when the future completes; it stores the future and posts itself
 * to the Handler as the message object, and call then gives the adapter the item and that future.
 * Unlike the full and GIF tasks, it passes false to the SceneTask constructor.
 */
package lorriren.preview.view.job;

import android.os.Handler;

import lorriren.preview.adapter.PhotoDataAdapter;
import lorriren.preview.adapter.PhotoDataAdapterListener;
import lorriren.preview.data.MediaItem;
import lorriren.preview.utils.Future;
import lorriren.preview.utils.FutureListener;
import lorriren.preview.utils.ThreadPool;
import lorriren.preview.view.scene.SceneTask;
import lorriren.preview.view.scene.ScreenNailScene;

public class ScreenSceneTask extends SceneTask<ScreenNailScene> {

    public ScreenSceneTask() {
        super(false);
    }

    @Override
    protected Future<ScreenNailScene> newTask(MediaItem mediaItem, int type, ThreadPool threadPool,
        Handler handler) {
        return threadPool.submit(new ScreenNailJob(mediaItem),
            new ScreenNailListener(handler, mediaItem), 1);
    }

    private static class ScreenNailListener
        implements PhotoDataAdapterListener, FutureListener<ScreenNailScene> {

        private Future<ScreenNailScene> mFuture;
        private MediaItem mMediaItem;
        private Handler handler;

        ScreenNailListener(Handler handler, MediaItem mediaItem) {
            mMediaItem = mediaItem;
            this.handler = handler;
        }

        /**
         * Setting mFuture first means the message never carries a listener without its result.
         */
        @Override
        public void onFutureDone(Future<ScreenNailScene> future) {
            mFuture = future;
            handler.sendMessage(handler.obtainMessage(3, this));
        }

        @Override
        public void call(PhotoDataAdapter photoDataAdapter) {
            photoDataAdapter.updateScreenNail(mMediaItem, mFuture);
        }
    }

    private static class ScreenNailJob implements ThreadPool.Job<ScreenNailScene> {

        private MediaItem mItem;

        ScreenNailJob(MediaItem mediaItem) {
            mItem = mediaItem;
        }

        @Override
        public ScreenNailScene run(ThreadPool.JobContext jc) {
            ScreenNailScene image = mItem.getCScreenNailScene().run(jc);
            // A null result stays null on both branches, so a cancelled run and an uncancelled run
            // that produced nothing both return null to the listener.
            if (image == null) {
                if (jc.isCancelled()) {
                    image = null;
                } else {
                    image = null;
                }
            }
            return image;
        }
    }

}
