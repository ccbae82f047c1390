/*
 * A worker at the lowest thread priority that passes each queued LocalMedia to the sync helper's
 * recognizeMedia. It then wraps that result, together with the media's localId, in a SyncTask for
 * the output queue.
 */
package lorriren.service.internal.sync;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

class LocalMediaCVWorker extends AbsSyncWorker<LocalMediaTask, SyncTask> {

    LocalMediaCVWorker(String name, SyncSpiritImpl syncSpirit, BlockingQueue<LocalMediaTask> inputQueue, BlockingQueue<SyncTask> outputQueue) {
        super(name, syncSpirit, inputQueue, outputQueue, Process.THREAD_PRIORITY_LOWEST);
    }

    @Override
    protected SyncTask doTask(LocalMediaTask inputTask) {
        return SyncTask.ofCVResult(syncSpirit.syncHelper.recognizeMedia(inputTask.localMedia), inputTask.localMedia.localId);
    }
}
