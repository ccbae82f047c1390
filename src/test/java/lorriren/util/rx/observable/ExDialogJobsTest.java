/*
 * Drives four jobs through their real menu items or buttons and checks the confirming dialog each
 * one raises. Each test then presses the dialog's positive button and checks the job's effect.
 * Every test starts a signed-in phone with SignedInPhone.start under its own account name and
 * seeds cloud photos with SignedInPhone.cloudPhoto. Menu jobs go through select, which takes the
 * item from the command registry for a screen context and hands it a selection of one media; the
 * people test clicks the grid's action button instead. Effects are checked on the server, on disk,
 * in the session model's flags, or in the next started activity.
 */
package lorriren.util.rx.observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;


import lorriren.App;
import lorriren.B;
import lorriren.component.EPComponents;
import lorriren.component.backup.adapter.command.DownloadCloudMediaMenuItem;
import lorriren.component.base.R;
import lorriren.component.base.adapter.command.DeleteMosaicMediaListMenuItem;
import lorriren.component.base.port.CommandArg;
import lorriren.component.base.port.CommandRegistry;
import lorriren.component.base.port.MediaListMenuItem;
import lorriren.component.face.PeopleGridActivity;
import lorriren.component.folder.Screens;
import lorriren.component.share.adapter.command.ShareMediaListMenuItem;
import lorriren.component.smartalbum.SignedInPhone;
import lorriren.host.HostRunner;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.Media;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.service.internal.sync.ScreenText;
import lorriren.service.internal.sync.SyncTestPhone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The dialogs that ask before a job goes on (ExDialogObservable), each reached from its job: the
 * first signed-in delete explains the recycle bin, "Download original" on mobile data warns
 * of the traffic, the people screen asks before it turns backup on, sharing a 3-D
 * photo without the 3-D photo app offers the app store.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExDialogJobsTest {

    @After
    public void endApp() throws Exception {
        // Runs after every test, passing or failing, so the next SignedInPhone.start finds no app
        // left over.
        SyncTestPhone.endApp();
    }

    /** Selects the menu item of that type that the command registry gives the screen context. */
    private static void select(Activity activity, int context, Class<?> type, Media media) {
        // A new registry component is made on each call. getMenuItemList takes the screen context,
        // which is a menu id such as menu_media_mosaic_photo.
        CommandRegistry registry = (CommandRegistry) EPComponents.newComponent("/ui/command/registry");
        for (MediaListMenuItem item : registry.getMenuItemList(context)) {
            // The first item of the requested class is used. If the context has none, the loop
            // ends and the AssertionError below names the missing type.
            if (type.isInstance(item)) {
                List<Media> selection = new ArrayList<>(Collections.singletonList(media));
                // The item is prepared with a RoboMenu entry and the selection; select then gets
                // the same list wrapped in a CommandArg, and all its other arguments are null.
                item.prepare(item.newItem(new RoboMenu(activity)), selection);
                item.select(activity, null, null, new CommandArg(null, selection), null, null);
                // Idling lets the item's dialog be shown before the caller looks for it.
                SyncTestPhone.idle();
                return;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static AlertDialog shownDialog() {
        // Takes the latest dialog Robolectric recorded. The cast throws if that dialog is not an
        // AlertDialog, and the assertion fails if it is no longer showing.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void theFirstDeleteExplainsTheRecycleBinOnce() throws Exception {
        App app = SignedInPhone.start("recycle-tip");
        CloudMedia first = SignedInPhone.cloudPhoto("IMG_R1.jpg", 0);
        CloudMedia second = SignedInPhone.cloudPhoto("IMG_R2.jpg", 1);
        Activity main = Robolectric.setupActivity(Activity.class);

        select(main, lorriren.R.id.menu_media_mosaic_photo, DeleteMosaicMediaListMenuItem.class, first);
        AlertDialog tip = shownDialog();
        assertTrue(ScreenText.shows(tip.getWindow().getDecorView(), app.getString(R.string.first_recycle_tip)));
        CheckBox dontShow = tip.findViewById(R.id.checkbox);
        // The box starts ticked, so confirming without touching it turns the tip off for later
        // deletes.
        assertTrue(dontShow.isChecked());
        tip.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A 404 from the server for this photo's id shows that the delete went through once the
        // button was pressed.
        SignedInPhone.waitForServerStatus("the photo in the bin", first.id, 404);
        // Confirming with the box ticked clears the session model's first-recycle flag.
        assertFalse(B.sessionModel().isRecyclerFirstDialog());

        // the box was left ticked: the next delete goes to the bin without the tip
        select(main, lorriren.R.id.menu_media_mosaic_photo, DeleteMosaicMediaListMenuItem.class, second);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(ScreenText.shows(dialog.getWindow().getDecorView(), app.getString(R.string.first_recycle_tip)));
        }
        SignedInPhone.waitForServerStatus("the second photo in the bin", second.id, 404);
    }

    @Test
    public void downloadingAnOriginalOnMobileDataAsksFirst() throws Exception {
        App app = SignedInPhone.start("traffic");
        CloudMedia photo = SignedInPhone.cloudPhoto("IMG_T1.jpg", 0);
        // network(app, false) leaves the phone off Wi-Fi, which is the case in which the download
        // asks about traffic.
        SyncTestPhone.network(app, false);
        Activity viewer = Robolectric.setupActivity(Activity.class);

        select(viewer, lorriren.R.id.menu_media_preview_photo, DownloadCloudMediaMenuItem.class, photo);
        AlertDialog warning = shownDialog();
        assertTrue(ScreenText.shows(warning.getWindow().getDecorView(), app.getString(R.string.traffic_image_description)));
        assertEquals(app.getString(R.string.download_now), warning.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The original must be missing before the click, so the wait below shows that the positive
        // button started the download.
        assertFalse(MediaLoader.getOriginalFile(photo).exists());
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SyncTestPhone.waitFor("the original on the phone", 20_000, () -> MediaLoader.getOriginalFile(photo).exists());
    }

    @Test
    public void thePeopleScreenAsksBeforeItTurnsBackupOn() throws Exception {
        App app = SignedInPhone.start("people-sync");
        // Backup starts off, so the grid's action button offers to turn it on, with the text
        // empty_sync_action.
        assertFalse(B.sessionModel().isSyncEnable());
        Activity grid = Robolectric.buildActivity(PeopleGridActivity.class).setup().get();
        Screens.settle();
        View action = grid.findViewById(R.id.btn_action);
        assertEquals(app.getString(R.string.empty_sync_action), ((TextView) action).getText().toString());

        action.performClick();
        // Idling lets the question dialog be shown before shownDialog reads it.
        SyncTestPhone.idle();
        AlertDialog ask = shownDialog();
        assertTrue(ScreenText.shows(ask.getWindow().getDecorView(), app.getString(R.string.turn_on_sync_wifi_title)));
        assertTrue(ScreenText.shows(ask.getWindow().getDecorView(), app.getString(R.string.turn_on_sync_wifi_content)));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SyncTestPhone.idle();
        // Only the positive answer stands between the click and sync being enabled in the session
        // model.
        assertTrue(B.sessionModel().isSyncEnable());
    }

    @Test
    public void sharingA3dPhotoWithoutItsAppOffersTheAppStore() throws Exception {
        App app = SignedInPhone.start("share-3d");
        // a 3-D photo in the user's cloud: the feed's record says so
        CloudMedia record = SignedInPhone.cloudPhoto("IMG_3D.jpg", 0);
        // The extra string is set before the save so the stored record carries it; the share job
        // then gets the stored copy that the md5 query returns, not this object.
        record.extra = "2:fyuse=1";
        // offMain runs the save and the query off the main thread and returns the query's result.
        CloudMedia photo = SyncTestPhone.offMain(() -> {
            B.libModel().saveCloudMedias(new ArrayList<>(Collections.singletonList(record)));
            return B.libModel().queryCloudMediaByMd5(record.md5);
        });
        // the phone's app store, and no 3-D photo app
        ComponentName store = new ComponentName("com.obtatec.aora.market", "com.obtatec.aora.market.Intro");
        // With this action and the default category registered for the store component, an intent
        // with that action resolves to it; no activity is registered for the 3-D photo app.
        IntentFilter filter = new IntentFilter("com.obtatec.aora.market.action.GoSoftIntroductionActivity");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, filter);
        Activity main = Robolectric.setupActivity(Activity.class);

        select(main, lorriren.R.id.menu_media_mosaic_photo, ShareMediaListMenuItem.class, photo);
        // (a progress dialog shows while the photo is fetched)
        SyncTestPhone.waitFor("the question", 10_000, () -> ShadowDialog.getLatestDialog() != null && ScreenText.shows(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.fyuse_download_title)));
        AlertDialog ask = shownDialog();
        assertTrue(ScreenText.shows(ask.getWindow().getDecorView(), app.getString(R.string.fyuse_download_content)));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SyncTestPhone.idle();
        // The positive button starts an activity from the main activity. It must resolve to the
        // registered store component and carry the wanted package name in its PACKAGENAME extra.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(store, opened.resolveActivity(app.getPackageManager()));
        assertEquals("com.beltevik.fyuse", opened.getStringExtra("PACKAGENAME"));
    }
}
