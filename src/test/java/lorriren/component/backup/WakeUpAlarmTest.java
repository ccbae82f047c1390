/*
 * Checks that the repeating alarm set when the app starts is what gets a waiting photo backed up.
 * After SyncTriggers leaves one camera photo unuploaded with backup on, the test reads the next
 * alarm from Robolectric's alarm shadow and checks its type, interval and trigger time. It then
 * fires the alarm's pending intent and waits until the server lists the photo's MD5. The app is
 * ended after the test.
 */
package lorriren.component.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.AlarmManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ISyncAdapter;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;

import lorriren.App;
import lorriren.B;
import lorriren.component.backup.syncadapter.SyncService;
import lorriren.component.main.InitPresenter;
import lorriren.host.HostRunner;
import lorriren.service.internal.sync.SyncTestPhone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBinder;

import java.io.File;
import java.io.IOException;

/**
 * With backup on but nothing asking for it, a photo waits; the hourly alarm set at start
 * (its broadcast reaching WakeUpReceiver) makes the sync service look at local media and upload it.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WakeUpAlarmTest {

    @After
    public void endApp() throws Exception {
        SyncTestPhone.endApp();
    }


    @Test
    public void hourlyAlarmUploadsWaitingMedia() throws Exception {
        // Taken before any setup, so the alarm set during signedInWithWaitingPhoto must trigger no
        // earlier than this moment plus 3_600_000 ms.
        long started = System.currentTimeMillis();
        App app = SyncTriggers.signedInWithWaitingPhoto("IMG_0001.jpg");
        // The MD5 of the file in the camera folder is what the server's list must come to contain.
        String md5 = SyncTestPhone.md5(new File(SyncTestPhone.cameraDir(), "IMG_0001.jpg"));

        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.RTC, alarm.getType());
        // 60 * 60 * 1000 = 3_600_000 ms, so the alarm repeats hourly; RTC means it does not wake a
        // sleeping device.
        assertEquals(60 * 60 * 1000L, alarm.getIntervalMs());
        // set at the app's start, an hour ahead
        assertTrue(alarm.getTriggerAtMs() >= started + 60 * 60 * 1000L);

        // Sending the pending intent delivers the alarm's broadcast now, without moving the clock
        // ahead an hour.
        alarm.operation.send();
        // Returns once the server lists the MD5, and fails after 30 seconds.
        SyncTriggers.waitForUpload(md5);
    }

}
