/*
 * Registers factory classes under string keys for the component framework. getFactoryMap pairs a
 * task executor spec key with the guest photo executor spec, and the media command key with four
 * delete menu item classes. GuestPhotoProviderExecutorSpec is the spec registered under the first
 * key.
 */
package lorriren.component.base;

import lorriren.component.EPComponent;
import lorriren.component.base.adapter.command.DeleteMosaicMediaListMenuItem;
import lorriren.component.base.adapter.command.DeletePreviewMediaListMenuItem;
import lorriren.component.base.adapter.command.FolderDeleteMosaicMediaListMenuItem;
import lorriren.component.base.adapter.command.FolderDeletePreviewMediaListMenuItem;
import lorriren.taskscheduler.EPTaskExecutorSpec;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public class BaseComponent implements EPComponent {
    public static final String UI_COMMAND_REGISTRY = "/ui/command/registry";
    public static final String UI_COMMAND_MEDIA = "/ui/command/media";
    public static final String UI_PREVIEW_OVERLAY = "/ui/preview/overlay";
    public static final String UI_PREVIEW_JOB_FACTORY = "/ui/preview/job.factory";
    public static final String UI_MOSAIC_MEDIA_OVERLAY = "ui.mosaic.media.overlay";
    public static final String BASEACTIVITY_POST_RESUME_LISTENER = "baseactivity.listener.postresume";
    public static final String APP_IDLE_INITIALIZER = "app.initializer.idle";

    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        // A new map is built on each call, so a caller that changes the result does not affect
        // later calls.
        Map<String, Set<Class<?>>> map = new HashMap<>();

        // factories
        map.put("framework.task.executor.spec", SetUtils.newHashSet(GuestPhotoProviderExecutorSpec.class));
        // The values are sets, so the order of the four menu item classes is not part of what
        // callers get.
        map.put(UI_COMMAND_MEDIA, SetUtils.newHashSet(DeleteMosaicMediaListMenuItem.class, DeletePreviewMediaListMenuItem.class,
                FolderDeleteMosaicMediaListMenuItem.class, FolderDeletePreviewMediaListMenuItem.class));

        return map;
    }


    public static class GuestPhotoProviderExecutorSpec extends EPTaskExecutorSpec {
        public static final String TYPE = "EPGuestPhotoProviderExecutor";

        public GuestPhotoProviderExecutorSpec() {
            // Passes the TYPE name and 1 to EPTaskExecutorSpec, so each instance describes the
            // same executor type.
            super(TYPE, 1);
        }
    }
}
