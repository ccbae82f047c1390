package lorriren.component.album;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lorriren.component.EPComponents;
import lorriren.component.album.port.AlbumTabSource;
import lorriren.component.folder.DeviceFolders;
import lorriren.component.folder.FolderListActivity;
import lorriren.component.folder.Screens;
import lorriren.component.folder.adapter.album.FolderAlbumTabSource;
import lorriren.component.main.MainActivity;
import lorriren.host.HostRunner;

/**
 * Album tab: the stream action opens the main screen on the album tab, whose rows come
 * from the registered sources; the folders row opens the folder list. The rows show the camera
 * folder's import also when the tab first lays out (and starts listening) after the import's
 * change notices reached the main screen's loader (a slow first frame).
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AlbumTabTest {

    @Test
    public void streamActionShowsTheAlbumRowsAndTheFoldersRowOpensTheFolderList() throws Exception {
        File camera = DeviceFolders.camera();
        DeviceFolders.write(camera, "a.jpg", System.currentTimeMillis());
        DeviceFolders.serve();

        Intent stream = new Intent("com.obtatec.gallery.intent.action.stream");
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(stream, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class, stream)
                .create().start().postCreate(null).resume();
        // the resume imports the camera folder; its change notice reaches the loader's tasks of the
        // folder cover (0x3003) and of the tags (0x3000) before the window's first layout
        awaitLoaderUpdate(0x3003);
        awaitLoaderUpdate(0x3000);
        Activity main = start.visible().topActivityResumed(true).get();
        Screens.settle();

        RecyclerView rows = main.findViewById(R.id.list);
        List<List<String>> texts = new ArrayList<>();
        RecyclerView.ViewHolder folders = null;
        for (RecyclerView.ViewHolder holder : Screens.holders(rows)) {
            texts.add(Screens.texts(holder.itemView));
            if (Screens.texts(holder.itemView).contains(main.getString(R.string.local))) {
                folders = holder;
            }
        }
        assertEquals("the rows in the registered order", Arrays.asList(Arrays.asList("Camera", "1"),
                Arrays.asList(main.getString(R.string.people), "0"), Arrays.asList(main.getString(R.string.location), "0"),
                Arrays.asList(main.getString(R.string.entity), "0"), Arrays.asList(main.getString(R.string.local))), texts);
        assertEquals("the folders row shows the camera photo as its cover", View.VISIBLE,
                folders.itemView.findViewById(R.id.media).getVisibility());

        folders.itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FolderListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void foldersRowIsDroppedWhenTheCameraFolderEmptiesWhileTheAppIsAway() throws Exception {
        File camera = DeviceFolders.camera();
        File photo = DeviceFolders.write(camera, "a.jpg", System.currentTimeMillis());
        DeviceFolders.serve();
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class,
                new Intent("com.obtatec.gallery.intent.action.stream")).setup();
        awaitLoaderUpdate(0x3003);
        Screens.settle();
        // a folders source as the album tab makes it: the tab rebuilds its rows from getItemList
        // when a source tells it of a change
        AlbumTabSource source = EPComponents.<AlbumTabSource>newComponentList(AlbumComponent.UI_TAB_ALBUM_ITEM_SOURCE)
                .stream().filter(FolderAlbumTabSource.class::isInstance).findFirst().get();
        List<Boolean> shownOnChange = new ArrayList<>();
        source.register(() -> shownOnChange.add(source.getItemList() != null));

        // the photo is deleted in another app; the user comes back
        start.pause().stop();
        RuntimeEnvironment.getApplication().getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "_data = ?", new String[]{photo.getAbsolutePath()});
        start.restart().start().resume();
        long end = System.currentTimeMillis() + 60_000;
        while (shownOnChange.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals("the folders row is dropped with the last photo", Arrays.asList(false), shownOnChange);
        source.onDestroy();
    }

    /** Lets the app run until the main screen's loader logged an update of the task. */
    private static void awaitLoaderUpdate(int task) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainDataLoader")) {
                if (item.msg.contains("task update") && item.msg.contains("| id " + Integer.toHexString(task) + "\n")) {
                    return;
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        throw new AssertionError("no update of task " + Integer.toHexString(task) + " within 60 s");
    }
}
