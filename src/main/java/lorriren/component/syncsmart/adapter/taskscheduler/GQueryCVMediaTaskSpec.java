/*
 * Defines the entry task of a CV pass, submitted by GSyncSmartUtil.syncSmart. It runs on the guest
 * photo provider executor, fetches the shared in-flight set, and turns whatever media
 * fillCVMediaList selects into execute tasks for the CV executor. Task carries no payload, and its
 * private constructor means instances come only from newTask.
 */
package lorriren.component.syncsmart.adapter.taskscheduler;

import lorriren.component.syncsmart.util.GSyncSmartUtil;
import lorriren.model.data.LocalMedia;
import lorriren.taskscheduler.EPTask;
import lorriren.taskscheduler.EPTaskExecutorSpec;
import lorriren.taskscheduler.EPTaskSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class GQueryCVMediaTaskSpec extends EPTaskSpec {
    private static final String TYPE = "GQueryCVMediaTask";

    public static Task newTask() {
        return new Task();
    }

    public GQueryCVMediaTaskSpec() {
        super(TYPE, "EPGuestPhotoProviderExecutor", true, 2000);
    }

    @Override
    public List<EPTask> call(EPTask epTask, EPTaskExecutorSpec epTaskExecutorSpec) {
        Set<Long> currentTaskSet = GSyncSmartUtil.getCurrentCVSet(epTaskExecutorSpec);

        List<EPTask> epTaskList = new ArrayList<>();
        // When every slot is already taken, the list comes back empty and no work is added. The
        // running chain keeps refilling itself through result handling.
        List<LocalMedia> cvMedias = GSyncSmartUtil.fillCVMediaList(currentTaskSet);
        for (LocalMedia media : cvMedias) {
            epTaskList.add(GExecuteCVMediaTaskSpec.newTask(media));
        }
        return epTaskList;
    }

    public static class Task implements EPTask {
        private Task() {
        }

        @Override
        public String getType() {
            return TYPE;
        }
    }
}
