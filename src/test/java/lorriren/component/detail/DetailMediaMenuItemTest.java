package lorriren.component.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.ExifInterface;
import android.view.View;
import android.widget.TextView;

import lorriren.component.folder.Screens;
import lorriren.component.main.MainActivity;
import lorriren.host.HostRunner;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.preview.view.PhotoView;
import lorriren.ui.Taps;
import lorriren.ui.widget.MediaInfoDialog;
import lorriren.ui.widget.mosaic.MosaicMediaViewHolder;
import lorriren.util.GalleryFixture;

import org.junit.Before;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Details item of the viewer's bar opens the media's details: date, size and resolution,
 * path, camera, and the place on the map when the photo carries coordinates (no network here, so
 * the map stays blank but the dialog shows).
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DetailMediaMenuItemTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        GalleryFixture.stop();
    }
    private GalleryFixture phone;

    @Before
    public void setUp() throws Exception {
        phone = GalleryFixture.startGuest();
    }

    /** A tap shows the open viewer's bars, a tap on Details opens the dialog; returns it once loaded. */
    private static Dialog open(Activity viewer) throws Exception {
        Taps.tapViewer(viewer);
        Taps.tapMenuItem(viewer, viewer.getString(R.string.action_detail));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MediaInfoDialog);
        assertTrue(dialog.isShowing());
        View progress = dialog.findViewById(lorriren.component.base.R.id.progress);
        GalleryFixture.waitUntil(() -> progress.getVisibility() == View.GONE);
        return dialog;
    }

    private static void assertText(TextView row, String how, String part) {
        String text = row.getText().toString();
        assertTrue(text, how.equals("endsWith") ? text.endsWith(part) : text.startsWith(part));
    }

    private static TextView row(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void detailsShowTheExifRowsAndTheMapOfAPhotoWithCameraAndGps() throws Exception {
        // the camera EXIF on a photo newer than the camera folder's first file (IMG_1.jpg)
        LocalMedia withExif = GalleryFixture.media("IMG_2.jpg");
        ExifInterface exif = new ExifInterface(withExif.localPath);
        exif.setAttribute(ExifInterface.TAG_MAKE, "Obtatec");
        exif.setAttribute(ExifInterface.TAG_MODEL, "Obtatec S10");
        exif.setAttribute(ExifInterface.TAG_DATETIME, "2026:11:20 14:30:05");
        exif.setAttribute(ExifInterface.TAG_APERTURE, "2.2");
        exif.setAttribute(ExifInterface.TAG_ISO, "200");
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, "39/1,54/1,1512/100");
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, "116/1,24/1,2664/100");
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
        exif.saveAttributes();
        LocalMedia withoutExif = GalleryFixture.media("IMG_3.png");

        // the photo tab's cell of the photo without EXIF opens the viewer on it
        Activity main = Screens.launch(new Intent(phone.activity, MainActivity.class));
        for (MosaicMediaViewHolder cell : Screens.cells(main)) {
            if (cell.media.getKey().equals(withoutExif.getKey())) {
                Taps.tap(cell);
            }
        }
        Dialog dialog = open(main);
        assertText(row(dialog, lorriren.component.base.R.id.tv_size), "endsWith", "(100 x 80)");
        dialog.findViewById(lorriren.component.base.R.id.iv_back).performClick();

        // a tap hides the bars; a swipe moves to the next (older) photo, the one with EXIF
        Taps.tapViewer(main);
        Screens.swipeLeft(Screens.find(Screens.viewer(main), PhotoView.class));
        Screens.settle();
        assertEquals(withExif.getKey(), Screens.shownInViewer(main).getKey());
        dialog = open(main);
        assertEquals("Camera:Obtatec S10", row(dialog, lorriren.component.base.R.id.tv_model).getText().toString());
        assertText(row(dialog, lorriren.component.base.R.id.tv_size), "endsWith", "(320 x 240)");
        assertEquals("Taken:2026-11-20 14:30:05", row(dialog, lorriren.component.base.R.id.tv_datetime).getText().toString());
        assertEquals(withExif.localPath, row(dialog, lorriren.component.base.R.id.tv_filepath).getText().toString());
        assertEquals("F/2.2", row(dialog, lorriren.component.base.R.id.tv_aperture).getText().toString());
        assertEquals("200 ISO", row(dialog, lorriren.component.base.R.id.tv_iso).getText().toString());
        assertText(row(dialog, lorriren.component.base.R.id.tv_location), "startsWith", "Place:116.407");
        assertEquals(View.VISIBLE, dialog.findViewById(lorriren.component.base.R.id.vw_map).getVisibility());
        dialog.findViewById(lorriren.component.base.R.id.iv_back).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cloudMediaDetailsComeFromTheServersMediaInfo() throws Exception {
        GalleryFixture.signIn("ann");
        java.io.File elsewhere = tmp.newFile("IMG_CLOUD.jpg");
        GalleryFixture.writeJpeg(elsewhere, 200, 100, java.awt.Color.GREEN);
        CloudMedia cloud = GalleryFixture.cloudCopy(elsewhere, Media.FORMAT_JPG, 200, 100, 31.23, 121.47);

        // the photo tab's cell of the cloud photo opens the viewer on it
        Activity main = Screens.launch(new Intent(phone.activity, MainActivity.class));
        for (MosaicMediaViewHolder cell : Screens.cells(main)) {
            if (cell.media.getKey().equals(cloud.getKey())) {
                Taps.tap(cell);
            }
        }
        assertEquals(cloud.getKey(), Screens.shownInViewer(main).getKey());
        Dialog dialog = open(main);
        // GET /media/{id}/info: the path the phone had, the size, resolution and coordinates
        assertEquals(cloud.sourcePath, row(dialog, lorriren.component.base.R.id.tv_filepath).getText().toString());
        assertText(row(dialog, lorriren.component.base.R.id.tv_size), "endsWith", "(200 x 100)");
        assertText(row(dialog, lorriren.component.base.R.id.tv_location), "startsWith", "Place:121.47");
        assertEquals(View.VISIBLE, dialog.findViewById(lorriren.component.base.R.id.vw_map).getVisibility());
    }
}
