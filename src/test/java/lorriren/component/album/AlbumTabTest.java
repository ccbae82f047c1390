package lorriren.component.album;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lorriren.component.album.adapter.main.item.AlbumEntryItem;
import lorriren.component.folder.DeviceFolders;
import lorriren.component.folder.FolderListActivity;
import lorriren.component.folder.Screens;
import lorriren.component.main.MainActivity;
import lorriren.host.HostRunner;

/**
 * Album tab (job 10): the stream action opens the main screen on the album tab, whose rows come
 * from the registered sources; the folders row opens the folder list.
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

        Activity main = Screens.launch(new Intent("com.obtatec.gallery.intent.action.stream"));
        assertEquals(MainActivity.class, main.getClass());

        RecyclerView rows = main.findViewById(R.id.list);
        List<RecyclerView.ViewHolder> holders = Screens.holders(rows);
        List<String> entries = new ArrayList<>();
        RecyclerView.ViewHolder folders = null;
        for (RecyclerView.ViewHolder holder : holders) {
            if (holder instanceof AlbumEntryItem.VH) {
                entries.add(Screens.texts(holder.itemView).get(0));
            }
            if (Screens.texts(holder.itemView).contains(main.getString(R.string.local))) {
                folders = holder;
            }
        }
        assertEquals("the entry rows in the registered order", Arrays.asList(main.getString(R.string.people),
                main.getString(R.string.location), main.getString(R.string.entity), main.getString(R.string.local)), entries);

        folders.itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FolderListActivity.class.getName(), next.getComponent().getClassName());
    }
}
