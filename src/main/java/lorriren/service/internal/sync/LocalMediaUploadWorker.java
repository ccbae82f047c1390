/*
 * A worker at the lowest thread priority that uploads each queued LocalMedia with the shared
 * mediaUploadEvent. Any throwable, including one from the state update, is caught and reported as
 * a failed SyncTask, so it never reaches the thread loop.
 */
package lorriren.service.internal.sync;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

class LocalMediaUploadWorker extends AbsSyncWorker<LocalMediaTask, SyncTask> {

    LocalMediaUploadWorker(String name, SyncSpiritImpl syncSpirit, BlockingQueue<LocalMediaTask> inputQueue, BlockingQueue<SyncTask> outputQueue) {
        super(name, syncSpirit, inputQueue, outputQueue, Process.THREAD_PRIORITY_LOWEST);
    }

    @Override
    protected SyncTask doTask(LocalMediaTask inputTask) {
        boolean success;
        try {
            // Checked for each task: the sync start is recorded and the event is emitted only when
            // the library state does not already report uploading.
            if (!syncSpirit.libModel.getLibState().isUploading()) {
                syncSpirit.libModel.getLibState().startSync();
                syncSpirit.libModel.emitLibStateChangeEvent(syncSpirit.libModel.getLibState());
            }
            syncSpirit.syncHelper.uploadMedia(inputTask.localMedia, syncSpirit.mediaUploadEvent);
            success = true;
        } catch (Throwable t) {
            t.printStackTrace();
            success = false;
        }

        return SyncTask.ofUploadResult(success, inputTask.localMedia.localId);
    }
}
