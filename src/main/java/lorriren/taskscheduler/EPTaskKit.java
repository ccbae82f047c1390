/*
 * Process-wide entry point. The lazily created singleton loads task specs, executor specs and an
 * optional queue factory from EPComponents under the EPTasks keys. When no factory is registered,
 * it falls back to LinkedBlockingQueue, which has no fixed capacity. It then builds the
 * dispatcher, ignoring VoidResultTask's type, and starts it, so the dispatcher is ready by the
 * time getInstance returns.
 */
package lorriren.taskscheduler;

import lorriren.component.EPComponents;
import lorriren.component.Singleton;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public final class EPTaskKit implements Singleton {

    private static final String TAG = "EPG_EPTaskKit";

    private static EPTaskKit sInstance;

    public static synchronized EPTaskKit getInstance() {
        if (sInstance == null) {
            sInstance = new EPTaskKit();
        }
        return sInstance;
    }

    private EPTaskDispatcher dispatcher;

    @SuppressWarnings("unchecked")
    private EPTaskKit() {
        List<EPTaskSpec> taskSpecList = EPComponents.newComponentList(EPTasks.TASK_SPEC);
        List<EPTaskExecutorSpec> executorSpecList = EPComponents.newComponentList(EPTasks.TASK_EXECUTOR_SPEC);
        EPTaskQueueFactory taskQueueFactory = (EPTaskQueueFactory) EPComponents.newComponent(EPTasks.TASK_QUEUE_FACTORY);

        if (taskQueueFactory == null) {
            taskQueueFactory = () -> new LinkedBlockingQueue<>();
        }

        dispatcher = new EPTaskDispatcher(taskSpecList, executorSpecList, VoidResultTask.TYPE, taskQueueFactory);
        dispatcher.start();
    }

    public void submit(EPTask task) {
        dispatcher.addTask(task);
    }
}
