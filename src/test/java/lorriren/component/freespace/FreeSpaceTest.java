/*
 * Both tests set up a test phone with storage, the media store and network, start the app, sign in
 * under a fresh account and reach CleanActivity by clicking the mine tab's free-space row, as
 * openFromMineRow does. The first test adds a day-old photo and waits for it to be backed up and
 * counted as uploaded. It then checks that keeping recent photos leaves nothing to free, and that
 * unticking that choice lets the photo be deleted through the media store and the clean be
 * recorded as a server setting. The second test swaps in a held computation scheduler while the
 * screen opens, so the scan stays pending and the spinner and scanning label can be checked before
 * the clock moves.
 */
package lorriren.component.freespace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import lorriren.App;
import lorriren.B;
import lorriren.component.EPComponents;
import lorriren.component.freespace.adapter.mine.SFreeSpaceMineItemComponent;
import lorriren.component.main.InitPresenter;
import lorriren.host.HostRunner;
import lorriren.service.internal.sync.ScreenText;
import lorriren.service.internal.sync.SyncTestPhone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * From the mine tab's row, a photo taken yesterday and backed up is not old enough to free
 * while the last 15 days are kept; without that choice it is freed from the device (and the clean is reported).
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreeSpaceTest {

    /**
     * Runs after each test, even one that failed partway through a wait.
     */
    @After
    public void endApp() throws Exception {
        SyncTestPhone.endApp();
    }


    @Test
    public void recentBackedUpPhotoIsFreedOnlyWhenNotKept() throws Exception {
        SyncTestPhone.mountStorage();
        // 24 * 3_600_000 is 86_400_000 ms, one day, for the photo taken yesterday.
        File photo = SyncTestPhone.photo("IMG_0001.jpg", 0, 0, 24 * 3_600_000L);
        SyncTestPhone.mediaStore();
        App app = (App) RuntimeEnvironment.getApplication();
        SyncTestPhone.network(app, true);
        SyncTestPhone.battery(app, 80, false);
        SyncTestPhone.startApp();
        // A nanoTime suffix gives each run its own account on the server.
        SyncTestPhone.signIn(app, "free-" + System.nanoTime());
        B.sessionModel().setSyncEnable(true);
        // Runs the init flow to its last item and sets the init phase to 100 before waiting for
        // the backup.
        new InitPresenter().init().toBlocking().lastOrDefault(null);
        B.sessionModel().setInitPhase(100);
        long uid = B.appModel().getUid();
        // The photo is matched on the server by md5, not by file name.
        String md5 = SyncTestPhone.md5(photo);
        // An IOException while reading the server becomes an AssertionError, which fails the test
        // at once instead of polling on.
        SyncTestPhone.waitFor("the backup", 30_000, () -> {
            try {
                return SyncTestPhone.serverMd5s(uid).contains(md5);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        // Waits until the phone's library counts at least one upload, not merely until the server
        // holds the file.
        SyncTestPhone.waitFor("the local copy marked backed up", 10_000,
                () -> B.libModel().getLibState().getUploadedCount() > 0);
        // Set before the screen opens, so the first scan keeps the day-old photo and finds nothing
        // to free.
        B.sessionModel().setKeepLatestWeekWhenClean(true);

        ActivityController<CleanActivity> clean = openFromMineRow();
        View root = clean.get().getWindow().getDecorView();
        View button = root.findViewById(R.id.clean_button);
        SyncTestPhone.waitFor("nothing to free", 10_000,
                () -> ScreenText.shows(root, app.getString(R.string.clean_empty)));
        assertFalse(button.isEnabled());

        // Unticking the keep box must bring back something to free and enable the button.
        root.findViewById(R.id.keep_check).performClick();
        SyncTestPhone.waitFor("something to free", 10_000,
                () -> ScreenText.shows(root, app.getString(R.string.clean_clean)) && button.isEnabled());
        // Compares against the greyed text colour, so the enabled look is checked as well as
        // isEnabled.
        assertNotEquals("the button no longer looks greyed out", app.getResources().getColor(R.color.back_bg_font_color),
                ((TextView) button).getCurrentTextColor());
        button.performClick();
        // Idles before reading the latest dialog, so the confirmation is the one that the click
        // raised.
        SyncTestPhone.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // the app deletes it through the media store (which, on a phone, deletes the file)
        SyncTestPhone.waitFor("the photo freed", 20_000, () -> {
            // The photo counts as freed once no media-store row has its path as _data.
            try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{"_id"}, "_data = ?", new String[]{photo.getAbsolutePath()}, null)) {
                return c.getCount() == 0;
            }
        });
        SyncTestPhone.waitFor("the clean reported", 10_000, () -> {
            try {
                // Integer.valueOf(1).equals avoids unboxing, so a missing or differently typed
                // setting reads as "not yet".
                return Integer.valueOf(1).equals(SyncTestPhone.serverSetting(uid, "free_space"));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        // Takes the activity down through pause, stop and destroy before endApp runs.
        clean.pause().stop().destroy();
    }

    @Test
    public void spinnerTurnsWhileTheScanRuns() throws Exception {
        SyncTestPhone.mountStorage();
        SyncTestPhone.mediaStore();
        App app = (App) RuntimeEnvironment.getApplication();
        SyncTestPhone.network(app, true);
        SyncTestPhone.startApp();
        SyncTestPhone.signIn(app, "spin-" + System.nanoTime());

        // the scan reports after a 400 ms wait, on a clock the test holds
        TestScheduler scanClock = new TestScheduler();
        // The held clock replaces the computation scheduler only while the screen opens, and
        // finally restores the default even if the open fails.
        RxJavaHooks.setOnComputationScheduler(scheduler -> scanClock);
        ActivityController<CleanActivity> clean;
        try {
            clean = openFromMineRow();
        } finally {
            RxJavaHooks.setOnComputationScheduler(null);
        }
        View root = clean.get().getWindow().getDecorView();
        View spinner = root.findViewById(R.id.circle_fg);
        // Advances the main looper 16 ms at a time for at most 10 steps (160 ms), stopping as soon
        // as the spinner has turned. The held clock keeps the scan from finishing meanwhile.
        for (int i = 0; i < 10 && spinner.getRotation() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertEquals(app.getString(R.string.clean_scanning), ((TextView) root.findViewById(R.id.clean_button)).getText().toString());
        assertNotEquals("the spinner turns while the scan runs", 0f, spinner.getRotation(), 0f);
        // One second on the held clock passes the 400 ms wait, so the scan reports and the empty
        // text should follow.
        scanClock.advanceTimeBy(1, TimeUnit.SECONDS);
        SyncTestPhone.waitFor("nothing to free", 10_000,
                () -> ScreenText.shows(root, app.getString(R.string.clean_empty)));
        clean.pause().stop().destroy();
    }

    /** The mine tab's free-space row opens the screen. */
    private static ActivityController<CleanActivity> openFromMineRow() {
        // The row component must be registered under the mine tab's session item key, so the row
        // built here is one the tab would show.
        assertTrue(EPComponents.contain("page.main.tab.mine.item.session", SFreeSpaceMineItemComponent.class));
        // A bare activity hosts the row, since only the row's click is needed.
        Activity mine = Robolectric.setupActivity(Activity.class);
        FrameLayout parent = new FrameLayout(mine);
        // Builds the row view with 0 and 1 as its last two arguments, inside a parent that then
        // becomes the activity's content.
        View row = new SFreeSpaceMineItemComponent().newView(mine, LayoutInflater.from(mine), parent, 0, 1);
        parent.addView(row);
        mine.setContentView(parent);
        row.performClick();
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals(CleanActivity.class.getName(), open.getComponent().getClassName());
        // setup() creates, starts and resumes CleanActivity from the intent the click produced.
        return Robolectric.buildActivity(CleanActivity.class, open).setup();
    }
}
