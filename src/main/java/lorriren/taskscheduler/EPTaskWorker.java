/*
 * Worker thread for one executor. Each doRun blocks on the shared request queue, looks up the
 * task's spec among its executor's specs and runs the spec's call on this thread. Each returned
 * task is posted to the result handler as a normal message, so it re-enters the dispatcher as a
 * new submission. taskDone is reported in a finally block, so a unique slot is freed even if call
 * throws. A task with no spec is logged and skipped without taskDone.
 */
package lorriren.taskscheduler;

import android.os.Handler;
import android.os.Process;
import android.support.annotation.NonNull;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;

class EPTaskWorker extends AbsTaskThread {

    private static final String TAG = "EPG_EPTaskWorker";

    private final Map<String, EPTaskSpec> taskSpecMap;
    private final BlockingQueue<EPTask> requestQueue;
    private final Handler resultHandler;
    private final EPTaskDispatcher dispatcher;
    private final EPTaskExecutorSpec executorSpec;

    EPTaskWorker(@NonNull EPTaskDispatcher dispatcher, @NonNull EPTaskExecutorSpec executorSpec, @NonNull String name, @NonNull Set<EPTaskSpec> taskSpecSet, @NonNull BlockingQueue<EPTask> requestQueue, @NonNull Handler resultHandler) {
        super(name, Process.THREAD_PRIORITY_LOWEST);
        this.dispatcher = dispatcher;
        this.executorSpec = executorSpec;
        this.taskSpecMap = new HashMap<>();
        this.requestQueue = requestQueue;
        this.resultHandler = resultHandler;

        for (EPTaskSpec spec : taskSpecSet) {
            taskSpecMap.put(spec.taskType, spec);
        }
    }

    @Override
    public void doRun() throws InterruptedException {
        // Blocks until a task arrives. An interrupt from quit() surfaces here as
        // InterruptedException, which ends the loop in AbsTaskThread.
        EPTask task = requestQueue.take();
        working = true;
        EPTaskSpec taskSpec = taskSpecMap.get(task.getType());
        if (taskSpec != null) {
            try {
                List<EPTask> resultList = taskSpec.call(task, executorSpec);
                working = false;
                for (EPTask t : resultList) {
                    resultHandler.sendMessage(EPTaskMessage.obtainNormal(resultHandler, t));
                }
            } finally {
                dispatcher.taskDone(task);
            }
        } else {
            working = false;
            Log.e(TAG, "cannot find task spec for " + task.getClass().getName());
        }
    }

}
