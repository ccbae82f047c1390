/*
 * Sets up a phone with one camera photo and one photo moved into a separate "Scans" folder, signs
 * in and initialises the library, then flips the Scans folder's switch twice and polls the library
 * after each flip. switchFolder drives the screen: it opens the activity, finds the row through
 * row, clicks it and destroys the activity. row has to force a measure and layout, because the
 * list has no child views until then. inLibrary answers each poll by querying all public media off
 * the main thread and matching a LocalMedia by absolute path. endApp runs after each test, so each
 * test starts the app again.
 */
package lorriren.component.setting;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import lorriren.App;
import lorriren.B;
import lorriren.component.main.InitPresenter;
import lorriren.host.HostRunner;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.service.internal.sync.SyncTestPhone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The backup folder screen lists the device's photo folders with a switch each; switching a
 * folder on and leaving the screen brings that folder's photos into the signed-in library, switching
 * it off takes them out.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackupDirSettingTest {

    @After
    public void endApp() throws Exception {
        SyncTestPhone.endApp();
    }

    @Test
    public void switchingAFolderOnAndOffBringsItsPhotosInAndOut() throws Exception {
        SyncTestPhone.mountStorage();
        SyncTestPhone.photo("IMG_0001.jpg", 0, 0, 3_600_000);
        // Two levels above the camera folder, so the scan ends up outside the camera folder's
        // tree.
        File scans = new File(SyncTestPhone.cameraDir().getParentFile().getParentFile(), "Scans");
        // The helper writes into the camera folder, so the file is created there and then renamed
        // into Scans.
        File scan = SyncTestPhone.photo("SCAN_0001.jpg", 1, 0, 3_600_000);
        scans.mkdirs();
        File moved = new File(scans, scan.getName());
        scan.renameTo(moved);
        SyncTestPhone.mediaStore();
        App app = (App) RuntimeEnvironment.getApplication();
        // Registered after mediaStore() and by its moved path, so the library can only meet the
        // scan under Scans.
        SyncTestPhone.addToMediaStore(app, moved);
        SyncTestPhone.network(app, true);
        SyncTestPhone.startApp();
        SyncTestPhone.signIn(app, "dirs-" + System.nanoTime());
        // Blocks until init completes; lastOrDefault(null) keeps an init that emits nothing from
        // throwing.
        new InitPresenter().init().toBlocking().lastOrDefault(null);
        B.sessionModel().setInitPhase(100);
        // Precondition: the Scans folder is not backed up until its switch is turned on.
        assertTrue(!inLibrary(moved));

        switchFolder(app, "Scans");
        SyncTestPhone.waitFor("the folder's photo in the library", 20_000, () -> inLibrary(moved));

        // switched off again, the folder's photos leave the library (the file stays on the phone)
        switchFolder(app, "Scans");
        // The second flip turns the same switch back off, because switchFolder clicks rather than
        // sets a state.
        SyncTestPhone.waitFor("the folder's photo to leave the library", 20_000, () -> !inLibrary(moved));
        assertTrue(moved.exists());
    }

    /** Opens the backup folder screen, flips the folder's switch and leaves the screen. */
    private static void switchFolder(App app, String folder) {
        ActivityController<BackupDirSettingActivity> screen = Robolectric.buildActivity(BackupDirSettingActivity.class,
                new Intent(app, BackupDirSettingActivity.class)).setup();
        RecyclerView list = (RecyclerView) screen.get().findViewById(R.id.recycler_view);
        // The list fills asynchronously, so row returns null until the Scans row has been bound
        // and laid out.
        SyncTestPhone.waitFor("the folder list", 10_000, () -> row(list, folder) != null);
        row(list, folder).performClick();
        // The test relies on leaving the screen to apply the switch, so finish and destroy both
        // run before any polling.
        screen.get().finish();
        screen.destroy();
    }

    private static View row(RecyclerView list, String folder) {
        // Robolectric lays nothing out by itself; an exact 720x1280 pass makes the RecyclerView
        // create its visible rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            TextView title = (TextView) item.findViewById(R.id.title);
            // Rows without a title view are skipped; contentEquals compares against whatever
            // CharSequence the TextView holds.
            if (title != null && folder.contentEquals(title.getText())) {
                return item;
            }
        }
        return null;
    }

    private static boolean inLibrary(File file) {
        // The library query runs off the main thread, and the loop's boolean is handed back to the
        // caller.
        return SyncTestPhone.offMain(() -> {
            for (Media media : B.libModel().queryAllPublicMedia()) {
                // Only LocalMedia can match, so a cloud record of the same photo does not count as
                // being in the library.
                if (media instanceof LocalMedia && file.getAbsolutePath().equals(((LocalMedia) media).localPath)) {
                    return true;
                }
            }
            return false;
        });
    }
}
