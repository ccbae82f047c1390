/*
 * Robolectric tests, run by PrivateSpaceRunner, of the private gallery screen and the private
 * preview screen. setUp resets the private space, starts the phone with three camera photos and
 * taps the encrypt menu item on IMG_1 and IMG_2 to move both into the space. A reload reaching the
 * callback marks that move as finished. openGallery builds the gallery from the launcher's action,
 * and fileManagerOpens resolves the file manager's action through the manifest before building the
 * preview. tearDown ends the app and puts the component registry back.
 */
package lorriren.component.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lorriren.component.folder.Screens;
import lorriren.component.privacy.adapter.command.EncryptMosaicMediaListMenuItem;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.util.GalleryFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/**
 * The launcher's private-gallery action shows the private media; the screen closes on
 * screen-off, the home key and a closed hall cover; its menu adds media through the picker and
 * starts the secret camera and the encrypted space; the file manager's action, resolved through the
 * manifest, opens one item by its file or content URI and closes on screen-off and the home key.
 */
@RunWith(PrivateSpaceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PrivateGalleryTest {
    /**
     * The private media store's images table, queried to turn the private file's path into a row
     * URI.
     */
    private static final Uri PRIVATE_IMAGES = Uri.parse("content://privacymedia/external/images/media");
    private Activity phone;
    /**
     * IMG_1.jpg's place inside the private root after the move: it keeps its DCIM/Camera path
     * under ROOT.
     */
    private File secretRed;

    @Before
    public void setUp() throws Exception {
        // Empties ROOT, registers the private media provider, sets the dial-code flag and clears
        // the PrivacyModel singleton, so each test starts with an empty space.
        PrivateSpacePhone.setUp();
        phone = PrivateSpacePhone.start();
        // IMG_1 is the red 640x480 photo and IMG_2 the blue 320x240 one; IMG_3 stays outside the
        // space.
        LocalMedia red = PrivateSpacePhone.media("IMG_1.jpg");
        LocalMedia blue = PrivateSpacePhone.media("IMG_2.jpg");
        // Collects each list the item hands to its reload callback.
        List<List<Media>> reloads = new ArrayList<>();
        PrivateSpacePhone.tap(phone, PrivateSpacePhone.menuItem(lorriren.R.id.menu_media_mosaic_photo,
                EncryptMosaicMediaListMenuItem.class), Arrays.asList(red, blue), reloads);
        // A reload means the encryption has finished, so the tests see both photos in the space.
        GalleryFixture.waitUntil(() -> !reloads.isEmpty());
        secretRed = new File(PrivateSpacePhone.ROOT, "DCIM/Camera/IMG_1.jpg");
    }

    @After
    public void tearDown() throws Exception {
        PrivateSpacePhone.tearDown();
    }

    private static ActivityController<PrivacyMosaicActivity> openGallery() {
        ActivityController<PrivacyMosaicActivity> gallery = Robolectric.buildActivity(PrivacyMosaicActivity.class,
                new Intent("amigo.intent.action.LAUNCHER_PRIVACY_GALLERY")).setup();
        Screens.settle();
        return gallery;
    }

    @Test
    public void theLauncherActionShowsThePrivateMediaAndTheMenuReachesPickerCameraAndSpace() throws Exception {
        Activity gallery = openGallery().get();
        assertEquals(Arrays.asList("IMG_1.jpg", "IMG_2.jpg"),
                PrivateSpaceTest.names(castLocal(Screens.media(Screens.cells(gallery)))));
        // The screen's title text must appear somewhere in its view tree.
        assertTrue(Screens.texts(gallery.getWindow().getDecorView()).contains("Private photos"));

        // A RoboMenuItem that carries only the id is enough to drive the activity's menu handling.
        gallery.onOptionsItemSelected(new RoboMenuItem(lorriren.R.id.action_add_to_encrypt));
        // Adding media opens the picker for a result.
        Intent pick = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals("lorriren.component.pick.PickActivity", pick.getComponent().getClassName());

        gallery.onOptionsItemSelected(new RoboMenuItem(lorriren.R.id.action_privacy_camera));
        Intent camera = shadowOf(gallery).getNextStartedActivity();
        assertEquals("gn.intent.action.secretCamera", camera.getAction());
        assertEquals("com.android.camera.sdk.activity.SecretCameraActivity", camera.getComponent().getClassName());

        gallery.onOptionsItemSelected(new RoboMenuItem(lorriren.R.id.action_privacy));
        Intent space = shadowOf(gallery).getNextStartedActivity();
        assertEquals("com.obtatec.encryptspace.enter", space.getAction());
        // The encrypted space is entered with an enter_path extra of 1004, and starting it
        // finishes the gallery.
        assertEquals(1004, space.getIntExtra("enter_path", 0));
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void theGalleryClosesOnScreenOffHomeAndHallButNotOnOtherReasons() {
        ActivityController<PrivacyMosaicActivity> gallery = openGallery();
        // A close-dialogs broadcast with a reason other than homekey, and hall_status 1, must
        // leave the gallery open.
        gallery.get().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "globalactions"));
        gallery.get().sendBroadcast(new Intent("android.intent.action.HALL_STATUS").putExtra("hall_status", 1));
        Screens.settle();
        assertFalse(gallery.get().isFinishing());
        gallery.get().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        Screens.settle();
        assertTrue(gallery.get().isFinishing());

        // A finishing activity cannot be reused, so each further closing case opens a new gallery.
        ActivityController<PrivacyMosaicActivity> second = openGallery();
        // hall_status 0 is the closed cover, which finishes the screen.
        second.get().sendBroadcast(new Intent("android.intent.action.HALL_STATUS").putExtra("hall_status", 0));
        Screens.settle();
        assertTrue(second.get().isFinishing());

        ActivityController<PrivacyMosaicActivity> third = openGallery();
        third.get().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        Screens.settle();
        assertTrue(third.get().isFinishing());
    }

    /** The screen that the manifest gives for the file manager's intent, started as the phone starts it. */
    private static ActivityController<PrivacyPreviewActivity> fileManagerOpens(Uri uri, String type) {
        // The type may be null, as for the file URI.
        Intent open = new Intent("amigo.intent.action.FILEMANAGER_PRIVACY_GALLERY").setDataAndType(uri, type);
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(open, PackageManager.MATCH_DEFAULT_ONLY);
        // Fails with the intent in the message when the manifest takes no activity for it.
        assertNotNull("no activity takes " + open, found);
        assertEquals(PrivacyPreviewActivity.class.getName(), found.activityInfo.name);
        ActivityController<PrivacyPreviewActivity> preview = Robolectric.buildActivity(PrivacyPreviewActivity.class,
                open.setClassName(found.activityInfo.packageName, found.activityInfo.name)).setup();
        Screens.settle();
        return preview;
    }

    private void assertShowsSecretRed(PrivacyPreviewActivity preview) {
        assertNotNull(Screens.viewer(preview));
        // The current key is looked up in the preview's own list, so the shown item is read from
        // the provider, not from the view.
        LocalMedia shown = (LocalMedia) find(preview.getPreviewDataProvider().getMediaList(),
                preview.getPreviewDataProvider().getCurrentMediaKey());
        assertEquals(secretRed.getAbsolutePath(), shown.localPath);
        // The list holds both private photos, not only the opened one.
        assertEquals(2, preview.getPreviewDataProvider().getMediaList().size());
    }

    @Test
    public void theFileManagerOpensOnePrivatePhotoByFileOrContentUriAndClosesOnScreenOffAndHome() {
        ActivityController<PrivacyPreviewActivity> preview = fileManagerOpens(Uri.fromFile(secretRed), null);
        assertShowsSecretRed(preview.get());
        preview.get().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        Screens.settle();
        assertTrue(preview.get().isFinishing());

        Uri row;
        // Looks up the row's _id by its _data path, for example id 7 gives .../images/media/7.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(PRIVATE_IMAGES,
                new String[]{"_id"}, "_data = ?", new String[]{secretRed.getAbsolutePath()}, null)) {
            assertTrue(c.moveToFirst());
            row = ContentUris.withAppendedId(PRIVATE_IMAGES, c.getLong(0));
        }
        // The same photo is opened again by its content URI with an explicit type.
        ActivityController<PrivacyPreviewActivity> again = fileManagerOpens(row, "image/jpeg");
        assertShowsSecretRed(again.get());
        again.get().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "globalactions"));
        Screens.settle();
        // A close-dialogs reason other than homekey leaves the preview open.
        assertFalse(again.get().isFinishing());
        again.get().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        Screens.settle();
        assertTrue(again.get().isFinishing());
    }

    @Test
    public void anEmptyPrivateSpaceClosesTheFileManagersViewWithAMessage() throws Exception {
        // Running setUp again deletes ROOT and resets the model, so the space is empty while the
        // file URI still names IMG_1.
        PrivateSpacePhone.setUp();
        ActivityController<PrivacyPreviewActivity> preview = fileManagerOpens(Uri.fromFile(secretRed), "image/jpeg");
        // With nothing to show, the preview finishes as soon as it is set up.
        assertTrue(preview.get().isFinishing());
        assertEquals("No private photos to view", ShadowToast.getTextOfLatestToast());
    }

    private static Media find(List<Media> list, Object key) {
        for (Media m : list) {
            if (m.getKey().equals(key)) {
                return m;
            }
        }
        // Fails the test, naming the key, when no item matches.
        throw new AssertionError("no media " + key);
    }

    /**
     * Casts each element; an item that is not a LocalMedia throws ClassCastException.
     */
    private static List<LocalMedia> castLocal(List<Media> list) {
        List<LocalMedia> out = new ArrayList<>();
        for (Media m : list) {
            out.add((LocalMedia) m);
        }
        return out;
    }
}
