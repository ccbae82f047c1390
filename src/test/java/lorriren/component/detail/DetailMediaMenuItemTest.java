package lorriren.component.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import lorriren.component.EPComponents;
import lorriren.component.base.port.CommandArg;
import lorriren.component.base.port.CommandRegistry;
import lorriren.component.base.port.MediaListMenuItem;
import lorriren.component.detail.adapter.command.DetailMediaMenuItem;
import lorriren.host.HostRunner;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.ui.widget.MediaInfoDialog;
import lorriren.util.GalleryFixture;

import org.junit.Before;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 15: the Detail item of a preview menu opens the media's details: date, size and resolution,
 * path, camera, and the place on the map when the photo carries coordinates (no network here, so
 * the map stays blank but the dialog shows).
 */
@RunWith(HostRunner.class)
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

    private Dialog open(Media media) throws Exception {
        CommandRegistry registry = (CommandRegistry) EPComponents.newComponent("/ui/command/registry");
        MediaListMenuItem detail = null;
        for (MediaListMenuItem item : registry.getMenuItemList(lorriren.R.id.menu_media_preview_folder)) {
            if (item instanceof DetailMediaMenuItem) {
                detail = item;
            }
        }
        MenuItem menuItem = detail.newItem(new RoboMenu(phone.activity));
        assertEquals(lorriren.R.id.action_detail, menuItem.getItemId());
        detail.select(phone.activity, null, menuItem,
                new CommandArg(null, new ArrayList<Media>(Collections.singletonList(media))), null, null);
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
        LocalMedia withExif = GalleryFixture.media("IMG_1.jpg");
        Dialog dialog = open(withExif);
        assertEquals("Camera:Acme X1", row(dialog, lorriren.component.base.R.id.tv_model).getText().toString());
        assertText(row(dialog, lorriren.component.base.R.id.tv_size), "endsWith", "(640 x 480)");
        assertText(row(dialog, lorriren.component.base.R.id.tv_datetime), "startsWith", "Taken:2017");
        assertEquals(withExif.localPath, row(dialog, lorriren.component.base.R.id.tv_filepath).getText().toString());
        assertEquals("200 ISO", row(dialog, lorriren.component.base.R.id.tv_iso).getText().toString());
        assertText(row(dialog, lorriren.component.base.R.id.tv_location), "startsWith", "Place:116.4");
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

        Dialog dialog = open(cloud);
        // GET /media/{id}/info: the path the phone had, the size, resolution and coordinates
        assertEquals(cloud.sourcePath, row(dialog, lorriren.component.base.R.id.tv_filepath).getText().toString());
        assertText(row(dialog, lorriren.component.base.R.id.tv_size), "endsWith", "(200 x 100)");
        assertText(row(dialog, lorriren.component.base.R.id.tv_location), "startsWith", "Place:121.47");
        assertEquals(View.VISIBLE, dialog.findViewById(lorriren.component.base.R.id.vw_map).getVisibility());
    }
}
