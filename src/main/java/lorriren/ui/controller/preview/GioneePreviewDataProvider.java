/*
 * Keeps the preview's media list, current media key and grid position getter for the preview view.
 * The list is returned and stored by reference, not copied, so callers that edit it change the
 * provider's state directly. A null list is replaced with a new empty one, so getMediaList never
 * returns null.
 */
package lorriren.ui.controller.preview;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.presentation.IPreviewDataProvider;
import lorriren.preview.view.PreviewChain;

import java.util.ArrayList;
import java.util.List;

public final class GioneePreviewDataProvider implements IPreviewDataProvider {

    @NonNull
    private List<Media> mediaList = new ArrayList<>();

    @Nullable
    private MediaKey mediaKey;

    /**
     * Stored and returned as given; nothing in this class reads it.
     */
    private PreviewChain itemPositionGetter;

    @Override
    @NonNull
    public List<Media> getMediaList() {
        return mediaList;
    }

    @Override
    public void setMediaList(List<Media> mediaList) {
        if (mediaList == null) {
            this.mediaList = new ArrayList<>();
        } else {
            this.mediaList = mediaList;
        }
    }

    @Override
    public MediaKey getCurrentMediaKey() {
        // Null until setCurrentMediaKey is called; PreviewHelper.findIndex receives it as is.
        return mediaKey;
    }

    @Override
    public void setCurrentMediaKey(MediaKey mediaKey) {
        this.mediaKey = mediaKey;
    }

    @Override
    public PreviewChain getMosaicViewItemPosition() {
        return itemPositionGetter;
    }

    @Override
    public void setMosaicViewItemPosition(PreviewChain itemPositionGetter) {
        this.itemPositionGetter = itemPositionGetter;
    }
}
