/*
 * Ties the grid view to a TagGridAdapter and switches between the grid and an empty view. The
 * constructor builds the adapter (with the brand row only for tag type 4), makes brand items span
 * the full row and attaches the adapter's decoration. onDataLoad chooses an empty-state message
 * from network state and tag type, then passes the list to the adapter.
 */
package lorriren.component.smartalbum;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import lorriren.B;
import lorriren.model.data.TagEntry;
import lorriren.presentation.ui.Screen;
import lorriren.ui.widget.EmptyView;
import lorriren.ui.widget.GridView;

import java.util.List;

class TagGridScreen extends Screen {
    private GridView gridView;
    private EmptyView emptyView;
    private int tagType;
    public TagGridAdapter adapter;

    TagGridScreen(Activity activity, int tagType, View rootView) {
        gridView = rootView.findViewById(R.id.grid_view);
        emptyView = rootView.findViewById(R.id.empty);
        this.tagType = tagType;
        // getGridInfo supplies the column count and width. The brand row is shown only when
        // tagType is 4.
        adapter = new TagGridAdapter(activity, gridView.getGridInfo(), tagType == 4);
        GridLayoutManager layoutManager = (GridLayoutManager) gridView.getLayoutManager();
        // The brand item takes every column, so it fills its own row. Every other item takes one
        // column. The column count is read from the grid info each time this is called.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return TagGridScreen.this.adapter.getItemViewType(position) == TagGridAdapter.Item.TYPE_BRAND
                        ? TagGridScreen.this.gridView.getGridInfo().colCount : 1;
            }
        });
        gridView.setAdapter(adapter);
        // Removing first means the shared decoration instance is never attached twice.
        gridView.removeItemDecoration(adapter.getItemDecoration());
        gridView.addItemDecoration(adapter.getItemDecoration());
        gridView.setClipToPadding(false);
    }

    public void setData(List<TagEntry> tagList) {
        adapter.reset(gridView.getContext(), tagList);
    }

    void onDataLoad(List<TagEntry> tags) {

        if (tags == null || tags.size() == 0) {
            // For tag types other than 4 and 2, with the network on, the empty view keeps whatever
            // text it already had.
            if (B.networkMonitor().isOn()) {
                if (tagType == 4) {
                    emptyView.setInfoText(R.string.no_entity_tip);
                } else if (tagType == 2) {
                    emptyView.setInfoText(R.string.no_location_tip);
                }
            } else {
                emptyView.setInfoText(R.string.album_no_network_tip);
            }
            emptyView.setVisibility(View.VISIBLE);
            // INVISIBLE hides the grid but keeps its layout space.
            gridView.setVisibility(View.INVISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
        }

        // Called even for null or empty lists, so tags shown earlier are cleared.
        adapter.reset(gridView.getContext(), tags);

    }
}
