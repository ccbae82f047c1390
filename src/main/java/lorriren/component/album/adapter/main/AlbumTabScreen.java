/*
 * Shows the album tab as a two-column grid. The constructor fetches the item sources and builds
 * the adapter, then sets up the list. It registers one change listener on every source so that any
 * change rebuilds the items, and it fills the list once. onDestroy unregisters that same listener
 * from the same sources.
 */
package lorriren.component.album.adapter.main;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import lorriren.component.EPComponents;
import lorriren.component.album.AlbumComponent;
import lorriren.component.album.R;
import lorriren.component.album.port.AlbumTabItemChangeListener;
import lorriren.component.album.port.AlbumTabSource;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.presentation.ui.Screen;
import lorriren.presentation.widget.decor.VHDecoration;

import java.util.List;

class AlbumTabScreen extends Screen {

    private Context context;
    private RecyclerView listView;
    private final AlbumTabAdapter adapter;
    private List<AlbumTabSource> sourceList;
    private AlbumTabItemChangeListener listener;

    AlbumTabScreen(View view) {
        context = view.getContext();
        listView = view.findViewById(R.id.list);

        // Fetched once; the same list feeds the adapter and the register and unregister loops, so
        // every source that was registered is also unregistered.
        sourceList = EPComponents.newComponentList(AlbumComponent.UI_TAB_ALBUM_ITEM_SOURCE);

        adapter = new AlbumTabAdapter(
                context,
                new MediaLoader(context),
                sourceList);

        // Must follow adapter creation, because init attaches the adapter and the span lookup
        // reads its items.
        init();

        // Kept in a field so onDestroy can remove the exact instance that was registered.
        listener = () -> {
            Log.i("AlbumTabScreen", "album item change");
            populate();
        };
        for (AlbumTabSource source : sourceList) {
            source.register(listener);
        }

        // Fills the list at once rather than waiting for the first change event.
        populate();
    }

    private void populate() {
        Log.i("AlbumTabScreen", "populate");
        adapter.setTagItems();
    }

    private void init() {
        // Two spans per row: an item spanning 2 fills the row, while items spanning 1 sit side by
        // side.
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads adapter.itemList directly, so the lookup always reflects the latest
                // setTagItems call.
                int type = adapter.itemList.get(position).type;
                // items of type 12 take the full row width
                if (type == 12) {
                    return 2;
                }
                return 1;
            }
        });
        listView.setLayoutManager(layoutManager);
        // The vertical spacing is passed before the horizontal spacing.
        listView.addItemDecoration(new VHDecoration(
                context.getResources().getDimensionPixelSize(R.dimen.album_interval_vertical),
                context.getResources().getDimensionPixelSize(R.dimen.album_interval_horizontal)));
        // With no animator, each repopulation replaces the items without change animations.
        listView.setItemAnimator(null);
        listView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        for (AlbumTabSource source : sourceList) {
            source.unregister(listener);
        }
        super.onDestroy();
    }

}
