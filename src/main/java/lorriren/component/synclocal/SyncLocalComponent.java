/*
 * Declares which classes this component supplies for each extension point, keyed by point name.
 * getFactoryMap builds a new map on each call, with one class per key: an idle initializer that
 * watches the media store, a main-page resume listener, a guest photo provider preparer and the
 * task spec that imports local media.
 */
package lorriren.component.synclocal;

import lorriren.component.EPComponent;
import lorriren.component.synclocal.adapter.app.MediaStoreMonitorStarter;
import lorriren.component.synclocal.adapter.main.SyncLocalOnMainResumeListener;
import lorriren.component.synclocal.adapter.photoprovider.GPhotoProviderPreparer;
import lorriren.component.synclocal.adapter.taskscheduler.GSyncLocalMediaTaskSpec;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public final class SyncLocalComponent implements EPComponent {
    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        Map<String, Set<Class<?>>> map = new HashMap<>();
        /*IdleInitializer*/
        map.put("app.initializer.idle", SetUtils.newHashSet(MediaStoreMonitorStarter.class));
        /*MainResumeListener*/
        map.put("page.main.resume", SetUtils.newHashSet(SyncLocalOnMainResumeListener.class));
        /*PhotoProviderPreparer*/
        map.put("photo.provider.guest.preparer", SetUtils.newHashSet(GPhotoProviderPreparer.class));
        /*EPTaskSpec*/
        map.put("framework.task.spec", SetUtils.newHashSet(GSyncLocalMediaTaskSpec.class));
        return map;
    }
}
