/*
 * Loads the GifScene for a media item on the thread pool and reports it to PhotoDataAdapter
 * through updateGifScene. It uses the same submit, listen and post pattern as the other scene
 * tasks. GifSceneJob produces the scene. GifSceneListener records the finished future and sends
 * itself to the Handler, so the adapter update runs on the Handler's thread.
 */
package lorriren.preview.view.job;

import android.os.Handler;

import lorriren.preview.adapter.PhotoDataAdapter;
import lorriren.preview.adapter.PhotoDataAdapterListener;
import lorriren.preview.data.MediaItem;
import lorriren.preview.utils.Future;
import lorriren.preview.utils.FutureListener;
import lorriren.preview.utils.ThreadPool;
import lorriren.preview.view.scene.GifScene;
import lorriren.preview.view.scene.SceneTask;

public class GifSceneTask extends SceneTask<GifScene> {

    public GifSceneTask() {
        super(true);
    }

    @Override
    protected Future<GifScene> newTask(MediaItem mediaItem, int type, ThreadPool threadPool,
        Handler handler) {
        return threadPool.submit(new GifSceneJob(mediaItem),
            new GifSceneListener(handler, mediaItem), 1);
    }

    private static class GifSceneListener
        implements PhotoDataAdapterListener, FutureListener<GifScene> {

        private MediaItem mediaItem;
        private Future<GifScene> mFuture;
        private Handler handler;

        GifSceneListener(Handler handler, MediaItem mediaItem) {
            this.handler = handler;
            this.mediaItem = mediaItem;
        }

        /**
         * call reads mFuture, so it has to be set here before the message goes out.
         */
        @Override
        public void onFutureDone(Future<GifScene> future) {
            mFuture = future;
            handler.sendMessage(handler.obtainMessage(3, this));
        }

        @Override
        public void call(PhotoDataAdapter photoDataAdapter) {
            photoDataAdapter.updateGifScene(mediaItem, mFuture);
        }
    }

    private static class GifSceneJob implements ThreadPool.Job<GifScene> {

        private MediaItem mediaItem;

        GifSceneJob(MediaItem mediaItem) {
            this.mediaItem = mediaItem;
        }

        /**
         * The result, possibly null, comes straight from the item's own GIF job run under this
         * context.
         */
        @Override
        public GifScene run(ThreadPool.JobContext jc) {
            return mediaItem.getCGifScene().run(jc);
        }
    }
}
