/*
 * Drives the photo tab and the viewer of a guest gallery launched before each test, and checks the
 * intents sent through the system chooser. cell finds a mosaic cell by file name. share
 * long-presses the first cell to start a selection, taps the others, then taps Share.
 * tap(activity, item) taps a menu item and polls for up to 10 s for a started chooser, returning
 * its wrapped intent or null. assertReadsAs opens the sent URI through the content resolver and
 * compares the bytes with the camera file.
 */
package lorriren.component.share;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import lorriren.component.folder.Screens;
import lorriren.component.main.MainActivity;
import lorriren.host.HostRunner;
import lorriren.model.data.LocalMedia;
import lorriren.preview.view.PhotoView;
import lorriren.ui.Taps;
import lorriren.ui.widget.AmigoTitleBar;
import lorriren.ui.widget.mosaic.MosaicMediaViewHolder;
import lorriren.util.GalleryFixture;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Share on a selection of the photo tab (a long press, then taps) and Set as on the
 * viewer's bar (a tap shows it) send the media to the system chooser.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShareMenuItemsTest {
    @After
    public void tearDown() {
        // Stops the gallery fixture after each test.
        GalleryFixture.stop();
    }
    private Activity main;

    @Before
    public void setUp() throws Exception {
        main = Screens.launch(new Intent(GalleryFixture.startGuest().activity, MainActivity.class));
    }

    private MosaicMediaViewHolder cell(String name) {
        for (MosaicMediaViewHolder cell : Screens.cells(main)) {
            // Matches on "/" plus the name, so IMG_1.jpg cannot match a longer name that merely
            // ends the same way.
            if (((LocalMedia) cell.media).localPath.endsWith("/" + name)) {
                return cell;
            }
        }
        // Throws rather than returning null, so a missing photo fails at the lookup instead of at
        // a later tap.
        throw new AssertionError("no cell shows " + name);
    }

    private static Uri imageUri(LocalMedia m) {
        // The media-store id is appended to the images collection URI; localId 42 gives
        // .../images/media/42.
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(m.localId));
    }

    /** Taps the shown menu item; returns the intent the chooser was asked to send, or null. */
    private Intent tap(String item) throws Exception {
        return tap(main, item);
    }

    private static Intent tap(Activity activity, String item) throws Exception {
        Taps.tapMenuItem(activity, item);
        // Each pass gives the fixture a turn, checks for a started activity and sleeps 20 ms. Null
        // after the 10 s deadline means nothing was sent, which the disabled-share test relies on.
        long end = System.currentTimeMillis() + 10000;
        Intent chooser = null;
        while (chooser == null && System.currentTimeMillis() < end) {
            GalleryFixture.waitUntil(() -> true);
            chooser = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(20);
        }
        if (chooser == null) {
            return null;
        }
        // Whatever was started must be the chooser; the intent under test is its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Long-presses the first name's cell, taps the others' and then Share. */
    private Intent share(String... names) throws Exception {
        // The long press starts selection mode with this cell selected; every later tap adds a
        // cell. names must not be empty.
        Taps.longPress(cell(names[0]));
        for (int i = 1; i < names.length; i++) {
            Taps.tap(cell(names[i]));
        }
        return tap(main.getString(R.string.action_share));
    }

    @Test
    public void shareSendsOneItemOrSeveralWithTheirUrisAndType() throws Exception {
        LocalMedia jpeg = GalleryFixture.media("IMG_1.jpg");
        LocalMedia png = GalleryFixture.media("IMG_3.png");
        LocalMedia video = GalleryFixture.media("VID_1.mp4");

        // A single item goes as ACTION_SEND with one EXTRA_STREAM URI and a read grant. Sharing
        // also ends selection mode, so the next share starts from the plain tab.
        Intent one = share("IMG_1.jpg");
        assertEquals(Intent.ACTION_SEND, one.getAction());
        assertEquals("image/jpeg", one.getType());
        assertEquals(imageUri(jpeg), one.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((one.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertNull("the selection mode ends", Taps.selectionTitle(main));

        // Two items switch to ACTION_SEND_MULTIPLE, with the URIs listed in selection order; a
        // jpeg and a png together are expected as "image/jpeg".
        Intent images = share("IMG_1.jpg", "IMG_3.png");
        assertEquals(Intent.ACTION_SEND_MULTIPLE, images.getAction());
        assertEquals("image/jpeg", images.getType());
        assertEquals(Arrays.asList(imageUri(jpeg), imageUri(png)),
                images.getParcelableArrayListExtra(Intent.EXTRA_STREAM));

        // An image and a video are expected as "application/unknown". The video's URI, second in
        // the list, is built from the video collection, not the image one.
        Intent mixed = share("IMG_1.jpg", "VID_1.mp4");
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mixed.getAction());
        assertEquals("application/unknown", mixed.getType());
        assertEquals(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(video.localId)),
                mixed.getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(1));
    }

    @Test
    public void shareWithNothingSelectedIsDisabledAndSendsNothing() throws Exception {
        // The long press selects the cell and the tap deselects it, so selection mode stays on
        // with nothing selected.
        Taps.longPress(cell("IMG_1.jpg"));
        Taps.tap(cell("IMG_1.jpg"));
        assertEquals(main.getString(lorriren.component.base.R.string.select_photo), Taps.selectionTitle(main));
        assertNull(tap(main.getString(R.string.action_share)));
        assertEquals("the selection mode stays", main.getString(lorriren.component.base.R.string.select_photo),
                Taps.selectionTitle(main));
    }

    @Test
    public void setAsOffersAnImageToWallpaperAndContactAppsButNotAVideo() throws Exception {
        String setAs = main.getString(R.string.action_set_as);
        Taps.longPress(cell("IMG_2.jpg"));
        // Set as is expected only in the viewer; Done then leaves selection mode.
        assertNull("mosaic menus carry no set-as", Taps.menuItem(main, setAs));
        Taps.tapMenuItem(main, "Done");

        Taps.tap(cell("VID_1.mp4"));
        // The tap shows the viewer's bar, which holds the menu.
        Taps.tapViewer(main);
        assertNull("a video has no set-as", Taps.menuItem(main, setAs));
        PhotoView photo = Screens.find(Screens.viewer(main), PhotoView.class);
        // The test expects two left swipes from the video to reach IMG_2, which the next assertion
        // confirms.
        for (int i = 0; i < 2; i++) {
            Screens.swipeLeft(photo);
            Screens.settle();
        }
        LocalMedia jpeg = (LocalMedia) Screens.shownInViewer(main);
        assertTrue(jpeg.localPath.endsWith("/IMG_2.jpg"));
        Intent attach = tap(setAs);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertReadsAs(jpeg, attach);
        assertEquals("image/jpeg", attach.getType());
        // The MIME type is expected both as the intent's type and as a "mimeType" string extra.
        assertEquals("image/jpeg", attach.getStringExtra("mimeType"));

        // the same photo in the camera folder's album: the viewer's back arrow, Albums, Folders, the folder
        Screens.find(Screens.find(Screens.viewer(main), AmigoTitleBar.class), ImageView.class).performClick();
        Screens.drawFrames(Screens.viewer(main));
        for (View tab : main.getWindow().getDecorView().getTouchables()) {
            // The tab whose only text is the album label is clicked.
            if (Screens.texts(tab).equals(Arrays.asList(main.getString(R.string.tab_album)))) {
                tab.performClick();
            }
        }
        Screens.settle();
        for (RecyclerView.ViewHolder row : Screens.holders(main.findViewById(lorriren.component.album.R.id.list))) {
            // The album row whose texts include the local-album label opens the folder list.
            if (Screens.texts(row.itemView).contains(main.getString(R.string.local))) {
                row.itemView.performClick();
            }
        }
        Activity folders = Screens.follow(main);
        // The first folder row is taken, and the same jpeg is then opened from that folder's
        // cells.
        Screens.holders(folders.findViewById(R.id.list_view)).get(0).itemView.performClick();
        Activity folder = Screens.follow(folders);
        for (MosaicMediaViewHolder cell : Screens.cells(folder)) {
            if (((LocalMedia) cell.media).localPath.equals(jpeg.localPath)) {
                Taps.tap(cell);
            }
        }
        Taps.tapViewer(folder);
        // The chooser is started from the folder activity, so its shadow is polled instead of
        // main's.
        attach = tap(folder, setAs);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertReadsAs(jpeg, attach);
    }

    /** The receiving app reads the data through the content resolver: the camera file, byte for byte. */
    private void assertReadsAs(LocalMedia camera, Intent attach) throws Exception {
        // Without the read grant, the receiving app could not open the URI.
        assertTrue((attach.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = main.getContentResolver().openInputStream(attach.getData())) {
            // try-with-resources closes the stream; the comparison requires identical bytes, not
            // just equal length.
            assertArrayEquals(Files.readAllBytes(new File(camera.localPath).toPath()), in.readAllBytes());
        }
    }
}
