/*
 * Preview view opened from search results: it creates a GioneePreviewScreen that starts at the
 * media key and mosaic position held by previewDataProvider, with automatic overlay and status bar
 * handling and the search preview menu.
 */
package lorriren.component.search;

import android.content.Context;

import lorriren.preview.adapter.PhotoDataAdapter;
import lorriren.ui.controller.preview.AbsGioneePreviewView;
import lorriren.ui.controller.preview.GioneePreviewScreen;
import lorriren.util.OverlaySpec;
import lorriren.util.StatusBarSpec;

public class SearchResultPreviewView extends AbsGioneePreviewView<GioneePreviewScreen> {

    public SearchResultPreviewView(Context context) {
        super(context);
    }

    @Override
    protected GioneePreviewScreen createScreen(PhotoDataAdapter photoDataAdapter) {
        return new GioneePreviewScreen(getActivity(), this, previewDataProvider.getCurrentMediaKey(), getView(),
                previewDataProvider.getMosaicViewItemPosition(), photoDataAdapter,
                OverlaySpec.Auto, StatusBarSpec.Auto, R.id.menu_media_preview_search);
    }
}
