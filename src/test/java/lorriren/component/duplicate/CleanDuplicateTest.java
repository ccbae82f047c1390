/*
 * Tests the duplicate scan through CleanDuplicatePresenter on camera photos whose times are picked
 * to fall inside or outside a group. Each test writes photos, fills the media store and starts the
 * app. syncLibrary then imports the media into the guest library off the main thread, and only
 * after that is loadDuplicateList run to its last emission. The cases are a pair plus an outsider,
 * a pair completed by a photo added later, a pair taken too far apart, and reads of the detector's
 * data while twenty groups are added. The file fields are filled per test and compared through
 * paths.
 */
package lorriren.component.duplicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.util.Pair;

import lorriren.App;
import lorriren.component.synclocal.util.GSyncLocalUtil;
import lorriren.host.HostRunner;
import lorriren.model.GLibModel;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.presentation.BeanManager;
import lorriren.presentation.widget.mosaic.MediaSection;
import lorriren.service.internal.sync.SyncTestPhone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;


/**
 * The duplicate cleaner's scan (its presenter, as the screen starts it) groups the two
 * near-copies of the camera folder (taken minutes apart) and leaves the different photo out.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CleanDuplicateTest {

    @After
    public void endApp() throws Exception {
        SyncTestPhone.endApp();
    }


    @Test
    public void detectorGroupsTheTwoNearCopiesOnly() throws Exception {
        App app = phoneWithThreePhotos();
        // The import comes before the scan, so the library has entries for the scan to group.
        syncLibrary();
        CleanDuplicatePresenter presenter = new CleanDuplicatePresenter(Robolectric.setupActivity(Activity.class));
        // last() blocks until the observable completes and keeps its final emission, which holds
        // the finished scan's data.
        SimilarDetector.SimilarDetectNotificationData data = presenter.loadDuplicateList().toBlocking().last();

        assertEquals(1, data.mediaList.size());
        // The group is compared as a set of paths, so the order in which the scan lists the two
        // photos does not matter.
        Set<String> paths = paths(data.mediaList.get(0));
        assertEquals(new HashSet<>(Arrays.asList(first.getAbsolutePath(), copy.getAbsolutePath())), paths);

        // the group is kept in the guest library; the different photo stays outside it
        GLibModel libModel = (GLibModel) BeanManager.getInstance().get("guest_lib_model");
        List<String> grouped = new ArrayList<>();
        // queryAllDuplicate runs off the main thread; groups of a single photo are skipped, so
        // only real groups add paths.
        for (Pair<Long, List<LocalMedia>> group : SyncTestPhone.offMain(libModel::queryAllDuplicate)) {
            if (group.second.size() > 1) {
                for (LocalMedia media : group.second) {
                    grouped.add(media.localPath);
                }
            }
        }
        // Exactly two paths across all groups: the pair, each listed once.
        assertEquals(2, grouped.size());
        assertTrue(grouped.containsAll(paths));
        assertFalse(grouped.contains(other.getAbsolutePath()));
    }

    @Test
    public void laterScanGroupsANewPhotoTakenBeforeTheNewest() throws Exception {
        SyncTestPhone.mountStorage();
        first = SyncTestPhone.photo("IMG_0001.jpg", 0, 0, 180_000);
        other = SyncTestPhone.photo("IMG_0003.jpg", 1, 0, 60_000);
        SyncTestPhone.mediaStore();
        App app = SyncTestPhone.startApp();
        syncLibrary();
        CleanDuplicatePresenter presenter = new CleanDuplicatePresenter(Robolectric.setupActivity(Activity.class));
        // With only the first and the different photo, no group exists yet.
        assertEquals(0, presenter.loadDuplicateList().toBlocking().last().mediaList.size());

        // a near-copy of the first photo arrives later (copied from another phone), taken before
        // the newest photo of the library
        copy = SyncTestPhone.photo("IMG_0002.jpg", 0, 8, 120_000);
        // The new file enters the media store while the app runs, and the next syncLibrary imports
        // it; its 120_000 lies between first's 180_000 and other's 60_000.
        SyncTestPhone.addToMediaStore(app, copy);
        syncLibrary();
        // The same presenter scans again, and this time the pair must appear.
        SimilarDetector.SimilarDetectNotificationData data = presenter.loadDuplicateList().toBlocking().last();

        assertEquals(1, data.mediaList.size());
        Set<String> paths = paths(data.mediaList.get(0));
        assertEquals(new HashSet<>(Arrays.asList(first.getAbsolutePath(), copy.getAbsolutePath())), paths);
    }

    @Test
    public void nearCopiesTakenMoreThanSixMinutesApartStaySeparate() throws Exception {
        SyncTestPhone.mountStorage();
        // 1_200_000 - 480_000 = 720_000 ms, twelve minutes, past the six minutes in the test's
        // name, so the scan must find no group.
        first = SyncTestPhone.photo("IMG_0001.jpg", 0, 0, 1_200_000);
        copy = SyncTestPhone.photo("IMG_0002.jpg", 0, 8, 480_000);
        SyncTestPhone.mediaStore();
        SyncTestPhone.startApp();
        syncLibrary();
        CleanDuplicatePresenter presenter = new CleanDuplicatePresenter(Robolectric.setupActivity(Activity.class));

        assertEquals(0, presenter.loadDuplicateList().toBlocking().last().mediaList.size());
    }

    @Test
    public void scanDataCanBeReadWhileTheScanAddsGroups() throws Exception {
        SyncTestPhone.mountStorage();
        // twenty pairs of near-copies, each pair taken ten minutes after the one before
        for (int i = 0; i < 20; i++) {
            // For i = 0 this writes IMG_100 at 60_000 and IMG_101 at 120_000; i = 19 gives IMG_138
            // and IMG_139 at 11_460_000 and 11_520_000; each pair is one minute apart and ten
            // minutes from the next.
            SyncTestPhone.photo("IMG_" + (100 + 2 * i) + ".jpg", 0, 0, 60_000 + i * 600_000L);
            SyncTestPhone.photo("IMG_" + (101 + 2 * i) + ".jpg", 0, 8, 120_000 + i * 600_000L);
        }
        SyncTestPhone.mediaStore();
        SyncTestPhone.startApp();
        syncLibrary();
        CleanDuplicatePresenter presenter = new CleanDuplicatePresenter(Robolectric.setupActivity(Activity.class));
        AtomicBoolean done = new AtomicBoolean();
        // Subscribed rather than blocked on, so the main thread stays free to read while the scan
        // runs; either an error or completion ends the loop below.
        presenter.loadDuplicateList().subscribe(data -> { }, e -> done.set(true), () -> done.set(true));

        // the main thread reads the scan's data while the io scan adds the groups
        while (!done.get()) {
            // An exception thrown by a read taken mid-scan fails the test here.
            SimilarDetector.getInstance().getScanData();
        }
        // Twenty groups, one per pair, once the scan has ended.
        assertEquals(20, SimilarDetector.getInstance().getScanData().mediaList.size());
    }

    /** The phone's media taken into the guest library. */
    private static void syncLibrary() {
        // The lambda returns null because it must return a value; the call returns once the
        // import's await has ended.
        SyncTestPhone.offMain(() -> {
            GSyncLocalUtil.initLocal().await();
            return null;
        });
    }

    /**
     * Each item is cast to LocalMedia, so a group holding any other kind of media throws
     * ClassCastException.
     */
    private static Set<String> paths(MediaSection group) {
        Set<String> paths = new HashSet<>();
        for (Media media : group.items) {
            paths.add(((LocalMedia) media).localPath);
        }
        return paths;
    }

    /**
     * Each test sets the fields it uses, and one that never sets other leaves it null.
     */
    private File first;
    private File copy;
    private File other;

    /** Two near-copies and a different photo, taken a minute apart, in the camera folder. */
    private App phoneWithThreePhotos() throws Exception {
        SyncTestPhone.mountStorage();
        // The last arguments step down by 60_000 ms, from 180_000 to 60_000.
        first = SyncTestPhone.photo("IMG_0001.jpg", 0, 0, 180_000);
        copy = SyncTestPhone.photo("IMG_0002.jpg", 0, 8, 120_000);
        other = SyncTestPhone.photo("IMG_0003.jpg", 1, 0, 60_000);
        SyncTestPhone.mediaStore();
        return SyncTestPhone.startApp();
    }
}
