/*
 * Drives personal-album creation through the album tab's menu item and its name dialog on a
 * signed-in phone, ending the app after each test. newAlbum submits a name and polls for up to 15
 * s for the screen that gets started, returning null if none appears. The first test follows a new
 * album through picking a photo, reaching the server, and removing the photo again. The others
 * cover trimmed names on rename and create, a blank name, a taken name and a cancelled pick.
 */
package lorriren.component.personalalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import lorriren.App;
import lorriren.B;
import lorriren.component.personalalbum.adapter.album.NewPersonalAlbumMenuItem;
import lorriren.component.folder.Screens;
import lorriren.component.pick.PickActivity;
import lorriren.component.smartalbum.SignedInPhone;
import lorriren.host.HostRunner;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.Tag;
import lorriren.service.internal.sync.SyncTestPhone;
import lorriren.ui.Taps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The album tab's "new album" creates a personal album (local tag first, then POST /tags
 * through the sync), opens it, and the picked media land in it on the phone and on the server;
 * removing them reaches the server too. An empty name creates nothing; a taken name opens the
 * album that has it.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PersonalAlbumTest {

    @After
    public void endApp() throws Exception {
        SyncTestPhone.endApp();
    }

    /** Runs "new album" and types the name into its dialog; returns the screen it opens, or null. */
    private static Intent newAlbum(Activity activity, String name) {
        // The menu item is run directly with no menu behind it; the dialog it shows is then picked
        // up as the latest dialog.
        new NewPersonalAlbumMenuItem().select(activity, null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name_edit)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The deadline is real time, so a call that opens nothing, as for a blank name, costs the
        // full 15 s before returning null.
        long end = System.currentTimeMillis() + 15_000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            // Each round idles the phone so the album can be created in the background before the
            // started-activity queue is checked again.
            SyncTestPhone.idle();
            // The call removes the intent from the queue, so each newAlbum call sees only the
            // screen its own dialog opened.
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void newAlbumOpensAndItsMediaReachTheServer() throws Exception {
        App app = SignedInPhone.start("album");
        // The user id is kept for the server-side tag lookups further down.
        long uid = B.appModel().getUid();
        CloudMedia photo = SignedInPhone.cloudPhoto("IMG_A.jpg", 0);
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();

        Intent open = newAlbum(main, "Trip");
        assertEquals(PersonalAlbumMosaicActivity.class.getName(), open.getComponent().getClassName());
        // The flag marks a freshly created album; the taken-name test expects it false for a name
        // that already exists.
        assertTrue(open.getBooleanExtra("tag_new_personal_album", false));
        Tag local = B.tagModel().queryTag("Trip");
        assertNotNull("the album is on the phone first", local);
        assertEquals(Tag.TYPE_ALBUM, local.type);
        // the sync may give the album the server's id at any time; its old id is redirected
        assertEquals(local.id, B.tagModel().queryTag(open.getLongExtra("tag_id", 0)).id);

        // the new album's screen asks for its media at once
        ActivityController<PersonalAlbumMosaicActivity> screen =
                Robolectric.buildActivity(PersonalAlbumMosaicActivity.class, open).setup();
        // The album screen starts the picker during setup, so the next started activity is the
        // pick.
        Intent pick = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(PickActivity.class.getName(), pick.getComponent().getClassName());
        // The picked photo goes back as its key in string form inside the selected_media_keys
        // array.
        shadowOf(screen.get()).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra("selected_media_keys", new String[]{photo.getKey().toString()}));
        // The album's media are counted off the main thread by blocking on the first result; the
        // wait passes once exactly one item is in it.
        SyncTestPhone.waitFor("the picked photo in the album", 10_000, () -> SyncTestPhone.offMain(
                () -> new lorriren.presentation.presenter.TagPresenter().loadTagMedias(B.tagModel().queryTag("Trip").id)
                        .toBlocking().first().size()) == 1);
        // After a successful pick the screen stays open, unlike the cancelled pick at the end of
        // the last test.
        assertFalse(screen.get().isFinishing());

        // Marks the cloud as changed before the server is polled for the new album.
        B.syncManager().setCloudMayChanged(lorriren.model.data.TriggerReason.NEW_TAG);
        SyncTestPhone.waitFor("the album and its photo on the server", 20_000, () -> {
            try {
                // The server tag is found by name under the user's id; the photo's server tags
                // must hold that tag's id.
                JsonObject tag = SignedInPhone.serverTag(uid, "Trip");
                return tag != null && SignedInPhone.contains(SignedInPhone.serverMediaTags(photo.id),
                        tag.get("id").getAsLong());
            } catch (Exception e) {
                // A failed lookup counts as "not yet", so the wait keeps retrying until its 20 s
                // run out.
                return false;
            }
        });

        // removing the photo from the album reaches the server (DELETE /tags/{id}/media)
        long serverTagId = SignedInPhone.serverTag(uid, "Trip").get("id").getAsLong();
        // the album's viewer: a tap shows its bars; Delete, then "Remove from this album"
        SyncTestPhone.waitFor("the photo's cell", 20_000, () -> !Screens.cells(screen.get()).isEmpty());
        // Tapping the cell opens the album's viewer, where the bars and the Delete item live.
        Taps.tap(Screens.cells(screen.get()).get(0));
        Taps.tapViewer(screen.get());
        Taps.tapMenuItem(screen.get(), screen.get().getString(R.string.delete));
        Taps.tapRow(ShadowDialog.getLatestDialog(), screen.get().getResources()
                .getStringArray(R.array.remove_or_delete_options)[0]);
        SyncTestPhone.waitFor("the photo out of the album on the server", 20_000, () -> {
            try {
                // The flag is set again on each poll, so each round can prompt another sync while
                // the removal is pending.
                B.syncManager().setCloudMayChanged(lorriren.model.data.TriggerReason.NEW_TAG);
                // The server tag id was captured before the removal, so the check does not depend
                // on a name lookup after it.
                return !SignedInPhone.contains(SignedInPhone.serverMediaTags(photo.id), serverTagId);
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void renamingKeepsTheNameWithoutItsSurroundingSpaces() throws Exception {
        // Each test starts its phone under its own name.
        SignedInPhone.start("album-rename");
        CloudMedia photo = SignedInPhone.cloudPhoto("IMG_A.jpg", 0);
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        Intent open = newAlbum(main, "Trip");
        ActivityController<PersonalAlbumMosaicActivity> screen =
                Robolectric.buildActivity(PersonalAlbumMosaicActivity.class, open).setup();
        Intent pick = shadowOf(screen.get()).getNextStartedActivity();
        shadowOf(screen.get()).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra("selected_media_keys", new String[]{photo.getKey().toString()}));
        // Waits until the picked photo shows as a cell before renaming, so the album is populated
        // first.
        SyncTestPhone.waitFor("the photo's cell", 20_000, () -> !Screens.cells(screen.get()).isEmpty());

        Taps.tapMenuItem(screen.get(), screen.get().getString(R.string.rename));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.name_edit)).setText(" Holiday ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SyncTestPhone.waitFor("the album renamed", 10_000, () -> B.tagModel().queryTag("Holiday") != null);
        assertNull(B.tagModel().queryTag(" Holiday "));
    }

    @Test
    public void aNameWithSpacesAroundItIsCreatedTrimmed() throws Exception {
        SignedInPhone.start("album-trim");
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();

        Intent open = newAlbum(main, "  Beach  ");
        // Both the extra passed to the album screen and the stored tag carry the trimmed name.
        assertEquals("Beach", open.getStringExtra("tag_name"));
        assertNotNull(B.tagModel().queryTag("Beach"));
    }

    @Test
    public void anEmptyNameCreatesNothingAndATakenNameOpensItsAlbum() throws Exception {
        SignedInPhone.start("album-names");
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();

        // An all-space name counts as blank; no screen opens, and null comes back after the full
        // 15 s deadline.
        assertNull("no album for a blank name", newAlbum(main, "   "));

        Intent first = newAlbum(main, "Home");
        Intent again = newAlbum(main, "Home");
        assertEquals("Home", again.getStringExtra("tag_name"));
        // The second "Home" resolves to the same tag as the name lookup, so no second album was
        // made.
        assertEquals(B.tagModel().queryTag("Home").id, B.tagModel().queryTag(again.getLongExtra("tag_id", 0)).id);
        assertTrue(first.getBooleanExtra("tag_new_personal_album", false));
        // The default of true means a missing extra would also fail this check.
        assertFalse("the taken name's album is not new", again.getBooleanExtra("tag_new_personal_album", true));

        // a new album whose pick is cancelled is dropped and its screen closes
        Intent later = newAlbum(main, "Later");
        ActivityController<PersonalAlbumMosaicActivity> screen =
                Robolectric.buildActivity(PersonalAlbumMosaicActivity.class, later).setup();
        Intent pick = shadowOf(screen.get()).getNextStartedActivity();
        // A cancelled pick comes back with no data at all.
        shadowOf(screen.get()).receiveResult(pick, Activity.RESULT_CANCELED, null);
        // The dropped album is gone from the local tags, and its screen must be finishing too.
        SyncTestPhone.waitFor("the empty album dropped", 10_000, () -> B.tagModel().queryTag("Later") == null);
        assertTrue(screen.get().isFinishing());
    }
}
