package lorriren.component.backup;

import static org.junit.Assert.assertTrue;

import lorriren.App;
import lorriren.B;
import lorriren.component.main.InitPresenter;
import lorriren.service.internal.sync.SyncTestPhone;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** The state the sync triggers start from. */
final class SyncTriggers {
    private SyncTriggers() {
    }

    /** Signed in on Wi-Fi, the library initialised, then backup switched on: nothing is uploading. */
    static App signedInWithWaitingPhoto(String name) throws Exception {
        SyncTestPhone.mountStorage();
        SyncTestPhone.photo(name, 0, 0, 3_600_000);
        SyncTestPhone.mediaStore();
        App app = (App) RuntimeEnvironment.getApplication();
        SyncTestPhone.network(app, true);
        SyncTestPhone.battery(app, 80, false);
        SyncTestPhone.startApp();
        SyncTestPhone.signIn(app, "trigger-" + System.nanoTime());
        new InitPresenter().init().toBlocking().lastOrDefault(null);
        B.sessionModel().setInitPhase(100);
        // the first check of local media finds backup off and pauses; the phone goes offline and
        // the checks still under way end (paused), so none sees both the network and backup on
        SyncTestPhone.waitFor("the paused backup", 20_000, () -> B.libModel().getLibState().isPausing());
        SyncTestPhone.offline(app);
        SyncTestPhone.waitForSyncIdle(B.syncManager());
        B.sessionModel().setSyncEnable(true);
        SyncTestPhone.waitForSyncIdle(B.syncManager());
        // back on Wi-Fi, with nothing asking for a backup, the photo waits
        SyncTestPhone.network(app, true);
        SyncTestPhone.idle();
        assertTrue(SyncTestPhone.serverMd5s(B.appModel().getUid()).isEmpty());
        return app;
    }

    static void waitForUpload(String md5) {
        long uid = B.appModel().getUid();
        SyncTestPhone.waitFor("the upload of " + md5, 30_000, () -> {
            try {
                return SyncTestPhone.serverMd5s(uid).contains(md5);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
    }

}
