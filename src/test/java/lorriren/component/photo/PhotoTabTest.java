/*
 * Robolectric tests of the main screen's photo tab, driven from the launcher intent through the
 * splash screen. setUp writes five files into the device camera folder with staggered modification
 * times and publishes them. The tests expect four media in the timeline, newest first, with the
 * text file left out. Each test opens the app through openApp, reads cells and viewer state
 * through Screens and acts through Taps. Screens.settle is called after each action whose effect
 * shows up later, before anything is asserted.
 */
package lorriren.component.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import com.obtatec.gallery.filtershow.FilterShowActivity;

import lorriren.component.folder.DeviceFolders;
import lorriren.component.folder.Screens;
import lorriren.component.main.MainActivity;
import lorriren.host.HostRunner;
import lorriren.model.data.LocalMedia;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.IPreviewDataProvider;
import lorriren.preview.view.PhotoView;
import lorriren.ui.Taps;
import lorriren.ui.widget.mosaic.MosaicMediaViewHolder;

/**
 * Photo timeline: the main screen's photo tab shows the camera's photos and videos, newest
 * first; tapping one opens the viewer on it, whose bars a tap shows; a long press selects and
 * the selection's Delete asks, then deletes; the tab's menu opens the camera.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhotoTabTest {
    /**
     * One day in milliseconds, built from the long 24L so multiples such as 400 * DAY
     * (34,560,000,000) are computed in long arithmetic and cannot overflow an int.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Before
    public void setUp() throws Exception {
        // One clock reading for every file keeps their relative ages exact: a.jpg is 400 days old,
        // b.png 3, c.gif 2, d.mp4 1 and notes.txt 0, which gives the expected order d, c, b, a.
        long now = System.currentTimeMillis();
        File camera = DeviceFolders.camera();
        // a.jpg is rewritten with sideways pixels after it is written; uprightByExif puts its
        // timestamp back, so its place as the oldest item holds.
        uprightByExif(DeviceFolders.write(camera, "a.jpg", now - 400 * DAY));
        DeviceFolders.write(camera, "b.png", now - 3 * DAY);
        DeviceFolders.write(camera, "c.gif", now - 2 * DAY);
        DeviceFolders.write(camera, "d.mp4", now - DAY);
        // notes.txt is the newest file yet must not appear among the cells, so the timeline is
        // checked to keep non-media files out.
        DeviceFolders.write(camera, "notes.txt", now);
        DeviceFolders.serve();
    }

    /** As a camera saves a photo taken upright: pixels on their side (red above blue), EXIF turning them right. */
    private static void uprightByExif(File jpg) throws Exception {
        // The timestamp is read first because writing the JPEG and saving EXIF both change the
        // modification time, which decides the file's place in the timeline.
        long modified = jpg.lastModified();
        // A 40-wide, 30-tall image: rows 0 to 14 are painted red and the rest stays blue. Turned
        // 90 degrees clockwise, the top edge becomes the right edge, so the upright picture is 30
        // wide and 40 tall, blue at the left and red at the right.
        Bitmap raw = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        raw.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(raw).drawRect(0, 0, 40, 15, red);
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            // Quality 95 keeps the colours close to pure, so the thumbnail check's threshold of
            // 200 per channel still holds after compression.
            raw.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        ExifInterface exif = new ExifInterface(jpg.getAbsolutePath());
        // Only the EXIF tag asks for the turn while the pixels stay sideways, so an upright
        // thumbnail proves the app applies the tag.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        jpg.setLastModified(modified);
    }

    /** The launcher's icon: the splash screen, then the main screen it opens. */
    private static Activity openApp() {
        // Sends the same MAIN/LAUNCHER intent a home screen sends, limited to this app's package
        // so it resolves to the app's own launcher activity.
        Activity splash = Screens.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        // Screens.follow gives the activity the splash screen started; the assertion fails the
        // test if that is not MainActivity.
        Activity main = Screens.follow(splash);
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    @Test
    public void photoTabShowsTheTimelineAndOpensTheViewerOnTheTappedPhoto() {
        Activity main = openApp();

        // Cells come in display order, newest first: index 0 is d.mp4, 1 is c.gif, 2 is b.png and
        // 3 is a.jpg.
        List<MosaicMediaViewHolder> cells = Screens.cells(main);
        assertEquals(Arrays.asList("d.mp4", "c.gif", "b.png", "a.jpg"), Screens.names(Screens.media(cells)));
        // Waits for pending work so a.jpg's thumbnail bitmap is set before its pixels are read.
        Screens.settle();
        Bitmap thumb = ((BitmapDrawable) cells.get(3).image.getDrawable()).getBitmap();
        // Pixel (2,2) sits near the top-left corner and (width-3, 2) near the top-right. An
        // unturned render would be red along its whole top row, so the blue check on the left
        // would fail.
        assertTrue("the photo taken upright shows upright: blue at the left, red at the right",
                Color.blue(thumb.getPixel(2, 2)) > 200 && Color.red(thumb.getPixel(thumb.getWidth() - 3, 2)) > 200);

        // Taps c.gif, the second-newest item.
        cells.get(1).itemView.performClick();
        Screens.settle();
        assertNotNull("the viewer is open", Screens.viewer(main));
        IPreviewDataProvider provider = ((ControllerContainer) main).getPreviewDataProvider();
        assertEquals(cells.get(1).media.getKey(), provider.getCurrentMediaKey());
        assertEquals(cells.get(1).media.getKey(), Screens.shownInViewer(main).getKey());
        // The viewer gets the whole timeline of four media, not just the tapped one.
        assertEquals(4, provider.getMediaList().size());

        // Swiping left moves from c.gif at index 1 to b.png at index 2, so the viewer follows the
        // timeline's order.
        Screens.swipeLeft(Screens.find(Screens.viewer(main), PhotoView.class));
        Screens.settle();
        assertEquals("a swipe moves to the next", cells.get(2).media.getKey(), Screens.shownInViewer(main).getKey());

        // a tap shows the tool bars; their Edit opens the editor on the photo
        Taps.tapViewer(main);
        // The item is found by its label, the editor module's action_beautify string.
        Taps.tapMenuItem(main, main.getString(lorriren.component.editor.R.string.action_beautify));
        // The started intent wraps the real one in EXTRA_INTENT. The inner intent is resolved
        // through the package manager to confirm that the editor activity is the one that takes
        // it.
        Intent edit = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(FilterShowActivity.class.getName(), main.getPackageManager()
                .resolveActivity(edit, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
    }

    @Test
    public void aLongPressSelectsAndDeleteRemovesTheSelectedAfterAsking() {
        Activity main = openApp();
        List<MosaicMediaViewHolder> cells = Screens.cells(main);
        // Paths are taken up front because the files are checked after the deletion: c is c.gif
        // (index 1) and b is b.png (index 2).
        File c = new File(((LocalMedia) cells.get(1).media).localPath);
        File b = new File(((LocalMedia) cells.get(2).media).localPath);

        String delete = main.getString(lorriren.component.base.R.string.delete);
        // A long press starts selection mode with that cell chosen, so the title reads "1
        // selected".
        Taps.longPress(cells.get(1));
        assertEquals("1 selected", Taps.selectionTitle(main));
        // The share and add-to-album items are looked up by labels taken from their own modules'
        // resources.
        assertNotNull(Taps.menuItem(main, main.getString(lorriren.component.share.R.string.action_share)));
        assertNotNull(Taps.menuItem(main, main.getString(lorriren.component.personalalbum.R.string.action_add_to_album)));
        Taps.tapMenuItem(main, delete);
        // The negative button cancels the dialog, so c.gif must still be on disk afterwards.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.settle();
        assertTrue("a cancel deletes nothing", c.exists());

        // The cells are fetched again after the cancelled round instead of reusing the earlier
        // holders.
        cells = Screens.cells(main);
        Taps.longPress(cells.get(1));
        // Once selection mode is on, a plain tap adds b.png, which makes two.
        Taps.tap(cells.get(2));
        assertEquals("2 selected", Taps.selectionTitle(main));
        Taps.tapMenuItem(main, delete);
        // The positive button confirms: both files leave the disk and the timeline shrinks to
        // d.mp4 and a.jpg.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertFalse(c.exists() || b.exists());
        assertEquals(Arrays.asList("d.mp4", "a.jpg"), Screens.names(Screens.media(Screens.cells(main))));
        // selectionTitle gives null once no selection title is shown.
        assertNull("the selection mode ends", Taps.selectionTitle(main));
    }

    @Test
    public void cameraItemOpensTheCameraOrSaysThereIsNone() {
        Activity main = openApp();

        // R here is this package's R, so the id is the photo tab's own camera item.
        shadowOf(main).clickMenuItem(R.id.action_photo_camera);
        // Robolectric records the start without checking that any app handles it, so the first tap
        // yields the still-image camera intent.
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, camera.getAction());

        // With checkActivities(true), starting an intent that nothing resolves throws
        // ActivityNotFoundException. No camera app is installed, so the second tap takes the
        // failure path and shows the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(main).clickMenuItem(R.id.action_photo_camera);
        assertEquals(main.getString(R.string.start_camera_activity_fail), ShadowToast.getTextOfLatestToast());
    }
}
