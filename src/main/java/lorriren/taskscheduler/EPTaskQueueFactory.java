/*
 * Supplies a new blocking queue for each executor when the dispatcher is built.
 */
package lorriren.taskscheduler;

import java.util.concurrent.BlockingQueue;

public interface EPTaskQueueFactory {
    BlockingQueue<EPTask> create();
}
