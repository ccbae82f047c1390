package lorriren.component.album.adapter.main;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lorriren.App;
import lorriren.component.album.port.AlbumTabEntryItem;
import lorriren.component.album.port.AlbumTabItem;
import lorriren.component.album.port.AlbumTabItemChangeListener;
import lorriren.component.album.port.AlbumTabSource;
import lorriren.component.folder.DeviceFolders;
import lorriren.host.HostRunner;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.ui.AbsItemListAdapter;

/**
 * The album tab's rows follow the order the app registers for them (AlbumConfigComponent): people,
 * places, things, then rows of no known kind, then the folders row; a source that gives nothing
 * adds no row; each row is shown by the holder its own source makes.
 */
@RunWith(HostRunner.class)
public class AlbumTabOrderTest {
    @Test
    public void rowsOfAllSourcesComeInTheRegisteredOrderEachWithItsSourcesHolder() {
        DeviceFolders.serve();
        App.getInstance().tryInitializeAppBeans();
        AlbumTabAdapter adapter = new AlbumTabAdapter(RuntimeEnvironment.getApplication(),
                new MediaLoader(RuntimeEnvironment.getApplication()),
                Arrays.asList(new Source(17), new Source(), new Source(16, 14), new Source(99, 15)));

        adapter.setTagItems();

        List<Integer> types = new ArrayList<>();
        for (AbsItemListAdapter.Item item : adapter.itemList) {
            types.add(item.type);
        }
        assertEquals(Arrays.asList(14, 15, 16, 99, 17), types);
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 16);
        adapter.onBindViewHolder(holder, 2);
        assertEquals("16 bound at 2", holder.itemView.getTag());
    }

    /** A source giving one entry row per type, or null when it has none. */
    private static final class Source implements AlbumTabSource {
        private final int[] types;

        Source(int... types) {
            this.types = types;
        }

        @Override public List<AlbumTabItem> getItemList() {
            if (types.length == 0) {
                return null;
            }
            List<AlbumTabItem> items = new ArrayList<>();
            for (int type : types) {
                items.add(new AlbumTabEntryItem(type,
                        (ViewGroup parent, int viewType) -> new RecyclerView.ViewHolder(new View(parent.getContext())) { },
                        (holder, item, position) -> holder.itemView.setTag(item.type + " bound at " + position)));
            }
            return items;
        }

        @Override public void onResume() { }
        @Override public void onPause() { }
        @Override public void onDestroy() { }
        @Override public void register(AlbumTabItemChangeListener listener) { }
        @Override public void unregister(AlbumTabItemChangeListener listener) { }
    }
}
