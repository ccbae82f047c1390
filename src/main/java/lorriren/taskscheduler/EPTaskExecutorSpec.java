/*
 * Describes an executor: a type name, a worker count clamped to 1..5 (0 becomes 1, and 8 becomes
 * 5) and a shared map. start() creates and starts workerCount worker threads that all take from
 * the same request queue and post results to the same handler. The threads are named after the
 * executor type, with an "(i/n)" suffix when there is more than one.
 */
package lorriren.taskscheduler;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;

public abstract class EPTaskExecutorSpec {

    public final String executorType;
    public final int workerCount;
    /**
     * Task specs can reach this map, because each spec's call receives the executor spec.
     */
    public final Map<String, Object> shareMap = new HashMap<>();

    protected EPTaskExecutorSpec(String executorType, int workerCount) {
        if (workerCount < 1) {
            workerCount = 1;
        } else if (workerCount > 5) {
            workerCount = 5;
        }
        this.executorType = executorType;
        this.workerCount = workerCount;
    }

    public List<EPTaskWorker> start(EPTaskDispatcher dispatcher, EPTaskExecutorSpec executorSpec, Set<EPTaskSpec> taskSpecSet, BlockingQueue<EPTask> requestQueue, Handler resultHandler) {
        List<EPTaskWorker> workerList = new ArrayList<>();
        for (int i = 1; i <= workerCount; i++) {
            String threadName;
            if (workerCount == 1) {
                threadName = executorType;
            } else {
                threadName = String.format(Locale.getDefault(), "%s(%d/%d)", executorType, i, workerCount);
            }
            EPTaskWorker worker = new EPTaskWorker(dispatcher, executorSpec, threadName, taskSpecSet, requestQueue, resultHandler);
            workerList.add(worker);
            worker.start();
        }
        return workerList;
    }
}
