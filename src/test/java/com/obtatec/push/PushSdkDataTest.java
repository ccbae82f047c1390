/*
 * Checks the push SDK's log broadcast and the registration data it keeps when the ROM's push
 * service is missing or old. Every test starts from PushTest.freshProcess, with the log switch off
 * and 8 GB of storage mounted, and tearDown ends the app. Log broadcasts are counted from the
 * shadow application's record of sent intents, which includes broadcasts that no receiver got.
 * Tests that create the flag file delete it again and set the log switch back to off in finally,
 * so later tests start without it.
 */
package com.obtatec.push;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;

import com.obtatec.cloud.gpe.core.common.bean.RegisterData;
import com.obtatec.cloud.gpe.data.RegisterDataManager;
import com.obtatec.cloud.gpe.utils.LogUtils;
import com.obtatec.database.framework.Database;
import com.obtatec.database.framework.DatabaseFactory;
import com.obtatec.database.framework.DatabaseUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lorriren.component.push.PushTest;
import lorriren.host.HostRunner;
import lorriren.host.Phone;
import lorriren.service.internal.sync.SyncTestPhone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The push SDK sends its log broadcast when the phone's storage holds the log flag file,
 * and on a phone without the ROM's push service it keeps the registration id in its own database.
 */
@RunWith(HostRunner.class)
public class PushSdkDataTest {
    /**
     * The action of the log broadcast, used both by the counter and by the receiver filter.
     */
    private static final String LOGPRINT = "com.obtatec.cloud.intent.action.LOGPRINT";
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Resetting comes first, so the SDK objects used below belong to this test.
        PushTest.freshProcess();
        LogUtils.setApcLogEnabled(false);
        app = RuntimeEnvironment.getApplication();
        Phone.mountStorage(8_000_000_000L);
    }

    @After
    public void tearDown() throws Exception {
        SyncTestPhone.endApp();
    }

    /**
     * Counts recorded broadcasts rather than delivered ones; the permission test relies on this to
     * see a broadcast that reached no receiver.
     */
    private int logBroadcasts() {
        int n = 0;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (LOGPRINT.equals(sent.getAction())) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void theLogBroadcastIsSentOnlyWhenTheFlagFileExists() throws Exception {
        PushAgentFactory.getInstance(app);
        // Without the flag file, creating the agent sends no log broadcast.
        assertEquals(0, logBroadcasts());

        // A second reset lets getInstance run its start-up again, this time with the flag file
        // present.
        PushTest.freshProcess();
        File flag = new File(Environment.getExternalStorageDirectory(), "push1234567890broadcast");
        assertTrue(flag.createNewFile());
        try {
            PushAgentFactory.getInstance(app);
            assertTrue(logBroadcasts() > 0);
            // The broadcast recorded last is taken as the log message.
            Intent log = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
            assertEquals("warning", log.getStringExtra("type"));
            // The message doubles as the assertion text, so a failure prints the doWhat it got.
            assertTrue(log.getStringExtra("doWhat"), log.getStringExtra("doWhat").contains("SDK[IMEI: "));
            assertTrue(log.getStringExtra("doWhat").contains("VERSION NAME: 2.3.0.e"));
        } finally {
            flag.delete();
            LogUtils.setApcLogEnabled(false);
        }
    }

    @Test
    public void withoutTheRomServiceTheSdkRegistersItselfAndReadsTheRidItKeeps() {
        PushAgent agent = PushAgentFactory.getInstance(app);
        agent.register();
        Intent register = shadowOf(app).getNextStartedService();
        // With no ROM service, registration starts a REGISTER service addressed to the app's own
        // package.
        assertEquals("com.obtatec.cloud.sdk.intent.REGISTER", register.getAction());
        assertEquals(app.getPackageName(), register.getPackage());
        // No rid is returned until a row exists.
        assertNull(agent.getRid());

        // Opens the SDK's database file at version 1; finally closes it even when an assertion
        // fails.
        Database db = DatabaseFactory.newSQLDatabase(app, "gionee_push.db", 1);
        try {
            RegisterDataManager data = new RegisterDataManager(db);
            RegisterData row = new RegisterData();
            row.setPackagename(app.getPackageName());
            row.setState(RegisterData.STATE_REGISTERED);
            row.setRid("sdk-rid-1");
            data.insert(row);
            // After the insert, getRid returns the row's rid.
            assertEquals("sdk-rid-1", agent.getRid());
            row.setRid("sdk-rid-2");
            // The update changes exactly one row, and getRid then returns the new rid.
            assertEquals(1, data.update(row));
            assertEquals("sdk-rid-2", agent.getRid());
            assertEquals(1, data.getRidCount());
            // After the single row is deleted, getRid is null again.
            assertEquals(1, data.delete(row));
            assertNull(agent.getRid());
        } finally {
            DatabaseUtils.closeDatabase(db);
        }
    }

    @Test
    public void onAnOldRomServiceTheSdkKeepsTheTagsAndReportsOnlyThoseStillSet() throws Exception {
        // Declares the ROM push service at the version this test treats as old.
        PushTest.romPushService(10000000);
        PushAgent agent = PushAgentFactory.getInstance(app);
        agent.setTags("album", "people");
        agent.delTags("people");
        agent.getAllTags();
        Intent tags = null;
        // Keeps the last TAGS broadcast, so the reply to getAllTags wins over any earlier one.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("com.obtatec.cloud.intent.TAGS".equals(sent.getAction())) {
                tags = sent;
            }
        }
        // After "people" is deleted, only "album" is reported as set.
        assertArrayEquals(new String[]{"album"}, tags.getStringArrayExtra("success_tags"));
    }

    @Test
    public void theLogBroadcastReachesOnlyAReceiverAllowedToReadLogs() throws Exception {
        List<Intent> received = new ArrayList<>();
        // A dynamically registered receiver that collects whatever log broadcasts are delivered to
        // it.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(LOGPRINT));
        File flag = new File(Environment.getExternalStorageDirectory(), "push1234567890broadcast");
        assertTrue(flag.createNewFile());
        try {
            PushAgentFactory.getInstance(app);
            // Delivery happens on the main looper, so it is run before anything is counted.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(logBroadcasts() > 0);
            // The broadcast is recorded as sent, yet none reaches the receiver while the app lacks
            // READ_LOGS.
            assertEquals("a receiver without the log permission reads no log", 0, received.size());

            // Resets, grants READ_LOGS and recreates the agent, so the log is sent again and now
            // reaches the receiver.
            PushTest.freshProcess();
            shadowOf(app).grantPermissions(Manifest.permission.READ_LOGS);
            PushAgentFactory.getInstance(app);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(received.get(received.size() - 1).getStringExtra("doWhat").contains("SDK[IMEI: "));
        } finally {
            flag.delete();
            LogUtils.setApcLogEnabled(false);
        }
    }
}
