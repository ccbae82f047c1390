/*
 * Defines the task that runs CV on one local media item on the CV executor and then passes the
 * outcome to a result-handling task. Tasks are built through newTask. call reads the media from
 * the Task, runs GSyncSmartUtil.cvMedia, and returns exactly one follow-up task that carries the
 * media and its boolean result.
 */
package lorriren.component.syncsmart.adapter.taskscheduler;

import lorriren.component.syncsmart.util.GSyncSmartUtil;
import lorriren.model.data.LocalMedia;
import lorriren.taskscheduler.EPTask;
import lorriren.taskscheduler.EPTaskExecutorSpec;
import lorriren.taskscheduler.EPTaskSpec;

import java.util.List;

import solid.util.Lists;

public class GExecuteCVMediaTaskSpec extends EPTaskSpec {
    private static final String TYPE = "GExecuteCVMediaTask";

    public static Task newTask(LocalMedia localMedia) {
        return new Task(localMedia);
    }

    public GExecuteCVMediaTaskSpec() {
        // Binding to the CV executor type puts these tasks under its worker cap, the same cap that
        // limits how many media fillCVMediaList hands out.
        super(TYPE, GMediaCVExecutorSpec.EXECUTOR_TYPE, false, 0);
    }

    @Override
    public List<EPTask> call(EPTask epTask, EPTaskExecutorSpec epTaskExecutorSpec) {
        Task task = (Task) epTask;
        LocalMedia localMedia = task.localMedia;
        boolean result = GSyncSmartUtil.cvMedia(localMedia);

        // The follow-up task runs on the photo provider executor, where the shared in-flight set
        // lives.
        return Lists.newArrayList(new EPTask[]{GHandleCVMediaResultTaskSpec.newTask(localMedia, result)});
    }

    static class Task implements EPTask {
        final LocalMedia localMedia;

        Task(LocalMedia localMedia) {
            this.localMedia = localMedia;
        }

        @Override
        public String getType() {
            return TYPE;
        }
    }
}
