/*
 * Declares the classes this component supplies for each extension point; a new map is built on
 * each call. It registers an idle initializer for media import monitoring, a main-page resume
 * listener, a task executor spec, and three task specs that query, execute and handle CV media
 * work.
 */
package lorriren.component.syncsmart;

import lorriren.component.EPComponent;
import lorriren.component.syncsmart.adapter.app.GMediaImportMonitorStarter;
import lorriren.component.syncsmart.adapter.main.SyncSmartOnMainResumeListener;
import lorriren.component.syncsmart.adapter.taskscheduler.GExecuteCVMediaTaskSpec;
import lorriren.component.syncsmart.adapter.taskscheduler.GHandleCVMediaResultTaskSpec;
import lorriren.component.syncsmart.adapter.taskscheduler.GMediaCVExecutorSpec;
import lorriren.component.syncsmart.adapter.taskscheduler.GQueryCVMediaTaskSpec;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.util.SetUtils;

public final class SyncSmartComponent implements EPComponent {
    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        Map<String, Set<Class<?>>> map = new HashMap<>();
        /*IdleInitializer*/
        map.put("app.initializer.idle", SetUtils.newHashSet(GMediaImportMonitorStarter.class));
        /*MainResumeListener*/
        map.put("page.main.resume", SetUtils.newHashSet(SyncSmartOnMainResumeListener.class));
        // The executor spec is registered under its own key, separate from the task specs that
        // rely on an executor.
        map.put("framework.task.executor.spec", SetUtils.newHashSet(GMediaCVExecutorSpec.class));
        // All three task specs share one set under the task spec key, so each of them is
        // registered from this component.
        map.put("framework.task.spec", SetUtils.newHashSet(
                GQueryCVMediaTaskSpec.class,
                GExecuteCVMediaTaskSpec.class,
                GHandleCVMediaResultTaskSpec.class
        ));
        return map;
    }
}
