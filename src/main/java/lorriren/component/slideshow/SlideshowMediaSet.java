/*
 * Supplies slideshow preview items by index and keeps at most 101 built items in a ring buffer
 * around the last requested position. getData checks the index against the loaded window and calls
 * reloadData when the index falls outside it. reloadData then builds only the indices that the
 * window newly covers. A forced reload rebuilds everything but carries each item's rotation over
 * by id.
 */
package lorriren.component.slideshow;

import android.support.v4.util.LongSparseArray;

import lorriren.App;
import lorriren.model.data.Media;
import lorriren.presentation.model.media.MediaManager;
import lorriren.preview.data.MediaItem;
import lorriren.preview.data.MediaItemDataSet;
import lorriren.preview.utils.PreviewDownloadKit;
import lorriren.preview.utils.ThreadPool;
import lorriren.ui.controller.preview.PhotoViewImageItem;

import java.util.ArrayList;
import java.util.List;

class SlideshowMediaSet<T extends Media> implements MediaItemDataSet {
    private static final int BUF_RADIUS = 50;
    /**
     * The ring holds one centre slot plus BUF_RADIUS slots on each side, 101 in all. A window is
     * never wider than that, so no two indices inside one window share a slot.
     */
    private static final int BUF_SIZE = BUF_RADIUS * 2 + 1;

    private static final int INDEX_INVALID = -1;

    private MediaItem[] data = new MediaItem[BUF_SIZE];

    private ArrayList<T> medias = new ArrayList<>();
    /**
     * start and end bound the inclusive index range whose slots currently hold matching items;
     * INDEX_INVALID means no range is loaded.
     */
    private int start = INDEX_INVALID;
    private int end = INDEX_INVALID;

    private LongSparseArray<Integer> rotationBuf = new LongSparseArray<>();

    private PreviewDownloadKit previewDownloadKit = new PreviewDownloadKit(ThreadPool.getInstance());
    private MediaManager mediaManager = MediaManager.getInstance();

    public void init(List<T> mediaList) {
        medias.clear();
        medias.addAll(mediaList);
    }

    @Override
    public synchronized MediaItem getData(int index) {
        MediaItem result = null;

        if (index >= 0 && index < medias.size()) {
            if ((index < start) || (index > end)) {
                reloadData(index, false);
            }

            // Index 120, for example, lands in slot 120 % 101 = 19.
            result = data[index % BUF_SIZE];
        }

        return result;
    }

    @Override
    public int getMediaItemSize() {
        return medias.size();
    }

    @Override
    public synchronized void reloadData(int centerIndex, boolean forceUpdate) {
        if (forceUpdate) {
            // Invalidating the window forces a full rebuild below. Rotations are saved first
            // because the rebuilt items are new objects.
            start = INDEX_INVALID;
            end = INDEX_INVALID;

            for (MediaItem item : data) {
                if (item != null) {
                    rotationBuf.put(item.getId(), item.getRotation());
                }
            }
        }

        int start = Math.max(centerIndex - BUF_RADIUS, 0);
        int end = Math.max(0, Math.min(centerIndex + BUF_RADIUS, medias.size() - 1));

        // A window that does not overlap the old one cannot reuse any slot, so it is treated as
        // empty.
        if (this.start != INDEX_INVALID && (start > this.end || end < this.start)) {
            this.start = INDEX_INVALID;
            this.end = INDEX_INVALID;
        }

        if (this.start == INDEX_INVALID) {
            transformData(start, centerIndex);
        } else if (start < this.start) {
            // Example with 200 items: the old window is 20..120 and centre 130 gives 80..180. The
            // new start is larger, so nothing is filled on the left. transformData(120, 180) fills
            // the right, where indices 121..180 overwrite slots 20..79 left by indices now outside
            // the window.
            transformData(start, this.start);
        }
        this.start = start;

        if (this.end == INDEX_INVALID) {
            transformData(centerIndex, end);
        } else if (end > this.end) {
            transformData(this.end, end);
        }
        this.end = end;

        if (forceUpdate) {
            for (MediaItem item : data) {
                if (item != null) {
                    Integer rotation = rotationBuf.get(item.getId());
                    if (rotation != null) {
                        item.setRotation(rotation);
                    }
                }
            }
        }
    }

    private void transformData(int start, int end) {
        // Both bounds are inclusive, so the boundary index passed in is rebuilt as well.
        for (int i = start; i <= end; i++) {
            data[i % BUF_SIZE] = new PhotoViewImageItem(medias.get(i), mediaManager, App.getInstance().provideMediaImageHttpClient(), previewDownloadKit);
        }
    }
}
