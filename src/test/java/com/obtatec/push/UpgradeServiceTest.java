/*
 * Runs the SDK's self-update path on a phone that has the ROM's push service. Each test makes a
 * tag change, picks the UpgradeService intent out of the started services, runs that service
 * through Robolectric until it stops itself, and judges the outcome from the text of every log
 * line. setUp declares the ROM service version, storage, network and phone-state permission, and
 * points push.upgrade_host at the stub API host. tearDown removes any upgrade.json and the host
 * property, so one test's answer does not reach the next.
 */
package com.obtatec.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import lorriren.component.push.LocalHttp;
import lorriren.component.push.PushTest;
import lorriren.host.HostRunner;
import lorriren.host.Phone;
import lorriren.service.internal.sync.SyncTestPhone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

/**
 * A tag change of the push SDK on a phone with the ROM's push service starts the
 * self-update service, which asks the update host (push.upgrade_host) for a newer push service;
 * with none it stops, a package that fails its checks is refused and not kept.
 */
@RunWith(HostRunner.class)
public class UpgradeServiceTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        PushTest.freshProcess();
        // Declares the ROM push service at the version given here, before the SDK is used.
        PushTest.romPushService(20300005);
        app = RuntimeEnvironment.getApplication();
        Phone.mountStorage(8_000_000_000L);
        SyncTestPhone.network(app, true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The update host is read from this property; the md5 test overrides it with its own local
        // server.
        System.setProperty("push.upgrade_host", System.getProperty("lorriren.api_host"));
        // Clears the captured log, so runUpdate sees only lines from this test.
        ShadowLog.clear();
    }

    @After
    public void tearDown() throws Exception {
        SyncTestPhone.endApp();
        new File(SyncTestPhone.serverDir(), "upgrade.json").delete();
        System.clearProperty("push.upgrade_host");
    }

    /** Changes a tag as an app would; returns the update service's intent that the SDK started. */
    private Intent tagChangeStartsTheUpdate() {
        // Drains every started service and keeps the last one whose component is UpgradeService;
        // null means the tag change started no update.
        PushAgentFactory.getInstance(app).setTags("album");
        Intent upgrade = null;
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (started.getComponent() != null && UpgradeService.class.getName().equals(started.getComponent().getClassName())) {
                upgrade = started;
            }
        }
        return upgrade;
    }

    private static String runUpdate(Intent intent) throws Exception {
        // Only create() is called; the test then waits up to 30 s for the service to call
        // stopSelf.
        ServiceController<UpgradeService> service = Robolectric.buildService(UpgradeService.class, intent).create();
        SyncTestPhone.waitFor("the update service to stop", 30_000, () -> shadowOf(service.get()).isStoppedBySelf());
        StringBuilder log = new StringBuilder();
        // Joins the messages of all captured log lines, whatever their tag, one per line.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }

    @Test
    public void withNoNewerPushServiceTheUpdateStops() throws Exception {
        Intent upgrade = tagChangeStartsTheUpdate();
        String log = runUpdate(upgrade);
        // The update request went to the stub host on the loopback address.
        assertTrue(log, log.contains("URL: http://127.0.0.1:"));
        assertTrue(log, log.contains("Upgrade error!"));
        // No apkData line means no download took place.
        assertFalse(log.contains("apkData"));
        // a second tag change within the SDK's interval starts no update
        assertEquals(null, tagChangeStartsTheUpdate());
    }

    @Test
    public void aDownloadedPackageThatIsNotThePushServiceIsRefusedAndDeleted() throws Exception {
        File dir = SyncTestPhone.serverDir();
        // The stub server dir gets a 13-byte text file under upgrade/, plus an upgrade.json answer
        // that names it.
        new File(dir, "upgrade").mkdirs();
        Files.write(new File(dir, "upgrade/gpe-2.4.apk").toPath(), "not a package".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "upgrade.json").toPath(),
                "{\"version\":20400000,\"file_name\":\"gpe-2.4.apk\"}".getBytes(StandardCharsets.UTF_8));

        String log = runUpdate(tagChangeStartsTheUpdate());
        // 13 is the byte length of "not a package", so the whole file was downloaded.
        assertTrue(log, log.contains("apkData: 13"));
        assertTrue(log, log.contains("Package error!"));
        assertFalse(log.contains("Upgrade success!"));
        // The refused file is not left on external storage.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "gpe-2.4.apk").exists());
    }

    @Test
    public void aPackageWhoseMd5DoesNotMatchIsRefusedBeforeItIsWritten() throws Exception {
        byte[] apk = "a push service package".getBytes(StandardCharsets.UTF_8);
        try (LocalHttp host = new LocalHttp()) {
            // The size matches the served bytes while the md5 does not, so the md5 is the only
            // check that can fail.
            String answer = "{\"version\":20400000,\"models\":[{\"fileName\":\"gpe-2.4.apk\",\"path\":\""
                    + host.base() + "/gpe-2.4.apk\",\"size\":" + apk.length
                    + ",\"md5\":\"0123456789abcdef0123456789abcdef\"}]}";
            host.serve("/synth/open/checkUpgrade.do", "application/json", answer.getBytes(StandardCharsets.UTF_8))
                    .serve("/gpe-2.4.apk", "application/vnd.android.package-archive", apk);
            // Set after setUp, so it replaces the stub API host; tearDown clears it.
            System.setProperty("push.upgrade_host", host.base());

            String log = runUpdate(tagChangeStartsTheUpdate());
            assertTrue(log, log.contains("Download file error! Md5 = 0123456789abcdef0123456789abcdef"));
            // No package error appears, so the refusal comes before any package check.
            assertFalse(log.contains("Package error!"));
            assertFalse(new File(Environment.getExternalStorageDirectory(), "gpe-2.4.apk").exists());
        }
    }
}
