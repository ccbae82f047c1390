/*
 * Loads an IBitmapRegionDecoder for one media item on the thread pool and delivers it to
 * PhotoDataAdapter. newTask submits a FullImageJob together with a FullImageListener. When the
 * future completes, the listener keeps the future and posts itself as the object of a Handler
 * message. Its call method then hands the item and that future to updateFullImage.
 */
package lorriren.preview.view.job;

import android.os.Handler;

import lorriren.preview.adapter.PhotoDataAdapter;
import lorriren.preview.adapter.PhotoDataAdapterListener;
import lorriren.preview.data.MediaItem;
import lorriren.preview.utils.Future;
import lorriren.preview.utils.FutureListener;
import lorriren.preview.utils.IBitmapRegionDecoder;
import lorriren.preview.utils.ThreadPool;
import lorriren.preview.view.scene.SceneTask;

public class FullSceneTask extends SceneTask<IBitmapRegionDecoder> {

    public FullSceneTask() {
        super(true);
    }

    @Override
    protected Future<IBitmapRegionDecoder> newTask(MediaItem mediaItem,
        int fileType, ThreadPool threadPool, Handler handler) {
        return threadPool.submit(new FullImageJob(mediaItem),
            new FullImageListener(handler, mediaItem), 1);
    }

    private static class FullImageListener
        implements PhotoDataAdapterListener, FutureListener<IBitmapRegionDecoder> {

        private final MediaItem mMediaItem;
        private Future<IBitmapRegionDecoder> mFuture;
        private Handler handler;

        FullImageListener(Handler handler, MediaItem mediaItem) {
            mMediaItem = mediaItem;
            this.handler = handler;
        }

        /**
         * The future is stored before the message is sent, so call, run later from the Handler,
         * sees it.
         */
        @Override
        public void onFutureDone(Future<IBitmapRegionDecoder> future) {
            mFuture = future;
            handler.sendMessage(handler.obtainMessage(3, this));
        }

        @Override
        public void call(PhotoDataAdapter photoDataAdapter) {
            photoDataAdapter.updateFullImage(mMediaItem, mFuture);
        }

    }
    private static class FullImageJob implements ThreadPool.Job<IBitmapRegionDecoder> {
        private MediaItem mItem;

        FullImageJob(MediaItem mediaItem) {
            mItem = mediaItem;
        }

        /**
         * Runs the decoder job supplied by the item with the same context, so that context's
         * cancellation state reaches the inner job.
         */
        @Override
        public IBitmapRegionDecoder run(ThreadPool.JobContext jc) {
            return mItem.getBitmapRegionDecoder().run(jc);
        }
    }

}
