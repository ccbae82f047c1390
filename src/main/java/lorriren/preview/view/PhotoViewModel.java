/*
 * Contract for moving through indexed data and reading image entries and media items by offset. It
 * also covers pausing, resuming and reloading all data.
 */
package lorriren.preview.view;

import lorriren.preview.adapter.ImageEntry;
import lorriren.preview.data.MediaItem;

public interface PhotoViewModel {
    int LOADING_INIT = 0;
    int LOADING_COMPLETE = 1;
    int LOADING_FAIL = 2;

    int getCurrentIndex();

    void moveTo(int index);

    int getDataSize();

    ImageEntry getImageEntry(int offset);

    void pause();

    void pauseAndHoldNow();

    void resume();

    MediaItem getMediaItem(int offset);

    void reloadAllData();
}
