/*
 * A worker at the lowest thread priority that has the sync helper calculate the MD5 of each queued
 * LocalMedia. It then emits a SyncTask that holds only the media's localId and carries no hash
 * value.
 */
package lorriren.service.internal.sync;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

class LocalMediaMd5CalculatorWorker extends AbsSyncWorker<LocalMediaTask, SyncTask> {

    LocalMediaMd5CalculatorWorker(String name, SyncSpiritImpl syncSpirit, BlockingQueue<LocalMediaTask> inputQueue, BlockingQueue<SyncTask> outputQueue) {
        super(name, syncSpirit, inputQueue, outputQueue, Process.THREAD_PRIORITY_LOWEST);
    }

    @Override
    protected SyncTask doTask(LocalMediaTask inputTask) {
        syncSpirit.syncHelper.calculateMd5(inputTask.localMedia);
        return SyncTask.ofMd5Result(inputTask.localMedia.localId);
    }
}
