/*
 * Drives the app under Robolectric on a phone prepared by PrivateSpacePhone, which each test sets
 * up, starts and tears down around its own run. Tests act on real screens through Taps and Screens
 * and then check the effects in three places together: files on disk, rows in the private media
 * store's content provider, and the records PrivacyModel returns. Helpers find grid cells by file
 * name, wait for the toast that ends a menu command, and sort names so that comparisons do not
 * depend on load order. Two tests call the returned ActivityResultHandler objects directly to
 * check the round trip through the verification activity.
 */
package lorriren.component.privacy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.filecrypt.zyt.filesdk.decrypt.DecryptImageInputStream;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Settings;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lorriren.component.EPComponents;
import lorriren.component.folder.Screens;
import lorriren.component.main.MainActivity;
import lorriren.component.main.port.MainDoublePullDownListener;
import lorriren.component.medialoader.port.MediaInputStreamOpener;
import lorriren.component.privacy.adapter.command.EncryptMosaicMediaListMenuItem;
import lorriren.component.privacy.model.PrivacyModel;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.PrivacyMedia;
import lorriren.model.privacy.PrivacyMediaStore;
import lorriren.presentation.ActivityResultHandler;
import lorriren.ui.Taps;
import lorriren.ui.widget.mosaic.MosaicMediaViewHolder;
import lorriren.util.GalleryFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Encrypt item of the photo tab's selection (a long press, then taps) moves the chosen
 * media into the private space (out of the gallery, encrypted, with a row in the private media store
 * and the private database); Decrypt in the private gallery's selection puts them back where they
 * were; its Delete removes them for good.
 */
@RunWith(PrivateSpaceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PrivateSpaceTest {
    /**
     * Activity started in setUp; later code uses it as the Context for launching screens and as
     * the activity whose started intents the verification tests read.
     */
    private Activity phone;

    @Before
    public void setUp() throws Exception {
        // The fixture is prepared before start is called, and tearDown undoes it after every test.
        PrivateSpacePhone.setUp();
        phone = PrivateSpacePhone.start();
    }

    @After
    public void tearDown() throws Exception {
        PrivateSpacePhone.tearDown();
    }

    /**
     * Loads the private media list through PrivacyModel and blocks on the observable's first
     * emission; the call runs through GalleryFixture.onIo rather than directly on the test thread.
     */
    private static List<PrivacyMedia> privateMedia() throws Exception {
        return GalleryFixture.onIo(() -> PrivacyModel.getInstance()
                .getPrivacyMedias(RuntimeEnvironment.getApplication()).toBlocking().first());
    }

    /**
     * Counts every row of the private store's images table, with no selection; the try block
     * closes the cursor, and a test with nothing encrypted expects 0.
     */
    private static int storeRows() {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                PrivacyMediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return c.getCount();
        }
    }

    /** Long-presses the first name's cell, taps the others' and then the item; waits for its toast. */
    private static void selectAndTap(Activity screen, String item, String... names) throws Exception {
        // Clears earlier toasts so the wait below only ends on this command's toast; without it, a
        // leftover toast would end the wait at once.
        ShadowToast.reset();
        // The long press starts the selection with the first name's cell; the taps after it add
        // the other cells.
        Taps.longPress(cell(screen, names[0]));
        for (int i = 1; i < names.length; i++) {
            Taps.tap(cell(screen, names[i]));
        }
        Taps.tapMenuItem(screen, item);
        GalleryFixture.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    /**
     * Matches on "/" plus the name so that IMG_1.jpg cannot match a longer name ending in the same
     * text; every cell's media is cast to LocalMedia, and an assertion error is thrown when no
     * cell shows the name.
     */
    private static MosaicMediaViewHolder cell(Activity screen, String name) {
        for (MosaicMediaViewHolder cell : Screens.cells(screen)) {
            if (((LocalMedia) cell.media).localPath.endsWith("/" + name)) {
                return cell;
            }
        }
        throw new AssertionError("no cell shows " + name);
    }

    private Activity photoTab() {
        return Screens.launch(new Intent(phone, MainActivity.class));
    }

    @Test
    public void encryptMovesPhotosIntoThePrivateSpaceDecryptPutsThemBackDeleteRemovesThem() throws Exception {
        // The fixture holds IMG_1, IMG_2 and IMG_3; two of them are encrypted below.
        LocalMedia red = PrivateSpacePhone.media("IMG_1.jpg");
        LocalMedia blue = PrivateSpacePhone.media("IMG_2.jpg");
        // The original bytes are kept to show that encryption changes them and that decryption
        // restores them exactly.
        byte[] redBytes = Files.readAllBytes(new File(red.localPath).toPath());

        Activity main = photoTab();
        selectAndTap(main, main.getString(R.string.gionee_encrypt), "IMG_1.jpg", "IMG_2.jpg");
        assertEquals("Moved into the private space", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(red.localPath).exists());
        // Only the photo that was not selected stays in the gallery library.
        assertEquals(Collections.singletonList("IMG_3.jpg"), names(PrivateSpacePhone.library()));
        // The encrypted copy keeps the same relative path, DCIM/Camera, under the fixture root.
        File secret = new File(PrivateSpacePhone.ROOT, "DCIM/Camera/IMG_1.jpg");
        byte[] stored = Files.readAllBytes(secret.toPath());
        // The stored file must begin with these four ASCII bytes, and the bytes from offset 20 on
        // must differ from the original, so the payload is not a plain copy behind a header.
        assertEquals("ZYTC", new String(stored, 0, 4, "US-ASCII"));
        assertFalse(Arrays.equals(redBytes, Arrays.copyOfRange(stored, 20, stored.length)));
        // One store row for each of the two encrypted photos.
        assertEquals(2, storeRows());
        List<PrivacyMedia> hidden = privateMedia();
        assertEquals(Arrays.asList("IMG_1.jpg", "IMG_2.jpg"), names(hidden));
        PrivacyMedia redSecret = byName(hidden, "IMG_1.jpg");
        // The private record keeps the original path; the Decrypt step below restores the file at
        // exactly that path.
        assertEquals(red.localPath, PrivacyModel.getInstance().get(redSecret.localId).originalLocalPath);

        // the private gallery's loader shows it decrypted
        MediaInputStreamOpener opener = null;
        // Every registered opener is asked; when more than one can open the media, the last one in
        // the list is kept.
        for (Object o : EPComponents.newComponentList("/model/media.loader/input.stream.opener")) {
            if (((MediaInputStreamOpener) o).canOpen(redSecret)) {
                opener = (MediaInputStreamOpener) o;
            }
        }
        assertNotNull(opener);
        // The request is 360 by 360, but the decoded thumbnail is 480 by 360, not a square.
        try (InputStream in = opener.open(phone, redSecret, 360, 360)) {
            Bitmap thumb = BitmapFactory.decodeStream(in);
            assertEquals(480, thumb.getWidth());
            assertEquals(360, thumb.getHeight());
        }

        // and the private space's Glide loader decodes the encrypted file
        Bitmap full = GalleryFixture.onIo(() -> Glide.with(RuntimeEnvironment.getApplication()).asBitmap()
                .load(new DecryptImageInputStream(secret.getPath())).submit().get());
        assertEquals(640, full.getWidth());

        // the private gallery's selection: Decrypt, then Delete
        Activity gallery = Screens.launch(new Intent("amigo.intent.action.LAUNCHER_PRIVACY_GALLERY"));
        selectAndTap(gallery, gallery.getString(R.string.gionee_decrypt), "IMG_1.jpg");
        assertEquals("Moved back to the gallery", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(redBytes, Files.readAllBytes(new File(red.localPath).toPath()));
        assertFalse(secret.exists());
        // The toast can come before the library shows the restored file, so the test waits until
        // the library holds two items.
        GalleryFixture.waitUntil(() -> PrivateSpacePhone.library().size() == 2);
        assertEquals(Arrays.asList("IMG_1.jpg", "IMG_3.jpg"), names(PrivateSpacePhone.library()));
        // Decrypting removes the private record, so get returns null.
        assertNull(PrivacyModel.getInstance().get(redSecret.localId));
        assertEquals(Collections.singletonList("IMG_2.jpg"), names(privateMedia()));

        // Only IMG_2 is left, so it is the first element.
        PrivacyMedia blueSecret = privateMedia().get(0);
        Taps.longPress(cell(gallery, "IMG_2.jpg"));
        // Delete asks for confirmation in a dialog instead of showing a toast, so selectAndTap's
        // toast wait is not used here.
        Taps.tapMenuItem(gallery, gallery.getString(R.string.delete));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Private items are deleted for good", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete finishes after the click returns; the store reaching zero rows marks its end.
        GalleryFixture.waitUntil(() -> storeRows() == 0);
        assertTrue(privateMedia().isEmpty());
        assertEquals(0, storeRows());
        assertFalse(new File(blueSecret.localPath).exists());
        // Neither the encrypted copy nor the original exists, and the library keeps its two items:
        // the restored IMG_1 and IMG_3.
        assertFalse(new File(blue.localPath).exists());
        assertEquals(2, PrivateSpacePhone.library().size());
    }

    @Test
    public void aFileThatVanishedIsNotEncryptedAndLeavesTheGallery() throws Exception {
        LocalMedia blue = PrivateSpacePhone.media("IMG_2.jpg");
        Activity main = photoTab();
        // The file is deleted after the screen has loaded, so its cell is still there but the
        // encrypt step finds no file.
        assertTrue(new File(blue.localPath).delete());

        selectAndTap(main, main.getString(R.string.gionee_encrypt), "IMG_2.jpg");

        // The failure toast begins with "Encryption failed" and ends with the missing path.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Encryption failed"));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(blue.localPath));
        assertEquals(0, storeRows());
        assertTrue(privateMedia().isEmpty());
        // Even though nothing was encrypted, the photo leaves the gallery, which keeps IMG_1 and
        // IMG_3.
        assertEquals(Arrays.asList("IMG_1.jpg", "IMG_3.jpg"), names(PrivateSpacePhone.library()));
    }

    @Test
    public void withoutADialCodeEncryptAsksTheSpaceToSetOneAndGoesOnWhenItReturns() throws Exception {
        // A value of 0 here makes Encrypt ask for verification instead of encrypting.
        Settings.Secure.putInt(phone.getContentResolver(), "encrypt_dialcode_exist", 0);
        LocalMedia red = PrivateSpacePhone.media("IMG_1.jpg");
        List<List<Media>> reloads = new ArrayList<>();
        // Runs the Encrypt menu item directly on one photo; reloads collects each list the item
        // reloads, and the returned handler receives the verification result.
        ActivityResultHandler retry = PrivateSpacePhone.tap(phone, PrivateSpacePhone.menuItem(
                lorriren.R.id.menu_media_mosaic_photo, EncryptMosaicMediaListMenuItem.class),
                Collections.singletonList(red), reloads);

        Intent asked = shadowOf(phone).getNextStartedActivityForResult().intent;
        assertEquals("com.obtatec.encryptspace.encryption", asked.getAction());
        assertNotNull(retry);
        assertTrue(new File(red.localPath).exists());
        // The handler turns down request code 100 and only claims 500; a cancelled result ends
        // without encrypting, so the photo stays and no reload happens.
        assertFalse(retry.onActivityResult(phone, 100, Activity.RESULT_OK, null));
        assertTrue(retry.onActivityResult(phone, 500, Activity.RESULT_CANCELED, null));
        assertTrue(reloads.isEmpty());

        Settings.Secure.putInt(phone.getContentResolver(), "encrypt_dialcode_exist", 1);
        // Once the setting is 1, an OK result resumes the encryption, and the test waits for its
        // reload.
        assertTrue(retry.onActivityResult(phone, 500, Activity.RESULT_OK, new Intent()));
        GalleryFixture.waitUntil(() -> !reloads.isEmpty());
        assertEquals(Collections.singletonList("IMG_1.jpg"), names(privateMedia()));
    }

    @Test
    public void doublePullDownOpensThePrivateGalleryOnlyAfterVerification() throws Exception {
        List<MainDoublePullDownListener> listeners = EPComponents.newComponentList("page.main.gesture.doublepulldown");
        // Exactly one double-pull-down listener is registered.
        assertEquals(1, listeners.size());
        // With no gesture set, the listener starts nothing and returns null.
        assertNull(listeners.get(0).onDoublePullDown(phone));

        Settings.Secure.putInt(phone.getContentResolver(), "encrypt_gesture_exist", 1);
        ActivityResultHandler handler = listeners.get(0).onDoublePullDown(phone);
        assertEquals("com.obtatec.encryptspace.encryption", shadowOf(phone).getNextStartedActivity().getAction());
        // A cancelled verification starts no further activity.
        assertTrue(handler.onActivityResult(phone, 500, Activity.RESULT_CANCELED, null));
        assertNull(shadowOf(phone).getNextStartedActivity());
        // An OK result opens the private gallery by its launcher action, and the intent names
        // PrivacyMosaicActivity.
        assertTrue(handler.onActivityResult(phone, 500, Activity.RESULT_OK, new Intent()));
        Intent gallery = shadowOf(phone).getNextStartedActivity();
        assertEquals("amigo.intent.action.LAUNCHER_PRIVACY_GALLERY", gallery.getAction());
        assertEquals(PrivacyMosaicActivity.class.getName(), gallery.getComponent().getClassName());
    }

    /**
     * Matches on the path suffix, in the same way as cell, and fails the test when no private
     * media has that name.
     */
    static PrivacyMedia byName(List<PrivacyMedia> list, String name) {
        for (PrivacyMedia m : list) {
            if (m.localPath.endsWith("/" + name)) {
                return m;
            }
        }
        throw new AssertionError("no private " + name);
    }

    /**
     * Returns the bare file names, sorted, so lists can be compared whatever order the store or
     * library returns.
     */
    static List<String> names(List<? extends LocalMedia> list) {
        List<String> names = new ArrayList<>();
        for (LocalMedia m : list) {
            names.add(new File(m.localPath).getName());
        }
        Collections.sort(names);
        return names;
    }
}
