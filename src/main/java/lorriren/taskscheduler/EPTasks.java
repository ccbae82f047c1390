/*
 * Keys under which EPTaskKit looks up task specs, executor specs and the queue factory in
 * EPComponents.
 */
package lorriren.taskscheduler;

public final class EPTasks {
    public static final String TASK_SPEC = "framework.task.spec";
    public static final String TASK_EXECUTOR_SPEC = "framework.task.executor.spec";
    public static final String TASK_QUEUE_FACTORY = "framework.taskqueue.factory";
}
