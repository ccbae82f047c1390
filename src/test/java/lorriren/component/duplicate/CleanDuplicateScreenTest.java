/*
 * Drives the duplicate cleaner from the mine tab's row through to a deletion, on a phone with
 * three camera photos. The row component is inflated into a bare activity and clicked, and the
 * intent it starts is used to build CleanDuplicateActivity, whose scan fills the grid. Clicking
 * delete and confirming the dialog must remove one near-copy from the media store while the third
 * photo stays, and the screen must switch to its empty view. The file fields are set by
 * phoneWithThreePhotos and must be set before listed reads them.
 */
package lorriren.component.duplicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import lorriren.App;
import lorriren.component.EPComponents;
import lorriren.component.duplicate.adapter.mine.DuplicateMineItemComponent;
import lorriren.host.HostRunner;
import lorriren.service.internal.sync.SyncTestPhone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;


/**
 * The duplicate cleaner screen (CleanDuplicateActivity, opened from the mine tab's row) shows the near-copies of the camera folder as one group with all but the best photo
 * chosen; deleting the choice removes that copy from the phone and the group from the screen.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CleanDuplicateScreenTest {

    @After
    public void endApp() throws Exception {
        SyncTestPhone.endApp();
    }


    @Test
    public void screenShowsTheGroupAndDeletesAllButTheBest() throws Exception {
        App app = phoneWithThreePhotos();
        // the mine tab's row opens the screen
        assertTrue(EPComponents.contain("page.main.tab.mine.item.guest", DuplicateMineItemComponent.class));
        // The row's click starts the screen from this activity, and shadowOf(mine) then returns
        // that intent instead of launching anything.
        Activity mine = Robolectric.setupActivity(Activity.class);
        FrameLayout parent = new FrameLayout(mine);
        View row = new DuplicateMineItemComponent().newView(mine, LayoutInflater.from(mine), parent, 0, 1);
        parent.addView(row);
        mine.setContentView(parent);
        row.performClick();
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals(CleanDuplicateActivity.class.getName(), open.getComponent().getClassName());

        // setup() takes the screen through create, start and resume with the row's own intent.
        ActivityController<CleanDuplicateActivity> controller =
                Robolectric.buildActivity(CleanDuplicateActivity.class, open).setup();
        View root = controller.get().getWindow().getDecorView();
        RecyclerView grid = (RecyclerView) root.findViewById(R.id.grid_view);
        View delete = root.findViewById(R.id.delete_selected_btn);
        // All three conditions must hold, so the wait ends only when the grid has items and delete
        // can be pressed.
        SyncTestPhone.waitFor("the scan", 30_000,
                () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0 && delete.isEnabled());
        // A single group in the scan's data, so the different photo formed none.
        assertEquals(1, SimilarDetector.getInstance().getScanData().mediaList.size());

        delete.performClick();
        // Runs the click's pending work before the confirmation dialog is looked up.
        SyncTestPhone.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Either near-copy may be the one kept, so the check asks only that exactly one of first
        // and copy is still listed.
        SyncTestPhone.waitFor("one of the near-copies deleted", 20_000,
                () -> listed(app, first) != listed(app, copy));
        // Checked after the deletion, so a delete that also took this photo fails here.
        assertTrue("the different photo stays", listed(app, other));
        SyncTestPhone.waitFor("the group gone from the screen",
                10_000, () -> root.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        // Takes the screen through pause, stop and destroy before the teardown ends the app.
        controller.pause().stop().destroy();
    }

    /**
     * Asks the media store for rows whose _data column equals the file's absolute path;
     * try-with-resources closes the cursor.
     */
    private static boolean listed(App app, File photo) {
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id"}, "_data = ?", new String[]{photo.getAbsolutePath()}, null)) {
            // Any count above zero means listed, so a duplicate row for the path gives the same
            // answer.
            return c.getCount() > 0;
        }
    }

    /**
     * Null until phoneWithThreePhotos sets it.
     */
    private File first;
    private File copy;
    private File other;

    /** Two near-copies and a different photo, taken a minute apart, in the camera folder. */
    private App phoneWithThreePhotos() throws Exception {
        // The photos need mounted storage, and the app starts only after the media store has been
        // filled from them.
        SyncTestPhone.mountStorage();
        // The last arguments, 180_000, 120_000 and 60_000, step down by 60_000 ms each.
        first = SyncTestPhone.photo("IMG_0001.jpg", 0, 0, 180_000);
        copy = SyncTestPhone.photo("IMG_0002.jpg", 0, 8, 120_000);
        other = SyncTestPhone.photo("IMG_0003.jpg", 1, 0, 60_000);
        SyncTestPhone.mediaStore();
        // The started App is returned for listed's content resolver.
        return SyncTestPhone.startApp();
    }
}
