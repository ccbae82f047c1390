/*
 * Turns AbsSyncThread into a queue stage. Each doRun blocks on take until an input arrives, sets
 * working while doTask runs, and then offers the result to the output queue, so subclasses supply
 * only doTask.
 */
package lorriren.service.internal.sync;

import java.util.concurrent.BlockingQueue;

abstract class AbsSyncWorker<InputTask, OutputTask> extends AbsSyncThread {
    SyncSpiritImpl syncSpirit;
    private BlockingQueue<InputTask> inputQueue;
    private BlockingQueue<OutputTask> outputQueue;

    AbsSyncWorker(String name, SyncSpiritImpl syncSpirit, BlockingQueue<InputTask> inputQueue, BlockingQueue<OutputTask> outputQueue, int threadPriority) {
        super(name, threadPriority);
        this.inputQueue = inputQueue;
        this.syncSpirit = syncSpirit;
        this.outputQueue = outputQueue;
    }

    @Override
    public void doRun() throws InterruptedException {
        InputTask inputTask = inputQueue.take();
        this.working = true;
        OutputTask outputTask = doTask(inputTask);
        this.working = false;
        // offer does not wait for space: on a full bounded queue it returns false and this result
        // is not queued.
        outputQueue.offer(outputTask);
    }

    protected abstract OutputTask doTask(InputTask inputTask);
}
