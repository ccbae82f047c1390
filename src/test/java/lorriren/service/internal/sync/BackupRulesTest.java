package lorriren.service.internal.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import lorriren.App;
import lorriren.B;
import lorriren.component.backup.adapter.mine.BackupMineItemComponent;
import lorriren.component.main.InitPresenter;
import lorriren.host.HostRunner;
import lorriren.presentation.BeanManager;

import solid.infrastructure.PowerMonitor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;
import java.util.Set;

/**
 * Backup waits while the network, the charger or the battery is not what the
 * settings allow (Wi-Fi only, charging only, the 20% battery threshold), the mine tab's backup row
 * saying why, and goes on once they are.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackupRulesTest {

    @After
    public void endApp() throws Exception {
        SyncTestPhone.endApp();
    }

    @Test
    public void uploadWaitsForWhatTheSettingsAllow() throws Exception {
        SyncTestPhone.mountStorage();
        File photo = SyncTestPhone.photo("IMG_0003.jpg", 0, 0, 3_600_000);
        SyncTestPhone.mediaStore();
        App app = (App) RuntimeEnvironment.getApplication();
        SyncTestPhone.network(app, false);
        SyncTestPhone.battery(app, 80, false);
        SyncTestPhone.startApp();
        SyncTestPhone.signIn(app, "rules-" + System.nanoTime());
        CloudBackupTest.initLibrary();
        long uid = B.appModel().getUid();

        CloudBackupTest.BackupRow row = new CloudBackupTest.BackupRow();
        row.click();
        row.resume();
        // mobile data while the setting allows Wi-Fi only
        row.waitFor(app.getString(lorriren.component.mine.R.string.lib_title_wait_for_net));

        // mobile data allowed, but only while charging (at every step one rule still holds the
        // upload back, whenever the sync service looks)
        B.sessionModel().setSyncPowerPluginEnable(true);
        B.sessionModel().setSyncInMobileEnable(true);
        B.syncManager().setCheckUpload(lorriren.model.data.TriggerReason.USER_ENABLE_UPLOAD);
        row.waitFor(app.getString(lorriren.component.mine.R.string.lib_title_wait_for_power));

        // any power, but the battery is under the threshold (20%): the phone reports it before the
        // charger rule is lifted
        PowerMonitor power = (PowerMonitor) BeanManager.getInstance().get("power_monitor");
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 19).putExtra("scale", 100));
        SyncTestPhone.waitFor("the low battery", 15_000, () -> !power.isBatteryOk());
        B.sessionModel().setSyncPowerPluginEnable(false);
        B.syncManager().setCheckUpload(lorriren.model.data.TriggerReason.USER_ENABLE_UPLOAD);
        row.waitFor(app.getString(lorriren.component.mine.R.string.lib_title_wait_for_battery_ok));
        assertTrue(SyncTestPhone.serverMd5s(uid).isEmpty());

        // plugging the charger in lets the upload go
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        String md5 = SyncTestPhone.md5(photo);
        SyncTestPhone.waitFor("the upload on the charger", 30_000, () -> {
            try {
                return SyncTestPhone.serverMd5s(uid).contains(md5);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
    }

}
