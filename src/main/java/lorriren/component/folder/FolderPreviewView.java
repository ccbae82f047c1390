/*
 * Preview view used when opening media from the folder mosaic. The factory attaches a media-list
 * change listener, and createScreen builds a standard preview screen that starts at the current
 * media key and mosaic position, with the folder preview menu.
 */
package lorriren.component.folder;

import android.content.Context;

import lorriren.presentation.IPreviewView;
import lorriren.preview.adapter.PhotoDataAdapter;
import lorriren.ui.controller.preview.AbsGioneePreviewView;
import lorriren.ui.controller.preview.GioneePreviewScreen;
import lorriren.util.OverlaySpec;
import lorriren.util.StatusBarSpec;

public class FolderPreviewView extends AbsGioneePreviewView<GioneePreviewScreen>{
    public FolderPreviewView(Context context) {
        super(context);
    }

    public static IPreviewView show(Context context, IPreviewView.OnMediaListChangeListener onMediaListChangeListener) {
        FolderPreviewView previewView = new FolderPreviewView(context);
        previewView.setOnMediaListChangeListener(onMediaListChangeListener);
        return previewView;
    }

    /**
     * The current media key and item position come from previewDataProvider, so the preview opens
     * on the item that was selected in the mosaic.
     */
    @Override protected GioneePreviewScreen createScreen(PhotoDataAdapter photoDataAdapter) {
        return new GioneePreviewScreen(getActivity(), this, previewDataProvider.getCurrentMediaKey(),
                getView(), previewDataProvider.getMosaicViewItemPosition() ,photoDataAdapter, OverlaySpec.Auto, StatusBarSpec.Auto,
                R.id.menu_media_preview_folder);
    }
}
