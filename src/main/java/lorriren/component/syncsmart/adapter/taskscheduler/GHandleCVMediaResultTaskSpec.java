/*
 * Handles the outcome of one CV task on the guest photo provider executor. It removes the finished
 * media id from the executor's shared in-flight set, re-emits the current library state, and
 * refills the free slots with new execute tasks. This closes the loop that keeps up to the worker
 * cap of media in progress until fillCVMediaList finds nothing pending or a check refuses.
 */
package lorriren.component.syncsmart.adapter.taskscheduler;

import lorriren.component.syncsmart.util.GSyncSmartUtil;
import lorriren.model.GLibModel;
import lorriren.model.data.LocalMedia;
import lorriren.presentation.BeanManager;
import lorriren.taskscheduler.EPTask;
import lorriren.taskscheduler.EPTaskExecutorSpec;
import lorriren.taskscheduler.EPTaskSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class GHandleCVMediaResultTaskSpec extends EPTaskSpec {
    private static final String TYPE = "GHandleCVMediaResultTask";

    public static Task newTask(LocalMedia localMedia, boolean success) {
        return new Task(localMedia, success);
    }

    public GHandleCVMediaResultTaskSpec() {
        // This runs on the same executor as the query task, so both see the same shared in-flight
        // set.
        super(TYPE, "EPGuestPhotoProviderExecutor", false, 0);
    }

    @Override
    public List<EPTask> call(EPTask epTask, EPTaskExecutorSpec epTaskExecutorSpec) {
        Task task = (Task) epTask;
        // 从任务表删除本地已经处理好的 localId
        Set<Long> currentTaskSet = GSyncSmartUtil.getCurrentCVSet(epTaskExecutorSpec);
        // Removing the id first frees a slot for the refill below. For example, with 3 ids in
        // flight, one finishing leaves 2, so the fill can add at most 1.
        currentTaskSet.remove(task.localMedia.localId);

        GLibModel libModel = (GLibModel) BeanManager.getInstance().get("guest_lib_model");
        // Re-emitting after each item lets listeners refresh, even when the state object itself
        // has not changed.
        libModel.emitLibStateChangeEvent(libModel.getLibState());

        List<EPTask> epTaskList = new ArrayList<>();
        List<LocalMedia> cvMedias = GSyncSmartUtil.fillCVMediaList(currentTaskSet);
        for (LocalMedia media : cvMedias) {
            epTaskList.add(GExecuteCVMediaTaskSpec.newTask(media));
        }
        return epTaskList;
    }

    static class Task implements EPTask {
        public final LocalMedia localMedia;
        public final boolean success;

        Task(LocalMedia localMedia, boolean success) {
            this.localMedia = localMedia;
            this.success = success;
        }

        @Override
        public String getType() {
            return TYPE;
        }
    }
}
