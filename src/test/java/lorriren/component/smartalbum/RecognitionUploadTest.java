/*
 * Checks that a guest's new photos go through recognition and that mobile data counts against a
 * daily quota. The private waitFor gives SyncTestPhone.waitFor 30 s; on timeout it rethrows with
 * every guest medium's cvId and the status model's cvDoneFirst flag, so a failure shows how far
 * each photo got. The first test imports two photos, starts a round with syncSmart and expects
 * positive ids and fresh server thumbnails. The second test imports the photos off Wi-Fi and
 * expects a count of 2. It then raises the count to 1000, imports a third photo through the
 * main-resume listener and expects that round to wait for Wi-Fi without claiming it.
 */
package lorriren.component.smartalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;

import lorriren.App;
import lorriren.component.EPComponents;
import lorriren.component.main.port.MainResumeListener;
import lorriren.component.synclocal.adapter.main.SyncLocalOnMainResumeListener;
import lorriren.component.syncsmart.util.GSyncSmartUtil;
import lorriren.host.HostRunner;
import lorriren.model.GLibModel;
import lorriren.model.GStatusModel;
import lorriren.model.data.CVState;
import lorriren.model.data.LocalMedia;
import lorriren.presentation.BeanManager;
import lorriren.service.internal.sync.SyncTestPhone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * For a guest, the new photos' thumbnails go to recognition (POST /guest/media/cv), each photo
 * keeps the recognition id the server gives, and the end of the round is reported (POST
 * /media/cv/done). On mobile data each claim counts against the day's quota and, once it is
 * spent, a new photo's round claims nothing and waits for Wi-Fi.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecognitionUploadTest {
    @After
    public void endApp() throws Exception {
        // Ends the app after each test so the next starts from a fresh state.
        SyncTestPhone.endApp();
    }

    private static void waitFor(GStatusModel status, java.util.function.BooleanSupplier done) {
        try {
            // The label is fixed, so the second test's timeout also reads "both photos
            // recognized".
            SyncTestPhone.waitFor("both photos recognized", 30_000, done);
        } catch (AssertionError e) {
            StringBuilder state = new StringBuilder(e.getMessage());
            for (LocalMedia m : SignedInPhone.guestMedia()) {
                state.append(' ').append(m.cvId);
            }
            throw new AssertionError(state + " done=" + status.getCvDoneFirst());
        }
    }

    @Test
    public void newPhotosAreSentForRecognitionAndTheRoundIsReported() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Taken 2 000 ms before the import; each thumbnail's modification time must be no earlier
        // than this.
        long start = System.currentTimeMillis() - 2_000;
        SignedInPhone.guestWithMedia();
        GStatusModel status = (GStatusModel) BeanManager.getInstance().get("guest_model");

        GSyncSmartUtil.syncSmart();
        waitFor(status, () -> {
            for (LocalMedia m : SignedInPhone.guestMedia()) {
                // Both 0 and -2 count as not finished; the wait also needs the round's done flag.
                if (m.cvId == 0 || m.cvId == -2L) {
                    return false;
                }
            }
            return status.getCvDoneFirst();
        });
        for (LocalMedia m : SignedInPhone.guestMedia()) {
            assertTrue(m.localPath + " keeps the server's recognition id: " + m.cvId, m.cvId > 0);
            // The server stores a thumbnail under cv/ named by the id; cvId 17 means cv/17 in the
            // server folder.
            File thumb = new File(new File(SyncTestPhone.serverDir(), "cv"), String.valueOf(m.cvId));
            assertTrue("the server keeps the thumbnail of " + m.localPath, thumb.lastModified() >= start);
        }
    }

    @Test
    public void onMobileDataTheDaysQuotaIsCountedAndOnceSpentTheRoundWaitsForWifi() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // network(app, false) puts the phone off Wi-Fi, the case in which each claim counts
        // against the day's quota.
        SyncTestPhone.network(app, false);
        // the import starts a round, on mobile data: each claim counts
        SignedInPhone.guestWithMedia();
        GStatusModel status = (GStatusModel) BeanManager.getInstance().get("guest_model");
        waitFor(status, () -> {
            for (LocalMedia m : SignedInPhone.guestMedia()) {
                // Here any non-positive id means not yet; the done flag is not awaited.
                if (m.cvId <= 0) {
                    return false;
                }
            }
            return true;
        });
        // Two photos claimed on mobile data give a count of 2.
        assertEquals(2, status.getCVTodayMobileCount());

        // with the day's 1000 spent, the next photo's round claims nothing and waits for Wi-Fi
        status.setCVTodayMobileCount(1000);
        // A third photo is added to the media store; the resume listener below imports it as the
        // main screen would.
        SyncTestPhone.addToMediaStore(app, SyncTestPhone.photo("IMG_3.jpg", 1, 0, 60_000));
        // Only the SyncLocalOnMainResumeListener from the "page.main.resume" component list is
        // run.
        for (MainResumeListener listener : EPComponents.<MainResumeListener>newComponentList("page.main.resume")) {
            if (listener instanceof SyncLocalOnMainResumeListener) {
                listener.onResume(Robolectric.setupActivity(Activity.class), true);
            }
        }
        GLibModel lib = (GLibModel) BeanManager.getInstance().get("guest_lib_model");
        // Waits until the third photo is in the library and the library's recognition state is
        // WAIT_WIFI.
        SyncTestPhone.waitFor("the round waiting for Wi-Fi", 20_000, () -> SignedInPhone.guestMedia().size() == 3
                && lib.getLibState().getCVState() == CVState.WAIT_WIFI);
        // guestMedia sorts by path, so index 2 is IMG_3.jpg. Its id stays 0 because it was never
        // claimed.
        assertEquals(0, SignedInPhone.guestMedia().get(2).cvId);
        // The count is unchanged, so the waiting round claimed nothing.
        assertEquals(1000, status.getCVTodayMobileCount());
    }
}
