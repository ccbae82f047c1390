/*
 * Describes one task type: the executor that runs it, whether it is unique, and its throttle
 * interval. As an RxJava Func2, its call runs a task with the executor spec and returns follow-up
 * tasks. lastEnqueueMs records the time of the latest enqueue.
 */
package lorriren.taskscheduler;

import java.util.List;

import rx.functions.Func2;

public abstract class EPTaskSpec implements Func2<EPTask, EPTaskExecutorSpec, List<EPTask>> {

    public final String taskType;
    public final String executorType;
    public final long sampleMs;
    public final boolean isUnique;

    public volatile long lastEnqueueMs;

    protected EPTaskSpec(String taskType, String executorType, boolean isUnique, long sampleMs) {
        this.taskType = taskType;
        this.executorType = executorType;
        this.isUnique = isUnique;
        this.sampleMs = sampleMs;
    }

    protected boolean isUnique() {
        return isUnique;
    }
}
