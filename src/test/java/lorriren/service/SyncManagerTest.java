package lorriren.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import lorriren.model.data.TriggerReason;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The flags of the "sync_spirit" bean and the tasks they queue for the sync service: a local check
 * queues md5, CV and upload; settings go before resume work; bursts of "device media changed"
 * collapse into one import now and one when the 2 s window ends, independently of the cloud flag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyncManagerTest {
    private SyncManager syncManager;
    private BlockingQueue<?> queue;

    @Before
    public void setUp() throws Exception {
        // Only flags are raised here: the service threads (onCreate) are not started, so the
        // models it would use are not needed.
        syncManager = new SyncManager(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null);
        Object spirit = field(syncManager, "syncSpirit");
        queue = (BlockingQueue<?>) field(spirit, "syncTaskQueue");
    }

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private List<String> drain() throws Exception {
        List<String> types = new ArrayList<>();
        Object task;
        while ((task = queue.poll()) != null) {
            types.add(String.valueOf(field(task, "type")));
        }
        return types;
    }

    @Test
    public void localCheckAndSettingsQueueTheirTasks() throws Exception {
        syncManager.setCheckLocal(TriggerReason.WAKE_UP);
        List<String> types = drain();
        Collections.sort(types);
        assertEquals(Arrays.asList("RESUME_CV", "RESUME_MD5", "RESUME_UPLOAD"), types);

        syncManager.setCheckUpload(TriggerReason.SYNC_ADAPTER);
        syncManager.setEnableUpload();
        assertEquals(Arrays.asList("SETTING_ENABLE_UPLOAD", "RESUME_UPLOAD"), drain());
    }

    @Test
    public void burstsOfChangesCollapseIntoOneRerunPerWindow() throws Exception {
        syncManager.setDeviceMediaChanged(TriggerReason.MEDIA_OBSERVER);
        syncManager.setDeviceMediaChanged(TriggerReason.MEDIA_OBSERVER);
        syncManager.setDeviceMediaChanged(TriggerReason.SYNC_ADAPTER);
        // the cloud flag has its own window, so it is not held back by the busy import
        syncManager.setCloudMayChanged(TriggerReason.SYNC_ADAPTER);
        List<String> types = drain();
        Collections.sort(types);
        assertEquals(Arrays.asList("RESUME_IMPORT", "RESUME_SELF_UPDATE"), types);

        List<String> later = new ArrayList<>();
        long deadline = System.currentTimeMillis() + 20000;
        while (later.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            later.addAll(drain());
        }
        assertEquals(Collections.singletonList("RESUME_IMPORT"), later);
    }
}
