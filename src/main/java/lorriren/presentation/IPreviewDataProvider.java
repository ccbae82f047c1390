/*
 * Holds the state a preview shares with its caller as get and set pairs: the media list, the key
 * of the current media, and a PreviewChain for the mosaic item position.
 */
package lorriren.presentation;

import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.preview.view.PreviewChain;

import java.util.List;

public interface IPreviewDataProvider {
    void setMediaList(List<Media> mediaList);
    List<Media> getMediaList();

    void setCurrentMediaKey(MediaKey mediaKey);
    MediaKey getCurrentMediaKey();

    void setMosaicViewItemPosition(PreviewChain previewChain);
    PreviewChain getMosaicViewItemPosition();

}
