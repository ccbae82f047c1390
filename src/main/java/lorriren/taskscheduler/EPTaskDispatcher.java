/*
 * Routes submitted tasks to per-executor queues and tracks unique tasks. The constructor builds
 * one queue and one spec set per executor and indexes the specs by task type. start() then creates
 * a Handler on the main looper that processes both addTask messages and the follow-up tasks
 * workers post, and it starts each executor's workers on that executor's queue. addTask uses
 * dispatchHandler, so start() must run first. A unique task type stays in a shared set from
 * acceptance until its worker reports taskDone, and duplicates submitted in the meantime are
 * dropped.
 */
package lorriren.taskscheduler;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;

class EPTaskDispatcher extends HandlerThread {

    private static final String TAG = "EPG_EPTaskDispatcher";

    /**
     * Tasks of this type are logged and dropped on arrival. The kit passes VoidResultTask's type
     * here.
     */
    private final String ignoreTaskType;

    private Handler dispatchHandler;

    private final List<EPTaskExecutorSpec> executorSpecList;

    /**
     * Types of unique tasks that were accepted but not yet reported done. It is synchronized on
     * itself because workers call taskDone from their own threads.
     */
    private final Set<String> uniqueWaitingTaskSet = new HashSet<>();

    private Map<String, EPTaskSpec> taskSpecMap = new HashMap<>();

    private Map<String, Set<EPTaskSpec>> executorTaskSpecMap = new HashMap<>();

    private Map<String, BlockingQueue<EPTask>> executorTaskQueueMap = new HashMap<>();

    private List<EPTaskWorker> workerList = Collections.synchronizedList(new ArrayList<>());

    EPTaskDispatcher(List<EPTaskSpec> taskSpecList, List<EPTaskExecutorSpec> executorSpecList, String ignoreTaskType, EPTaskQueueFactory taskQueueFactory) {
        super("EPTaskDispatcher", Process.THREAD_PRIORITY_BACKGROUND);

        this.executorSpecList = executorSpecList;
        this.ignoreTaskType = ignoreTaskType;

        for (EPTaskExecutorSpec executorSpec : executorSpecList) {
            executorTaskSpecMap.put(executorSpec.executorType, new HashSet<>());
            executorTaskQueueMap.put(executorSpec.executorType, taskQueueFactory.create());
        }

        for (EPTaskSpec taskSpec : taskSpecList) {
            // Every task spec's executorType must match an executor spec registered above;
            // otherwise get returns null here.
            executorTaskSpecMap.get(taskSpec.executorType).add(taskSpec);
            taskSpecMap.put(taskSpec.taskType, taskSpec);
        }
    }

    @Override
    public void start() {
        super.start();
        // Runs on the main thread for both fresh and delayed messages. Returning true marks the
        // message as handled.
        dispatchHandler = new Handler(Looper.getMainLooper(), msg -> {
            EPTask task = (EPTask) msg.obj;
            String type = task.getType();

            if (!ignoreTaskType.equals(type)) {
                Log.d(TAG, "fetch task " + type);
                EPTaskSpec taskSpec = taskSpecMap.get(type);
                if (taskSpec == null) {
                    Log.e(TAG, "cannot find executor for task " + type);
                } else {
                    handleRequestTask(msg.what, task, taskSpec);
                }
            } else {
                Log.d(TAG, "ignore task " + task.getType());
            }

            return true;
        });
        workerList.clear();
        for (EPTaskExecutorSpec executorSpec : executorSpecList) {
            String executorType = executorSpec.executorType;
            workerList.addAll(executorSpec.start(this, executorSpec, executorTaskSpecMap.get(executorType), executorTaskQueueMap.get(executorType), dispatchHandler));
        }
    }

    @Override
    public boolean quit() {
        // Stops every worker thread first, then quits this thread's looper.
        for (EPTaskWorker worker : workerList) {
            worker.quit();
        }
        workerList.clear();
        return super.quit();
    }

    void addTask(EPTask task) {
        Log.d(TAG, "add task " + task.getType());
        dispatchHandler.sendMessage(EPTaskMessage.obtainNormal(dispatchHandler, task));
    }

    /**
     * Called from a worker thread after each task that has a spec, even when the spec's call
     * threw.
     */
    void taskDone(EPTask doneTask) {
        Log.d(TAG, "task done " + doneTask.getType());
        EPTaskSpec taskSpec = taskSpecMap.get(doneTask.getType());
        handleDoneTask(doneTask, taskSpec);
    }

    private void handleRequestTask(int what, EPTask task, EPTaskSpec taskSpec) {
        // Only fresh submissions go through the duplicate check. A delayed re-post already holds
        // its place in the set, so checking it again would drop it.
        if (what == EPTaskMessage.TASK_TYPE_NORMAL && taskSpec.isUnique()) {
            synchronized (uniqueWaitingTaskSet) {
                if (uniqueWaitingTaskSet.contains(taskSpec.taskType)) {
                    Log.d(TAG, "unique task exist, ignore " + taskSpec.taskType);
                    return;
                } else {
                    uniqueWaitingTaskSet.add(taskSpec.taskType);
                }
            }
        }

        String executorType = taskSpec.executorType;
        BlockingQueue<EPTask> executorQueue = executorTaskQueueMap.get(executorType);
        if (executorQueue == null) {
            Log.e(TAG, "cannot find executor queue for executor " + executorType);
        } else {
            long now = System.currentTimeMillis();
            long cost = now - taskSpec.lastEnqueueMs;
            // A negative gap means the clock moved back. The stamp is reset and the gap is taken
            // as the current epoch time, so throttling does not hold the task.
            if (cost < 0) {
                taskSpec.lastEnqueueMs = 0;
                cost = now;
            }

            // For example, with sampleMs 5000 and the last enqueue 2000 ms ago, cost is 2000. The
            // task is re-posted as a delayed message after 3000 ms and passes through this check
            // again at that point.
            if (taskSpec.isUnique() && cost < taskSpec.sampleMs) {
                Log.d(TAG, "unique task delay " + (taskSpec.sampleMs - cost) + "ms to execute");
                dispatchHandler.sendMessageDelayed(EPTaskMessage.obtainTiming(dispatchHandler, task), taskSpec.sampleMs - cost);
            } else {
                // The stamp is set before offer, so throttling counts from this attempt even if
                // the queue rejects the task.
                taskSpec.lastEnqueueMs = now;
                // A rejected offer is treated as finished, which frees the unique slot so a later
                // submission can get through.
                if (!executorQueue.offer(task)) {
                    Log.e(TAG, String.format(Locale.getDefault(), "cannot put task %s to executor %s", task.getType(), executorType));
                    handleDoneTask(task, taskSpec);
                }

                int pendingTaskCount = executorQueue.size();
                if (pendingTaskCount > 10) {
                    Log.w(TAG, "executor " + executorType + " has too many pending task: " + pendingTaskCount);
                }
            }
        }
    }

    private void handleDoneTask(EPTask task, EPTaskSpec taskSpec) {
        // Non-unique tasks never hold a slot, so there is nothing to release for them.
        if (taskSpec.isUnique()) {
            synchronized (uniqueWaitingTaskSet) {
                Log.d(TAG, "unique task done " + taskSpec.taskType);
                uniqueWaitingTaskSet.remove(taskSpec.taskType);
            }
        }
    }
}
