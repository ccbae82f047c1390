/*
 * Task spec that runs a full media import through the guest photo provider whenever a
 * GSyncLocalMediaTaskSpec.Task is submitted. newTask creates the only kind of task object, and its
 * type string matches this spec's TYPE.
 */
package lorriren.component.synclocal.adapter.taskscheduler;

import android.util.Log;

import lorriren.component.EPComponents;
import lorriren.component.photoprovider.PhotoProvider;
import lorriren.taskscheduler.EPTask;
import lorriren.taskscheduler.EPTaskExecutorSpec;
import lorriren.taskscheduler.EPTaskSpec;
import lorriren.taskscheduler.VoidResultTask;

import java.util.List;

import solid.util.Lists;

public class GSyncLocalMediaTaskSpec extends EPTaskSpec {
    private static final String TAG = "EPG_GSyncLMTaskSpec";
    private static final String TYPE = "GSyncLocalMediaTask";

    public GSyncLocalMediaTaskSpec() {
        super(TYPE, "EPGuestPhotoProviderExecutor", true, 1000l);
    }

    public static Task newTask() {
        return new Task();
    }

    @Override
    public List<EPTask> call(EPTask task, EPTaskExecutorSpec executorSpec) {
        try {
            // The provider is looked up again on each run. A missing provider is only logged.
            PhotoProvider photoProvider = (PhotoProvider) EPComponents.newComponent("photo.provider.guest");
            if (photoProvider != null) {
                photoProvider.importMedia();
            } else {
                Log.e(TAG, "cannot find photo provider to import media");
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Log.e(TAG, e.toString());
        }
        return Lists.newArrayList(new VoidResultTask());
    }

    public static class Task implements EPTask {
        /**
         * Private so that tasks can only be made through newTask.
         */
        private Task() {
        }

        @Override public String getType() {
            return TYPE;
        }
    }
}
