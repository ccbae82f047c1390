/*
 * Preview view for media in one personal album. It carries the album tag id in its arguments
 * bundle and in the inherited field, and exposes that id through PersonalAlbumMediaListEnv.
 */
package lorriren.component.personalalbum;

import android.content.Context;
import android.os.Bundle;

import lorriren.presentation.IPreviewView;
import lorriren.preview.adapter.PhotoDataAdapter;
import lorriren.ui.controller.preview.AbsGioneePreviewView;
import lorriren.ui.controller.preview.GioneePreviewScreen;
import lorriren.util.OverlaySpec;
import lorriren.util.StatusBarSpec;

public class PersonalAlbumPreviewView extends AbsGioneePreviewView<GioneePreviewScreen>
        implements PersonalAlbumMediaListEnv {

    public PersonalAlbumPreviewView(Context context) {
        super(context);
    }

    public static IPreviewView show(
            Context context, long tagId, IPreviewView.OnMediaListChangeListener listener) {
        PersonalAlbumPreviewView c = new PersonalAlbumPreviewView(context);
        Bundle bundle = new Bundle();
        bundle.putLong("tag_id", tagId);
        c.setArguments(bundle);
        c.setOnMediaListChangeListener(listener);
        // The id goes both into the bundle under "tag_id" and directly into the inherited tagId
        // field that getTagId returns.
        c.tagId = tagId;
        return c;
    }

    @Override
    public long getTagId() {
        return tagId;
    }

    @Override
    protected GioneePreviewScreen createScreen(PhotoDataAdapter photoDataAdapter) {
        // The screen receives the current media key and mosaic item position from
        // previewDataProvider, along with the personal-album preview menu resource.
        return new GioneePreviewScreen(getActivity(), this, previewDataProvider.getCurrentMediaKey(), getView(), previewDataProvider.getMosaicViewItemPosition(),
                photoDataAdapter, OverlaySpec.Auto, StatusBarSpec.Auto, R.id.menu_media_preview_personalalbum);
    }
}
