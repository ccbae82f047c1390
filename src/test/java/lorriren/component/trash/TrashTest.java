/*
 * Covers both bins. The cloud recycle bin is checked from opening it on a new account, through a
 * photo being deleted, recovered, deleted again and then deleted for ever. The phone's own bin is
 * checked for purging entries older than 30 days on the main screen's resume. The cloud test
 * drives real screens through the helpers: `longPressAndTap` waits for a photo's cell via `cell`
 * and then uses its menu, and `binContents` opens a separate bin screen and copies what it lists.
 * The local test backdates the bin rows directly in the session database and then runs only the
 * expiry resume listener. `localMedia` finds a file's row in the session library, and `describe`
 * turns a list into an assertion message.
 */
package lorriren.component.trash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import lorriren.App;
import lorriren.B;
import lorriren.component.EPComponents;
import lorriren.component.freespace.adapter.main.ClearLocalExpireMainResumeListener;
import lorriren.component.main.port.MainResumeListener;
import lorriren.component.main.InitPresenter;
import lorriren.component.main.MainActivity;
import lorriren.component.folder.Screens;
import lorriren.component.smartalbum.SignedInPhone;
import lorriren.component.trash.adapter.mine.STrashMineItemComponent;
import lorriren.host.HostRunner;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.db.session.SessionDb;
import lorriren.model.data.Media;
import lorriren.model.data.TriggerReason;
import lorriren.presentation.BeanManager;
import lorriren.presentation.widget.mosaic.MosaicAdapter;
import lorriren.presentation.widget.mosaic.MosaicView;
import lorriren.service.internal.sync.ScreenText;
import lorriren.service.internal.sync.SyncTestPhone;
import lorriren.util.GalleryFixture;
import lorriren.ui.Taps;
import lorriren.ui.widget.mosaic.MosaicMediaViewHolder;
import lorriren.util.functor.MediaActions;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Signed in, the mine tab's trash row opens the recycle bin (GET /users/self/media/deleted),
 * which for a new account is empty and says so; a photo deleted from the photo tab's selection (POST
 * /media/delete) is listed there, the bin's Recover brings it back (POST /media/deleted/recovery) and
 * its Delete for ever removes it (POST /media/deleted/delete). Photos only
 * on the phone wait in its own bin until the main screen's first resume after 30 days.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrashTest {

    /**
     * Runs after each test so each sign-in starts a new app.
     */
    @After
    public void endApp() throws Exception {
        SyncTestPhone.endApp();
    }

    @Test
    public void emptyBinSaysSo() throws Exception {
        App app = SignedInPhone.start("trash");

        // the mine tab's trash row opens the bin
        assertTrue(EPComponents.contain("page.main.tab.mine.item.session", STrashMineItemComponent.class));
        // The row is hosted in a plain activity so the click's `startActivity` is recorded by the
        // activity shadow and can be read back.
        Activity mine = Robolectric.setupActivity(Activity.class);
        FrameLayout parent = new FrameLayout(mine);
        View row = new STrashMineItemComponent().newView(mine, LayoutInflater.from(mine), parent, 0, 1);
        parent.addView(row);
        mine.setContentView(parent);
        row.performClick();
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals(TrashActivity.class.getName(), open.getComponent().getClassName());

        // The bin fills in asynchronously, so the test polls for the empty tip text instead of
        // reading it once.
        ActivityController<TrashActivity> trash = Robolectric.buildActivity(TrashActivity.class, open).setup();
        String empty = app.getString(lorriren.component.main.R.string.no_trash_tip);
        SyncTestPhone.waitFor("the empty bin", 20_000,
                () -> ScreenText.shows(trash.get().getWindow().getDecorView(), empty));
        // Takes the screen through its full lifecycle so nothing from it outlives the test.
        trash.pause().stop().destroy();
    }

    @Test
    public void aDeletedPhotoIsListedRecoveredAndDeletedForEver() throws Exception {
        App app = SignedInPhone.start("trash-bin");
        // a photo only in the cloud (its file is in no folder the media store lists)
        File upload = new File(app.getCacheDir(), "IMG_T.jpg");
        GalleryFixture.writeJpeg(upload, 320, 240, java.awt.Color.GREEN);
        CloudMedia photo = GalleryFixture.cloudCopy(upload, Media.FORMAT_JPG, 320, 240, 0, 0);
        B.sessionModel().setRecyclerFirstDialogHide();
        // the photo tab's selection: a long press on the photo, then Delete
        Activity main = Screens.launch(new Intent(app, MainActivity.class));
        longPressAndTap(main, photo.id, app.getString(R.string.delete));
        // Waits on the server before the bin is read, so the listing below sees the deletion.
        SignedInPhone.waitForServerStatus("the photo in the server's bin", photo.id, 404);

        // Read from a separate bin screen that is already closed, before the bin used for Recover
        // is opened.
        List<Media> listed = binContents(app);
        assertEquals(describe(listed), 1, listed.size());
        assertEquals(photo.id, ((CloudMedia) listed.get(0)).id);
        ActivityController<TrashActivity> bin = Robolectric.buildActivity(TrashActivity.class,
                new Intent(app, TrashActivity.class)).setup();
        longPressAndTap(bin.get(), photo.id, app.getString(R.string.recovery));
        SignedInPhone.waitForServerStatus("the photo recovered", photo.id, 0);
        bin.pause().stop().destroy();
        assertEquals(0, binContents(app).size());

        // into the bin again, then out of it for good (after the confirmation)
        SyncTestPhone.waitFor("the recovered photo back in the library", 20_000, () -> {
            B.syncManager().setCloudMayChanged(TriggerReason.USER_RECOVERY_MEDIA);
            return SyncTestPhone.offMain(() -> B.libModel().queryCloudMediaByMd5(photo.md5)) != null;
        });
        CloudMedia again = SyncTestPhone.offMain(() -> B.libModel().queryCloudMediaByMd5(photo.md5));
        // This second deletion goes through `MediaActions.recycle` directly, not through the photo
        // tab's menu.
        MediaActions.recycle(main, null, null, null).call(new ArrayList<>(Collections.singletonList(again)));
        SignedInPhone.waitForServerStatus("the photo in the bin again", photo.id, 404);
        bin = Robolectric.buildActivity(TrashActivity.class, new Intent(app, TrashActivity.class)).setup();
        longPressAndTap(bin.get(), photo.id, app.getString(R.string.delete_completely));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SignedInPhone.waitForServerStatus("the photo deleted for ever", photo.id, 999);
        bin.pause().stop().destroy();
        // After deleting for ever, a newly opened bin lists nothing.
        assertEquals(0, binContents(app).size());
    }

    /** Long-presses the cell of the cloud medium once the screen shows it, then taps the menu item. */
    private static void longPressAndTap(Activity screen, long id, String item) {
        SyncTestPhone.waitFor("the photo's cell", 20_000, () -> cell(screen, id) != null);
        Taps.longPress(cell(screen, id));
        Taps.tapMenuItem(screen, item);
    }

    /**
     * Matches only cloud media by server id; local media in the grid are skipped. Returns null
     * while the cell is not shown.
     */
    private static MosaicMediaViewHolder cell(Activity screen, long id) {
        for (MosaicMediaViewHolder cell : Screens.cells(screen)) {
            if (cell.media instanceof CloudMedia && ((CloudMedia) cell.media).id == id) {
                return cell;
            }
        }
        return null;
    }

    @Test
    public void localBinRowsOlderThan30DaysArePurgedOnMainResume() throws Exception {
        SyncTestPhone.mountStorage();
        File old = SyncTestPhone.photo("IMG_0001.jpg", 0, 0, 120_000);
        File recent = SyncTestPhone.photo("IMG_0002.jpg", 1, 0, 60_000);
        SyncTestPhone.mediaStore();
        App app = SyncTestPhone.startApp();
        // `nanoTime` makes the account name unique for each run.
        SyncTestPhone.signIn(app, "trash-local-" + System.nanoTime());
        // Blocks until initialization finishes. `lastOrDefault(null)` also accepts a stream that
        // emits nothing.
        new InitPresenter().init().toBlocking().lastOrDefault(null);
        B.sessionModel().setInitPhase(100);
        B.sessionModel().setRecyclerFirstDialogHide();
        SyncTestPhone.waitFor("the photos in the library", 20_000,
                () -> localMedia(old) != null && localMedia(recent) != null);
        LocalMedia oldMedia = localMedia(old);
        LocalMedia recentMedia = localMedia(recent);
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();

        // Both local photos go into the phone's bin in one call.
        MediaActions.recycle(main, null, null, null).call(new ArrayList<>(Arrays.asList(oldMedia, recentMedia)));
        SyncTestPhone.waitFor("both in the phone's bin", 20_000,
                () -> SyncTestPhone.offMain(() -> B.libModel().listRecyclerMedia()).size() == 2);
        // Recycling moves the file out of its folder. The bin's copy is found below through the
        // bin row's path.
        assertFalse("the photo left its folder", old.exists());
        // the first went to the bin 31 days ago, the second 29 days ago
        long day = 24 * 3_600_000L;
        // Writes the new times straight into `recycler_media` off the main thread, because the app
        // offers no way to set them.
        SyncTestPhone.offMain(() -> {
            SessionDb db = (SessionDb) BeanManager.getInstance().get("session_db");
            db.getDb().execSQL("UPDATE recycler_media SET created_at = ? WHERE local_id = ?",
                    new Object[]{System.currentTimeMillis() - 31 * day, oldMedia.localId});
            db.getDb().execSQL("UPDATE recycler_media SET created_at = ? WHERE local_id = ?",
                    new Object[]{System.currentTimeMillis() - 29 * day, recentMedia.localId});
            return null;
        });
        List<Media> bin = SyncTestPhone.offMain(() -> B.libModel().listRecyclerMedia());
        File oldCopy = null;
        // Keeps the bin row's own path for the old photo. The check afterwards confirms that copy
        // exists before the purge.
        for (Media m : bin) {
            if (((LocalMedia) m).localId == oldMedia.localId) {
                oldCopy = new File(((LocalMedia) m).localPath);
            }
        }
        assertTrue("the bin keeps a copy of the photo", oldCopy != null && oldCopy.exists());

        // Runs only the expiry listener, so no other resume work changes the bin.
        for (MainResumeListener listener : EPComponents.<MainResumeListener>newComponentList("page.main.resume")) {
            if (listener instanceof ClearLocalExpireMainResumeListener) {
                listener.onResume(main, true);
            }
        }
        SyncTestPhone.waitFor("the expired one purged", 20_000,
                () -> SyncTestPhone.offMain(() -> B.libModel().listRecyclerMedia()).size() == 1);
        // The 29-day row is the one left.
        assertEquals(recentMedia.localId,
                ((LocalMedia) SyncTestPhone.offMain(() -> B.libModel().listRecyclerMedia()).get(0)).localId);
        assertFalse("its copy deleted", oldCopy.exists());
    }

    /** The session library's media of that file, or null. */
    private static LocalMedia localMedia(File file) {
        // Linear scan over the session library's local media by absolute path; returns null when
        // no row matches.
        for (LocalMedia m : SyncTestPhone.offMain(() -> B.libModel().queryLocalMedia())) {
            if (file.getAbsolutePath().equals(m.localPath)) {
                return m;
            }
        }
        return null;
    }

    /**
     * Builds one `key path; ` item per medium (the path only for local media), used as the
     * assertion message when the bin count is wrong.
     */
    private static String describe(List<Media> list) {
        StringBuilder text = new StringBuilder();
        for (Media m : list) {
            text.append(m.getKey()).append(m instanceof LocalMedia ? " " + ((LocalMedia) m).localPath : "").append("; ");
        }
        return text.toString();
    }

    /** What the bin's screen lists once it has loaded. */
    private static List<Media> binContents(App app) {
        // Each call opens its own bin screen, waits until the progress bar is no longer visible,
        // and copies the adapter's list before destroying the screen.
        ActivityController<TrashActivity> trash = Robolectric.buildActivity(TrashActivity.class,
                new Intent(app, TrashActivity.class)).setup();
        MosaicView mosaic = trash.get().findViewById(lorriren.component.main.R.id.mosaic_view);
        SyncTestPhone.waitFor("the bin loaded", 20_000,
                () -> trash.get().findViewById(lorriren.component.main.R.id.progress_bar).getVisibility() != View.VISIBLE);
        List<Media> listed = new ArrayList<>(((MosaicAdapter) mosaic.getAdapter()).getMediaList());
        trash.pause().stop().destroy();
        return listed;
    }
}
