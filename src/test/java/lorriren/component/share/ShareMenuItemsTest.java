package lorriren.component.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import lorriren.component.EPComponents;
import lorriren.component.base.port.CommandArg;
import lorriren.component.base.port.CommandRegistry;
import lorriren.component.base.port.MediaListMenuItem;
import lorriren.component.share.adapter.command.SetAsMediaListMenuItem;
import lorriren.component.share.adapter.command.ShareMediaListMenuItem;
import lorriren.host.HostRunner;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.util.GalleryFixture;

import org.junit.Before;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.fakes.RoboMenu;

/**
 * Jobs 16 and 17: the Share and Set-as items of the media menus, as the command registry hands
 * them to a screen, sending the selected media to the system chooser.
 */
@RunWith(HostRunner.class)
public class ShareMenuItemsTest {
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

    private static MediaListMenuItem item(int contextId, Class<?> type) {
        CommandRegistry registry = (CommandRegistry) EPComponents.newComponent("/ui/command/registry");
        for (MediaListMenuItem item : registry.getMenuItemList(contextId)) {
            if (type.isInstance(item)) {
                return item;
            }
        }
        return null;
    }

    private static Uri imageUri(LocalMedia m) {
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(m.localId));
    }

    /** Selects the item for the media; returns the intent the chooser was asked to send, or null. */
    private Intent select(MediaListMenuItem spec, List<Media> media, AtomicReference<List<Media>> stopped)
            throws Exception {
        MenuItem menuItem = spec.newItem(new RoboMenu(phone.activity));
        spec.select(phone.activity, null, menuItem, new CommandArg(null, media), null, stopped::set);
        long end = System.currentTimeMillis() + 10000;
        Intent chooser = null;
        while (chooser == null && System.currentTimeMillis() < end) {
            GalleryFixture.waitUntil(() -> true);
            chooser = shadowOf(phone.activity).getNextStartedActivity();
            Thread.sleep(20);
        }
        if (chooser == null) {
            return null;
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareSendsOneItemOrSeveralWithTheirUrisAndType() throws Exception {
        MediaListMenuItem share = item(lorriren.R.id.menu_media_mosaic_photo, ShareMediaListMenuItem.class);
        LocalMedia jpeg = GalleryFixture.media("IMG_1.jpg");
        LocalMedia png = GalleryFixture.media("IMG_3.png");
        LocalMedia video = GalleryFixture.media("VID_1.mp4");
        AtomicReference<List<Media>> stopped = new AtomicReference<>();

        Intent one = select(share, new ArrayList<>(Collections.singletonList(jpeg)), stopped);
        assertEquals(Intent.ACTION_SEND, one.getAction());
        assertEquals("image/jpeg", one.getType());
        assertEquals(imageUri(jpeg), one.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((one.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(1, stopped.get().size());

        Intent images = select(share, new ArrayList<>(Arrays.asList(jpeg, png)), stopped);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, images.getAction());
        assertEquals("image/jpeg", images.getType());
        assertEquals(Arrays.asList(imageUri(jpeg), imageUri(png)),
                images.getParcelableArrayListExtra(Intent.EXTRA_STREAM));

        Intent mixed = select(share, new ArrayList<>(Arrays.asList(jpeg, video)), stopped);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mixed.getAction());
        assertEquals("application/unknown", mixed.getType());
        assertEquals(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(video.localId)),
                mixed.getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(1));
    }

    @Test
    public void shareWithNothingSelectedIsDisabledAndSendsNothing() throws Exception {
        MediaListMenuItem share = item(lorriren.R.id.menu_media_mosaic_photo, ShareMediaListMenuItem.class);
        MenuItem menuItem = share.newItem(new RoboMenu(phone.activity));
        share.prepare(menuItem, new ArrayList<>());
        assertFalse(menuItem.isEnabled());

        AtomicReference<List<Media>> stopped = new AtomicReference<>();
        assertNull(select(share, new ArrayList<>(), stopped));
        assertNull(stopped.get());
    }

    @Test
    public void setAsOffersAnImageToWallpaperAndContactAppsButNotAVideo() throws Exception {
        assertNull("mosaic menus carry no set-as",
                item(lorriren.R.id.menu_media_mosaic_photo, SetAsMediaListMenuItem.class));
        MediaListMenuItem setAs = item(lorriren.R.id.menu_media_preview_photo, SetAsMediaListMenuItem.class);
        LocalMedia jpeg = GalleryFixture.media("IMG_2.jpg");
        LocalMedia video = GalleryFixture.media("VID_1.mp4");

        MenuItem menuItem = setAs.newItem(new RoboMenu(phone.activity));
        setAs.prepare(menuItem, new ArrayList<>(Collections.singletonList(video)));
        assertFalse(menuItem.isVisible());
        setAs.prepare(menuItem, new ArrayList<>(Collections.singletonList(jpeg)));
        assertTrue(menuItem.isVisible());

        Intent attach = select(setAs, new ArrayList<>(Collections.singletonList(jpeg)), new AtomicReference<>());
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals(jpeg.localPath, attach.getData().getPath());
        assertEquals("image/jpeg", attach.getType());
        assertEquals("image/jpeg", attach.getStringExtra("mimeType"));
    }
}
