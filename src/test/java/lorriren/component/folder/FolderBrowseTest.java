/*
 * Each test starts from a fresh DCIM tree built in setUp and then registers the media store over
 * it. Camera holds four media dated one to four days back plus a text file dated now, Trips holds
 * one JPEG five days back, and a third folder is empty. The first test walks from the folder list
 * into a folder's mosaic and then into the viewer. The lock-screen tests send the folder_view or
 * folder_view_select action with folder_paths and read the cells, the result intent or the empty
 * view. The last two tests expect IllegalArgumentException for a foreign action or an empty path.
 */
package lorriren.component.folder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import lorriren.App;
import lorriren.component.folder.item.FolderItem;
import lorriren.host.HostRunner;
import lorriren.model.data.LocalMedia;
import lorriren.ui.widget.EmptyView;
import lorriren.ui.widget.mosaic.MosaicMediaViewHolder;

/**
 * Folders and the lock screen's folder view over a camera folder of a JPEG, a
 * PNG, a GIF and an MP4, a second folder with one photo, an empty folder and a text file.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FolderBrowseTest {
    /**
     * One day in milliseconds, 86_400_000, used to stagger the files' modified times.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * Set in setUp, then used by the tests to match paths and to build lock-screen intents.
     */
    private File camera;
    private File trips;

    @Before
    public void setUp() throws Exception {
        // All offsets are taken from one "now". That orders the camera files from a.jpg (oldest)
        // to notes.txt (newest), and the mosaics expect the media newest first: d.mp4, c.gif,
        // b.png, a.jpg.
        long now = System.currentTimeMillis();
        camera = DeviceFolders.camera();
        DeviceFolders.write(camera, "a.jpg", now - 4 * DAY);
        DeviceFolders.write(camera, "b.png", now - 3 * DAY);
        DeviceFolders.write(camera, "c.gif", now - 2 * DAY);
        DeviceFolders.write(camera, "d.mp4", now - DAY);
        // notes.txt is the newest file but is not media, so it must neither show nor be counted.
        DeviceFolders.write(camera, "notes.txt", now);
        trips = DeviceFolders.dcim("Trips");
        DeviceFolders.write(trips, "t.jpg", now - 5 * DAY);
        // Created empty so the folder list can be checked to leave it out.
        DeviceFolders.dcim("Empty");
        // Runs last, once every file is in place.
        DeviceFolders.serve();
    }

    @Test
    public void folderListShowsFoldersWithCountsAndOpensTheirMediaAndTheViewer() {
        // The album tab's folder row opens the list once the app has passed its entrance.
        App.getInstance().tryInitializeAppBeans();
        App.getInstance().tryInitialize();
        Activity list = Robolectric.buildActivity(FolderListActivity.class, new Intent()).setup().get();
        Screens.settle();

        RecyclerView rows = list.findViewById(R.id.list_view);
        List<RecyclerView.ViewHolder> holders = Screens.holders(rows);
        assertEquals("the two folders with media, the empty one and the text file left out", 2, holders.size());
        FolderItem.VH first = (FolderItem.VH) holders.get(0);
        FolderItem.VH second = (FolderItem.VH) holders.get(1);
        // Camera comes first with a count of 4 (a, b, c and d, but not notes.txt), then Trips with
        // 1.
        assertEquals(list.getString(lorriren.component.main.R.string.file_count, 4), first.description.getText().toString());
        assertEquals(list.getString(lorriren.component.main.R.string.file_count, 1), second.description.getText().toString());
        assertNotNull("the cover is the folder's first medium", first.cover.getDrawable());

        first.itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(FolderMosaicActivity.class.getName(), open.getComponent().getClassName());
        // The folder is handed to the mosaic by its absolute path.
        assertEquals(camera.getAbsolutePath(), open.getStringExtra("dir_path"));

        // Builds the mosaic from the exact intent the click produced.
        Activity mosaic = Robolectric.buildActivity(FolderMosaicActivity.class, open).setup().get();
        Screens.settle();
        List<MosaicMediaViewHolder> cells = Screens.cells(mosaic);
        assertEquals(Arrays.asList("d.mp4", "c.gif", "b.png", "a.jpg"), Screens.names(Screens.media(cells)));

        // The third cell is b.png. The viewer must open on that medium, with all four of the
        // folder's media in its list.
        cells.get(2).itemView.performClick();
        Screens.settle();
        assertNotNull("the viewer opens over the folder", Screens.viewer(mosaic));
        lorriren.presentation.IPreviewDataProvider provider =
                ((lorriren.presentation.ControllerContainer) mosaic).getPreviewDataProvider();
        assertEquals(cells.get(2).media.getKey(), provider.getCurrentMediaKey());
        assertEquals(4, provider.getMediaList().size());
    }

    @Test
    public void lockScreenShowsTheFirstFolderOnly() {
        // Given Trips and then Camera, only the first path's folder is shown, so the only cell is
        // t.jpg.
        Activity activity = lockScreen("com.obtatec.gallery.intent.action.folder_view", trips, camera);
        assertEquals(Arrays.asList("t.jpg"), Screens.names(Screens.media(Screens.cells(activity))));

        // An empty folder must show the empty view with the no-favourite tip text.
        Activity empty = lockScreen("com.obtatec.gallery.intent.action.folder_view",
                DeviceFolders.dcim("Empty"));
        EmptyView emptyView = Screens.find(empty.getWindow().getDecorView(), EmptyView.class);
        assertNotNull("an empty folder shows the empty view", emptyView);
        assertTrue(Screens.find(emptyView, TextView.class).getText().toString()
                .contains(empty.getString(lorriren.component.main.R.string.no_favourite_photo_tip)));
    }

    @Test
    public void lockScreenSelectionReturnsTheTappedMediasUri() {
        Activity activity = lockScreen("com.obtatec.gallery.intent.action.folder_view_select", camera);
        List<MosaicMediaViewHolder> cells = Screens.cells(activity);
        assertEquals(Arrays.asList("d.mp4", "c.gif", "b.png", "a.jpg"), Screens.names(Screens.media(cells)));

        // Cell 3 is a.jpg, an image. The activity must finish with RESULT_OK, return the images
        // URI with the cell's local id appended, and open no viewer.
        cells.get(3).itemView.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ((LocalMedia) cells.get(3).media).localId), shadow.getResultIntent().getData());
        assertNull("no viewer is opened when selecting", Screens.viewer(activity));

        // A fresh launch is needed because the first activity has already finished. Cell 0 is
        // d.mp4, whose result must use the video URI instead.
        Activity again = lockScreen("com.obtatec.gallery.intent.action.folder_view_select", camera);
        MosaicMediaViewHolder video = Screens.cells(again).get(0);
        video.itemView.performClick();
        assertEquals("a video comes from the video table",
                ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ((LocalMedia) video.media).localId),
                shadowOf(again).getResultIntent().getData());
    }

    @Test(expected = IllegalArgumentException.class)
    public void lockScreenRefusesAnotherAction() {
        // ACTION_VIEW is neither folder action, so setup must throw.
        Robolectric.buildActivity(LockScreenFolderActivity.class, new Intent(Intent.ACTION_VIEW)
                .putExtra("folder_paths", new String[]{camera.getAbsolutePath()})).setup();
    }

    @Test(expected = IllegalArgumentException.class)
    public void lockScreenRefusesAnEmptyFolderPath() {
        // An empty path string must be refused even when the action is correct.
        Intent intent = new Intent("com.obtatec.gallery.intent.action.folder_view")
                .putExtra("folder_paths", new String[]{""});
        Robolectric.buildActivity(LockScreenFolderActivity.class, intent).setup();
    }

    /**
     * Turns the folders into absolute paths, in order, and lets Screens resolve the action through
     * the manifest. The check then confirms that LockScreenFolderActivity, and not some other
     * activity, took the intent.
     */
    private static Activity lockScreen(String action, File... folders) {
        String[] paths = new String[folders.length];
        for (int i = 0; i < folders.length; i++) {
            paths[i] = folders[i].getAbsolutePath();
        }
        Activity activity = Screens.launch(new Intent(action).putExtra("folder_paths", paths));
        assertTrue(activity instanceof LockScreenFolderActivity);
        return activity;
    }
}
