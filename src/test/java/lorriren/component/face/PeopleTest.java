/*
 * Drives the people feature against the test server. Each test starts a signed-in or guest phone.
 * For the signed-in tests, ann() writes the server's people.json so one person, Ann, owns chosen
 * cloud photos, triggers a sync and waits until PeoplePresenter lists her. The tests then act
 * through real activities and dialogs, or call the presenter and the session face model off the
 * main thread. They check both the server's people.json, read back by serverPerson, and what the
 * phone now holds. Phone contacts come from the Contacts provider registered under the contacts
 * authority.
 */
package lorriren.component.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import lorriren.B;
import lorriren.component.folder.Screens;
import lorriren.component.smartalbum.SignedInPhone;
import lorriren.host.HostRunner;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.FaceTarget;
import lorriren.model.data.Media;
import lorriren.model.data.People;
import lorriren.model.data.TriggerReason;
import lorriren.presentation.widget.mosaic.MosaicView;
import lorriren.service.internal.sync.SyncTestPhone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The people the server found (people.json) reach the phone with the updates; the grid
 * shows them, a person opens their photos; renaming (PATCH /people/{id}), linking a phone contact
 * picked in the person's screen and "not this person" (PATCH /people/{id}/regions) change the
 * server and what the phone keeps. A guest gets a tip.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PeopleTest {

    /**
     * Runs after every test, passed or failed, since each test starts the app afresh.
     */
    @After
    public void endApp() throws Exception {
        SyncTestPhone.endApp();
    }

    /**
     * Reads the whole people.json on each call and returns the first entry whose id matches, or
     * null when none does. It throws if the file is absent or is not a JSON array. Callers read
     * fields straight off the result, so a person missing from the file surfaces as a
     * NullPointerException.
     */
    private static JsonObject serverPerson(long id) throws Exception {
        File file = new File(SyncTestPhone.serverDir(), "people.json");
        // The file is read fresh each time, so a test that polls this method sees the server's
        // later writes.
        for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(file.toPath()),
                StandardCharsets.UTF_8)).getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Ann, whom the server found on the given media (people.json), once she is on the phone. */
    private static long ann(String mediaIds) throws Exception {
        // Ann is written as owned by the signed-in user.
        long uid = B.appModel().getUid();
        // an id no earlier run left in the server's folder (its user and media ids may repeat)
        long ann = 600_000_000L + System.currentTimeMillis() % 100_000_000L;
        // Overwrites people.json with a one-person array, and mediaIds is spliced in raw, so it
        // must be a comma-separated list of numbers. For example, millis ending in 12_345 give id
        // 600_012_345, and with owner 42 and media "5,6" the file reads
        // [{"id":600012345,"owner":42,"name":"Ann","media":[5,6]}].
        Files.write(new File(SyncTestPhone.serverDir(), "people.json").toPath(), ("[{\"id\":" + ann + ",\"owner\":" + uid
                + ",\"name\":\"Ann\",\"media\":[" + mediaIds + "]}]").getBytes(StandardCharsets.UTF_8));
        // Flags the cloud as changed, with the sync adapter as the reason, before the loop below
        // polls for the result.
        B.syncManager().setCloudMayChanged(TriggerReason.SYNC_ADAPTER);
        PeoplePresenter presenter = new PeoplePresenter();
        // Polls for up to 20 seconds until the face list has exactly one entry, running the
        // blocking load off the main thread. Any other person left on the phone would keep the
        // count above one, and the wait would time out.
        SyncTestPhone.waitFor("Ann on the phone", 20_000, () -> SyncTestPhone.offMain(
                () -> presenter.loadFaceList().toBlocking().first().first.size()) == 1);
        return ann;
    }

    @Test
    public void peopleShowRenameAndNotThisPersonReachTheServer() throws Exception {
        // A signed-in phone under the name "people" gets two cloud photos, and Ann is given both.
        SignedInPhone.start("people");
        CloudMedia a = SignedInPhone.cloudPhoto("IMG_P1.jpg", 0);
        CloudMedia b = SignedInPhone.cloudPhoto("IMG_P2.jpg", 1);
        long ann = ann(a.id + "," + b.id);
        PeoplePresenter presenter = new PeoplePresenter();

        // The grid is settled before its holders are read, so that background loading has had time
        // to fill the list.
        Activity grid = Robolectric.buildActivity(PeopleGridActivity.class).setup().get();
        Screens.settle();
        RecyclerView list = grid.findViewById(R.id.list);
        RecyclerView.ViewHolder annCell = null;
        // Keeps the last holder whose visible texts include "Ann". Screens.holders lays the list
        // out first, so only cells that fit the window's size are searched.
        for (RecyclerView.ViewHolder holder : Screens.holders(list)) {
            if (Screens.texts(holder.itemView).contains("Ann")) {
                annCell = holder;
            }
        }
        assertTrue("the grid shows Ann", annCell != null);
        // The tap is only checked to start PeopleMosaicActivity; that activity is not built here.
        annCell.itemView.performClick();
        Intent open = shadowOf(grid).getNextStartedActivity();
        assertEquals(PeopleMosaicActivity.class.getName(), open.getComponent().getClassName());

        // Renames Ann through the presenter. The returned People must already carry the new name,
        // and the server's entry must have changed by the time first() returns.
        People renamed = SyncTestPhone.offMain(() -> presenter.changePeople(ann, new FaceTarget("Bea")).toBlocking().first());
        assertEquals("Bea", renamed.name);
        assertEquals("Bea", serverPerson(ann).get("name").getAsString());

        List<Media> wrong = Collections.singletonList(b);
        // Removes photo b from Ann via the session face model, fetched from the bean manager by
        // name. Afterwards the server must list only a, and the phone's list of Ann's media must
        // also drop to one.
        SyncTestPhone.offMain(() -> ((lorriren.model.SFaceModel) lorriren.presentation.BeanManager.getInstance().get("session_face_model")).removeMediaFromPeople(ann, wrong).toBlocking().first());
        JsonArray media = serverPerson(ann).getAsJsonArray("media");
        assertEquals(1, media.size());
        assertEquals(a.id, media.get(0).getAsLong());
        assertEquals(1, SyncTestPhone.offMain(() -> presenter.loadPeopleMediaList(ann).toBlocking().first()).size());
    }

    /** The phone's contacts provider: one contact, Carl, with one number. */
    public static class Contacts extends ContentProvider {
        /**
         * Answers every query with a single row in the caller's projection. Paths under /contacts
         * get id 7 with the name Carl, and all other paths get id 7 with a number, so the contact
         * list and the number lookup both lead to Carl.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Values fill the columns by position, so the projection must name exactly two columns
            // or addRow throws.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(uri.getPath().startsWith("/contacts") ? new Object[]{"7", "Carl"}
                    : new Object[]{"7", "+86 138-0000-0000"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes change nothing: insert returns null, and delete and update below report zero
         * rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPersonLinkedToAPhoneContactTakesItsNumber() throws Exception {
        SignedInPhone.start("contact");
        long ann = ann(String.valueOf(SignedInPhone.cloudPhoto("IMG_C.jpg", 0).id));
        // Registers Contacts under ContactsContract.AUTHORITY, so the app's contact queries during
        // this test reach it.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        // Opens Ann's mosaic directly, passing her id as the people_id extra.
        Activity mosaic = Robolectric.buildActivity(PeopleMosaicActivity.class,
                new Intent().putExtra("people_id", ann)).setup().get();
        Screens.settle();
        View name = null;
        // Searches the mosaic's holders for a name view whose text is exactly "Ann".
        for (RecyclerView.ViewHolder holder : Screens.holders(Screens.find(mosaic.getWindow().getDecorView(), MosaicView.class))) {
            View view = holder.itemView.findViewById(R.id.name);
            if (view instanceof TextView && "Ann".contentEquals(((TextView) view).getText())) {
                name = view;
            }
        }
        assertTrue("the header names Ann", name != null);
        // Tapping the name is expected to show PeoplePickTargetDialog.
        name.performClick();

        Dialog pick = ShadowDialog.getLatestDialog();
        assertTrue(pick instanceof PeoplePickTargetDialog);
        RecyclerView targets = pick.findViewById(R.id.list_view);
        // Carl's row may appear only after the picker has loaded, so the test polls for it before
        // reading it.
        SyncTestPhone.waitFor("Carl in the picker", 20_000, () -> contactRow(targets) != null);
        RecyclerView.ViewHolder carl = contactRow(targets);
        // The provider's "+86 138-0000-0000" must be shown as 13800000000, without the country
        // prefix or separators. That is the same string the server is later checked to hold.
        assertTrue("the number as the server takes it", Screens.texts(carl.itemView).contains("13800000000"));
        carl.itemView.performClick();
        // Picking Carl brings up a confirmation AlertDialog, and its positive button commits the
        // link.
        SyncTestPhone.waitFor("the confirmation", 20_000, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Polls Ann's server entry for Carl's number.
        SyncTestPhone.waitFor("Carl's number with Ann on the server", 20_000, () -> {
            try {
                JsonObject person = serverPerson(ann);
                return person.has("mobile") && "13800000000".equals(person.get("mobile").getAsString());
            } catch (Exception e) {
                // Any exception, including the NullPointerException from a missing entry, counts
                // as "not yet" so that polling continues.
                return false;
            }
        });
        // Once the number is stored, the contact's name is expected under mobile_name as well.
        assertEquals("Carl", serverPerson(ann).get("mobile_name").getAsString());
        // the phone keeps the number once the sync has brought the change back
        SyncTestPhone.waitFor("Carl's number with Ann on the phone", 20_000, () -> "13800000000".equals(SyncTestPhone.offMain(
                () -> ((lorriren.model.SFaceModel) lorriren.presentation.BeanManager.getInstance()
                        .get("session_face_model")).queryPeople(ann)).mobile));
    }

    /**
     * Returns the first holder that shows Carl, or null. Each call lays the list out again, so it
     * can be polled.
     */
    private static RecyclerView.ViewHolder contactRow(RecyclerView list) {
        for (RecyclerView.ViewHolder holder : Screens.holders(list)) {
            if (Screens.texts(holder.itemView).contains("Carl")) {
                return holder;
            }
        }
        return null;
    }

    @Test
    public void aGuestIsToldToSignIn() throws Exception {
        // A guest phone needs no server data.
        SignedInPhone.startGuest();
        Activity grid = Robolectric.buildActivity(PeopleGridActivity.class).setup().get();
        Screens.settle();
        // The guest tip must appear among the visible texts once the grid has settled.
        assertTrue(Screens.texts(grid.getWindow().getDecorView()).contains(grid.getString(R.string.guest_people_tip)));
    }
}
