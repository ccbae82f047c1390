/*
 * Full-screen preview of a tag's media. show stores the tag id in the arguments and registers the
 * change listener, getTagId reads the id back for commands, and createScreen builds the preview
 * screen at the media and position the mosaic hands over.
 */
package lorriren.component.smartalbum;

import android.content.Context;
import android.os.Bundle;

import lorriren.presentation.IPreviewView;
import lorriren.preview.adapter.PhotoDataAdapter;
import lorriren.ui.controller.preview.AbsGioneePreviewView;
import lorriren.ui.controller.preview.GioneePreviewScreen;
import lorriren.util.OverlaySpec;
import lorriren.util.StatusBarSpec;

public class SmartAlbumPreviewView extends AbsGioneePreviewView<GioneePreviewScreen> implements SmartAlbumMediaListEnv {

    public SmartAlbumPreviewView(Context context) {
        super(context);
    }

    /**
     * The listener is how the caller learns of media changes, such as SmartAlbumMosaicController
     * reloading its grid.
     */
    public static IPreviewView show(Context context, long tagId, IPreviewView.OnMediaListChangeListener onMediaListChangeListener) {
        SmartAlbumPreviewView controller = new SmartAlbumPreviewView(context);
        Bundle args = new Bundle();
        args.putLong("tag_id", tagId);
        controller.setArguments(args);
        controller.setOnMediaListChangeListener(onMediaListChangeListener);
        return controller;
    }

    @Override
    public long getTagId() {
        // Returns 0 when no arguments were set or the "tag_id" key is absent.
        return args != null ? args.getLong("tag_id", 0) : 0;
    }

    @Override
    protected GioneePreviewScreen createScreen(PhotoDataAdapter photoDataAdapter) {
        // The starting media key and mosaic position come from previewDataProvider, so the preview
        // opens on the item tapped in the grid.
        return new GioneePreviewScreen(getActivity(),
                this,
                this.previewDataProvider.getCurrentMediaKey(),
                getView(),
                this.previewDataProvider.getMosaicViewItemPosition(),
                photoDataAdapter, OverlaySpec.Auto, StatusBarSpec.Auto, R.id.menu_media_preview_smartalbum
        );
    }
}
