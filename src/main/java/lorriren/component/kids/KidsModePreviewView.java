/*
 * Preview view for kids mode. show builds one and sets the listener the mosaic controller uses to
 * reload, and createScreen opens a GioneePreviewScreen at the current media key and mosaic
 * position, with automatic overlay and status-bar specs and the kids preview menu.
 */
package lorriren.component.kids;

import android.content.Context;

import lorriren.presentation.IPreviewView;
import lorriren.preview.adapter.PhotoDataAdapter;
import lorriren.ui.controller.preview.AbsGioneePreviewView;
import lorriren.ui.controller.preview.GioneePreviewScreen;
import lorriren.util.OverlaySpec;
import lorriren.util.StatusBarSpec;

public class KidsModePreviewView extends AbsGioneePreviewView<GioneePreviewScreen> {


    public KidsModePreviewView(Context context) {
        super(context);
    }

    /**
     * Creates the view and sets the listener; nothing is displayed here.
     */
    public static IPreviewView show(Context context, IPreviewView.OnMediaListChangeListener onMediaListChangeListener) {
        KidsModePreviewView view = new KidsModePreviewView(context);
        view.setOnMediaListChangeListener(onMediaListChangeListener);
        return view;
    }

    @Override protected GioneePreviewScreen createScreen(PhotoDataAdapter photoDataAdapter) {
        return new GioneePreviewScreen(getActivity(), this,
            previewDataProvider.getCurrentMediaKey(), getView(),
            previewDataProvider.getMosaicViewItemPosition(), photoDataAdapter, OverlaySpec.Auto,
            StatusBarSpec.Auto, lorriren.R.id.menu_media_preview_kids);
    }

}
