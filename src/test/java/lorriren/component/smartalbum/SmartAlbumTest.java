/*
 * Checks three things in one signed-in account each: a tag added to a cloud photo on the server
 * comes down to the phone, the tile in the things grid opens that tag's album, and the album's
 * remove command takes the photo out of the tag on the phone and then on the server. The other two
 * tests check that an empty account shows the no-entity tip with the grid hidden, and that a cloud
 * photo's thumbnail URL changes extension when Wi-Fi is off. The tests share no fields. They poll
 * `SyncTestPhone.waitFor` for asynchronous results, and `endApp` runs after each test.
 */
package lorriren.component.smartalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.ListView;

import java.util.Collections;
import java.util.List;

import lorriren.App;
import lorriren.B;
import lorriren.component.base.port.CommandArg;
import lorriren.component.folder.Screens;
import lorriren.component.smartalbum.command.adapter.SmartAlbumDeleteMediaListMenuItem;
import lorriren.host.HostRunner;
import lorriren.model.AppModel;
import lorriren.model.api.Api;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.Media;
import lorriren.model.data.TagEntry;
import lorriren.model.data.TriggerReason;
import lorriren.model.util.RetrofitHelper;
import lorriren.presentation.BeanManager;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.presentation.presenter.TagPresenter;
import lorriren.service.internal.sync.SyncTestPhone;
import lorriren.util.GalleryFixture;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

/**
 * A thing the server's recognition found (tag 5 on a photo) reaches the phone with the
 * updates; the things grid shows it, its tile opens the tag's media, and "remove from this album"
 * takes the photo out of the tag on the phone and on the server.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SmartAlbumTest {
    /**
     * Tag id that is written on the server, read back through `things()` and expected as the
     * `tag_id` extra of the album intent.
     */
    private static final long FOOD = 5L;

    /**
     * JUnit runs this after every test, whether it passes or fails, so the app one test starts
     * does not carry into the next.
     */
    @After
    public void endApp() throws Exception {
        SyncTestPhone.endApp();
    }

    /**
     * Runs the tag query off the main thread and blocks for its first emission; a null result
     * becomes an empty list so `tagged` can always iterate it.
     */
    private static List<TagEntry> things() {
        List<TagEntry> list = SyncTestPhone.offMain(() -> new TagPresenter().getTagListByType(4).toBlocking().first());
        return list == null ? Collections.emptyList() : list;
    }

    /**
     * Linear scan that returns true on the first entry whose tag id matches, and false for an
     * empty list.
     */
    private static boolean tagged(List<TagEntry> entries, long tagId) {
        for (TagEntry entry : entries) {
            if (entry.tag.id == tagId) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void thingsGridShowsTheRecognizedThingAndRemovingReachesTheServer() throws Exception {
        SignedInPhone.start("smart");
        CloudMedia photo = SignedInPhone.cloudPhoto("IMG_S.jpg", 0);
        // Tags the photo through the server API on the IO thread, so the phone can only learn of
        // the tag through a sync.
        GalleryFixture.onIo(() -> RetrofitHelper.execute(((Api) BeanManager.getInstance().get("api"))
                .addMediaToTag(FOOD, Collections.singletonList(photo.id))));
        // Marks the cloud as changed so a sync runs. The poll below needs that sync to see the new
        // tag on the phone.
        B.syncManager().setCloudMayChanged(TriggerReason.SYNC_ADAPTER);
        SyncTestPhone.waitFor("the thing on the phone", 20_000, () -> tagged(things(), FOOD));

        Activity grid = Robolectric.buildActivity(EntityGridActivity.class).setup().get();
        Screens.settle();
        RecyclerView tiles = grid.findViewById(R.id.grid_view);
        RecyclerView.ViewHolder food = null;
        // Keeps the last holder whose texts include the label, and stays null if no tile matches.
        for (RecyclerView.ViewHolder holder : Screens.holders(tiles)) {
            if (Screens.texts(holder.itemView).contains("美食")) {
                food = holder;
            }
        }
        assertTrue("the things grid shows the thing", food != null);
        food.itemView.performClick();
        Intent open = shadowOf(grid).getNextStartedActivity();
        assertEquals(SmartAlbumMosaicActivity.class.getName(), open.getComponent().getClassName());
        // The default of 0 makes a missing `tag_id` extra fail this check rather than throw.
        assertEquals(FOOD, open.getLongExtra("tag_id", 0));

        // Starts the album from the exact intent the tile produced, so it loads the tag the grid
        // asked for.
        Activity album = Robolectric.buildActivity(SmartAlbumMosaicActivity.class, open).setup().get();
        Screens.settle();
        assertEquals(1, Screens.cells(album).size());

        List<Media> selection = Collections.singletonList(photo);
        SmartAlbumDeleteMediaListMenuItem remove = new SmartAlbumDeleteMediaListMenuItem();
        MenuItem item = remove.newItem(new RoboMenu(album));
        // Calls the command directly, without a real menu. The env lambda supplies the tag id and
        // the selection holds just the one photo.
        remove.select(album, null, item, new CommandArg((SmartAlbumMediaListEnv) () -> FOOD, selection), null, null);
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView options = Screens.find(choice.getWindow().getDecorView(), ListView.class);
        // Picks the first option in the dialog's list (position 0).
        options.performItemClick(null, 0, 0);
        SyncTestPhone.waitFor("the photo out of the thing on the phone", 10_000, () -> !tagged(things(), FOOD));
        // A second sync trigger, after the local removal is seen, before the test polls the
        // server.
        B.syncManager().setCloudMayChanged(TriggerReason.SYNC_ADAPTER);
        SyncTestPhone.waitFor("the photo out of the thing on the server", 20_000, () -> {
            try {
                // Any exception from the server call counts as "not yet", so the poll keeps trying
                // until its 20 s limit.
                return !SignedInPhone.contains(SignedInPhone.serverMediaTags(photo.id), FOOD);
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void withoutThingsTheGridSaysSo() throws Exception {
        SignedInPhone.start("smart-empty");
        Activity grid = Robolectric.buildActivity(EntityGridActivity.class).setup().get();
        Screens.settle();
        List<String> texts = Screens.texts(grid.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(grid.getString(R.string.no_entity_tip)));
        // `isShown` is false when the grid or any ancestor is not visible.
        assertFalse(grid.findViewById(R.id.grid_view).isShown());
    }

    @Test
    public void aThumbLoadedOnWifiLeavesTheWebpThumbForMobileData() throws Exception {
        App app = SignedInPhone.start("smart-thumb");
        CloudMedia photo = SignedInPhone.cloudPhoto("IMG_T.jpg", 0);

        // the URL a grid cell's thumbnail is fetched from, on Wi-Fi and then on mobile data
        String onWifi = MediaLoader.getThumbnailUrl(app, photo);
        assertTrue(onWifi, onWifi.contains("/" + photo.id + ".jpeg?media_token="));
        // Switches the app to mobile data, so the same call below gives the mobile-data URL.
        SyncTestPhone.network(app, false);
        String onMobile = MediaLoader.getThumbnailUrl(app, photo);
        assertTrue(onMobile, onMobile.contains("/" + photo.id + ".webp?media_token="));
        // The 240P media template itself ends in `.webp`, which matches the mobile-data URL.
        assertTrue(B.appModel().getUriTemplate(AppModel.Property.TemplateMedia240P).getTemplate().endsWith(".webp"));
    }
}
