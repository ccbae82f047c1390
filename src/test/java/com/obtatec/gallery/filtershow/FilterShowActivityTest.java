/*
 * Robolectric tests that drive the image editor as a user would, against a small JPEG in a
 * temporary folder. setUp hands the app an in-process ProcessingService, registers plenty of free
 * space for the folder and writes the source image. Each test starts the editor from the edit
 * intent and waits, by idling the main looper, for background loading to finish. It then opens
 * category panels, applies, cancels, undoes or redoes filters, and saves. The checks cover the
 * result intent, the saved file's pixels, toasts on failure, and that a destroyed editor shows no
 * dialog later.
 */
package com.obtatec.gallery.filtershow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.obtatec.gallery.filtershow.imageshow.MasterImage;
import com.obtatec.gallery.filtershow.pipeline.ProcessingService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import lorriren.component.editor.R;

/** The image editor opened with action_nextgen_edit on an image. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterShowActivityTest {
    /**
     * Each test gets its own folder, removed afterwards; the source image and the saved result
     * both land here.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File mSource;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setupService runs the service's onCreate; registering its binder for the service's
        // component means the editor's bindService receives this instance.
        ProcessingService service = Robolectric.setupService(ProcessingService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ProcessingService.class), service.onBind(null));
        // Many free blocks, so the free-space check before saving passes; one test later lowers
        // the count to 100 to make it fail.
        ShadowStatFs.registerStats(folder.getRoot(), 100000, 100000, 100000);
        // 40x20: red left half, blue right half
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 20; y++) {
                // Columns 0 to 19 are red and 20 to 39 are blue, for every row.
                bitmap.setPixel(x, y, x < 20 ? Color.RED : Color.BLUE);
            }
        }
        // Named photo.jpg so the save test can tell the source apart from the new file.
        mSource = folder.newFile("photo.jpg");
        try (FileOutputStream os = new FileOutputStream(mSource)) {
            // Quality 100 keeps the colors close to pure; near() absorbs the rest of the JPEG
            // loss.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        }
    }

    /** The editor that the manifest gives for the viewer's Edit intent, started as the phone starts it. */
    private FilterShowActivity start(File file) {
        return launch(file).get();
    }

    /**
     * Resolves the intent as the system would, to check that the manifest maps action_nextgen_edit
     * on image/jpeg to this activity. It then targets that component explicitly and runs setup(),
     * which takes the activity through creation to visible.
     */
    private ActivityController<FilterShowActivity> launch(File file) {
        Intent intent = new Intent("action_nextgen_edit").setDataAndType(Uri.fromFile(file), "image/jpeg");
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(FilterShowActivity.class.getName(), found.activityInfo.name);
        return Robolectric.buildActivity(FilterShowActivity.class,
                intent.setClassName(found.activityInfo.packageName, found.activityInfo.name)).setup();
    }

    /** A finger's tap where the view is seen on the screen: the window gives it to what is on top there. */
    private static void tapWhereSeen(FilterShowActivity activity, int id) {
        int[] at = new int[2];
        View view = activity.findViewById(id);
        view.getLocationInWindow(at);
        // The location in the window plus half the size gives the view's center in window
        // coordinates.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        // The event goes to the decor view, so hit testing picks whatever is on top at that point,
        // unlike performClick, which calls the view directly.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A click from a touch is posted on ACTION_UP, so the looper must run before the click
        // takes effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls every 10 ms for up to 60 seconds, idling the main looper each round so results posted
     * from background threads are delivered.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Opens a category by its button, then clicks child number item of the panel; idling after
     * each click runs the work that click posted before the next step.
     */
    private static void tapCategoryItem(FilterShowActivity activity, int button, int item) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) activity.findViewById(R.id.category_panel_container)).getChildAt(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each channel must be within 39 of the target, enough for JPEG color drift.
     */
    private static boolean near(int color, int r, int g, int b) {
        return Math.abs(Color.red(color) - r) < 40 && Math.abs(Color.green(color) - g) < 40
                && Math.abs(Color.blue(color) - b) < 40;
    }

    @Test
    public void rotatesInvertsAndSavesANewImage() throws Exception {
        FilterShowActivity activity = start(mSource);
        // Loading runs in the background; editing before the first filtered bitmap exists would
        // have nothing to act on.
        waitUntil(() -> MasterImage.getImage().getFilteredImage() != null);

        tapCategoryItem(activity, R.id.editorButton, 0);   // rotate: first tap turns 90 degrees
        activity.findViewById(R.id.applyFilter).performClick();
        tapCategoryItem(activity, R.id.enhanceButton, 6);  // negative
        activity.findViewById(R.id.applyFilter).performClick();
        // Rotating by 90 degrees turns the 40x20 image into 20 wide.
        assertEquals(20, MasterImage.getImage().getFilteredImage().getWidth());

        // Tapped as a finger would, so the save only fires if the button is really on top at that
        // point.
        tapWhereSeen(activity, R.id.filtershow_save);
        waitUntil(activity::isFinishing);

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(FilterShowActivity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNotNull(result.getData());
        // Every file except the source, so exactly one new file means the save wrote one image.
        File[] files = folder.getRoot().listFiles((dir, name) -> !name.equals("photo.jpg"));
        assertEquals(1, files.length);
        Bitmap saved;
        try (FileInputStream is = new FileInputStream(files[0])) {
            saved = BitmapFactory.decodeStream(is);
        }
        // The saved image is 20x40, matching the on-screen rotation.
        assertEquals(20, saved.getWidth());
        assertEquals(40, saved.getHeight());
        // the red left half is on top after the clockwise turn, inverted to cyan; blue to yellow
        assertTrue(near(saved.getPixel(10, 5), 0, 255, 255));
        // Pixel (10, 5) is in the top half and (10, 35) in the bottom: red inverted is cyan, blue
        // inverted is yellow.
        assertTrue(near(saved.getPixel(10, 35), 255, 255, 0));
        // Saving writes a new file and leaves the source in place.
        assertTrue(mSource.exists());
    }

    @Test
    public void cancelUndoRedoAndNoSpaceRules() throws Exception {
        FilterShowActivity activity = start(mSource);
        waitUntil(() -> MasterImage.getImage().getFilteredImage() != null);
        MasterImage master = MasterImage.getImage();

        // Item 1 of the editor category is the mirror.
        tapCategoryItem(activity, R.id.editorButton, 1);   // mirror
        assertTrue(master.hasModifications());
        // Cancel discards the unapplied mirror, so no modification remains.
        activity.findViewById(R.id.cancelFilter).performClick();
        assertFalse(master.hasModifications());

        tapCategoryItem(activity, R.id.fxButton, 0);
        activity.findViewById(R.id.applyFilter).performClick();
        assertTrue(master.hasModifications());
        // Undo removes the applied fx step and redo restores it, each flipping hasModifications.
        activity.findViewById(R.id.filtershow_undoButton).performClick();
        assertFalse(master.hasModifications());
        activity.findViewById(R.id.filtershow_redoButton).performClick();
        assertTrue(master.hasModifications());

        // with too little free space nothing is saved and the editor stays open
        ShadowStatFs.registerStats(folder.getRoot(), 100, 100, 100);
        // With 100 blocks registered, the free-space check fails before the service starts saving.
        activity.findViewById(R.id.filtershow_save).performClick();
        assertEquals(activity.getString(R.string.storage_has_no_space), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Both the open activity and the idle service show the save never began.
        assertFalse(activity.getProcessingService().isSaving());
    }

    @Test
    public void anImageThatCannotBeDecodedShowsAToastAndFinishes() throws Exception {
        File broken = folder.newFile("broken.jpg");
        try (FileOutputStream os = new FileOutputStream(broken)) {
            // Plain text under a .jpg name, so decoding it fails.
            os.write("not an image".getBytes());
        }
        FilterShowActivity activity = start(broken);
        waitUntil(activity::isFinishing);
        assertEquals(activity.getString(R.string.cannot_load_image), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEditorClosedAfterAFailedLoadShowsNoLoadingDialogLater() throws Exception {
        File broken = folder.newFile("broken.jpg");
        try (FileOutputStream os = new FileOutputStream(broken)) {
            os.write("not an image".getBytes());
        }
        // launch keeps the controller, so the test can drive the lifecycle after finish.
        ActivityController<FilterShowActivity> editor = launch(broken);
        waitUntil(editor.get()::isFinishing);
        // Destroying the editor as the system would after finish means any work still pending from
        // the load runs only after destruction.
        editor.pause().stop().destroy();
        // past the 500 ms after which the loading dialog would show
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Passes both when no dialog was ever created and when one exists but is not showing.
        assertTrue(dialog == null || !dialog.isShowing());
    }
}
