/*
 * Serves preview items by index from a media list and keeps only a window of up to 101 built items
 * around the requested index. Items sit in a ring array addressed by index modulo its size.
 * getData rebuilds the window when asked for an index outside it. reloadData with force rebuilds
 * the window and carries rotations over by item id. Mutating methods are synchronized on the set.
 */
package lorriren.ui.controller.preview;

import android.content.Context;
import android.support.v4.util.LongSparseArray;

import lorriren.App;
import lorriren.model.data.Media;
import lorriren.presentation.model.media.MediaManager;
import lorriren.preview.data.MediaItem;
import lorriren.preview.data.MediaItemDataSet;
import lorriren.preview.utils.PreviewDownloadKit;
import lorriren.preview.utils.ThreadPool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import solid.util.ExifUtils;

class PhotoViewMediaSet<T extends Media> implements MediaItemDataSet {

    /**
     * Window spans index-50 to index+50, which is 101 slots, matching BUF_SIZE so each index in a
     * window lands in its own slot.
     */
    private static final int BUF_RADIUS = 50;
    private static final int BUF_SIZE = 101;
    private static final int INDEX_INVALID = -1;//do not change!

    private MediaItem[] data = new MediaItem[BUF_SIZE];
    private ArrayList<T> medias = new ArrayList<>();
    /**
     * -1 in start and end means no window has been built yet; valid indices are never negative.
     */
    private int start = INDEX_INVALID;
    private int end = INDEX_INVALID;

    /**
     * Maps item id to rotation so rotations survive a forced reload.
     */
    private LongSparseArray<Integer> rotationBuf = new LongSparseArray<>();

    /**
     * Static, so each construction overwrites the path with secret_tmp under the newest context's
     * cache dir.
     */
    static String gioneeSecretBuf = "";

    private PreviewDownloadKit previewDownloadKit = new PreviewDownloadKit(ThreadPool.getInstance());

    private MediaManager mediaManager;

    PhotoViewMediaSet(Context context) {
        mediaManager = MediaManager.getInstance();
        gioneeSecretBuf = new File(context.getCacheDir(),
                "secret_tmp").getAbsolutePath();
    }

    public void init(List<T> mediaList) {
        medias.clear();
        medias.addAll(mediaList);
    }

    /**
     * Inserts into the list only; the cached window is not shifted, but transformData's id check
     * replaces stale slots on the next load.
     */
    synchronized void addNewMedia(int j, T localMedia) {
        medias.add(j, localMedia);
    }

    @Override
    public synchronized MediaItem getData(int index) {
        if (index < 0 || index >= medias.size()) {
            return null;
        }
        if (index < start || index > end) {
            // Not in the cached window yet: load the window around this index
            reloadData(index, false);
        }
        // Example: with 101 slots, index 120 reads slot 19 and index 19 reads the same slot, which
        // is why transformData checks ids before reusing one.
        return data[index % BUF_SIZE];
    }

    @Override
    public int getMediaItemSize() {
        return medias.size();
    }

    @Override
    public synchronized void reloadData(int index, boolean force) {
        if (force) {
            start = INDEX_INVALID;
            end = INDEX_INVALID;
            // Saves the rotation of every item still cached before the window is rebuilt.
            for (MediaItem mediaItem : data) {
                if (mediaItem != null) {
                    rotationBuf.put(mediaItem.getId(), mediaItem.getRotation());
                }
            }
        }
        int n = medias.size();

        // Example: index 120 in a list of 300 gives start 70 and end 170; index 10 in a list of 20
        // gives start 0 and end 19.
        int tmpStart = Math.max(index - BUF_RADIUS, 0);
        int tmpEnd = Math.max(0, Math.min(index + BUF_RADIUS, n - 1));

        // With no window, both halves are built around index; otherwise only the part beyond the
        // old bounds is loaded.
        if (start == INDEX_INVALID) {
            transformData(tmpStart, index);
        } else if (tmpStart < start) {
            transformData(tmpStart, Math.min(start, tmpEnd));
        }
        start = tmpStart;

        if (end == INDEX_INVALID) {
            transformData(index, tmpEnd);
        } else if (tmpEnd > end) {
            transformData(end, tmpEnd);
        }
        end = tmpEnd;

        if (force) {
            // Restores the saved rotation to each item whose id was cached before, including items
            // rebuilt for the same media.
            for (MediaItem mediaItem : data) {
                if (mediaItem != null) {
                    Integer rotation = rotationBuf.get(mediaItem.getId());
                    if (rotation != null) {
                        mediaItem.setRotation(rotation);
                    }
                }
            }
        }
    }

    T getMedia(int pos) {
        if (pos < 0 || pos >= medias.size()) {
            return null;
        }
        return medias.get(pos);
    }

    public List<T> getMediaList() {
        return medias;
    }

    private void transformData(int startIndex, int endIndex) {
        for (int i = startIndex; i <= endIndex; i++) {
            // A slot is rebuilt when empty or when its id differs from the media key's hashCode,
            // so items already matching the media are kept.
            if (data[i % BUF_SIZE] == null
                    || data[i % BUF_SIZE].getId() != medias.get(i).getKey().hashCode()) {
                PhotoViewImageItem photoViewImageItem = new PhotoViewImageItem(
                        medias.get(i), mediaManager, App.getInstance().provideMediaImageHttpClient(),
                        previewDownloadKit);
                data[i % BUF_SIZE] = photoViewImageItem;
            }
        }
    }

    /**
     * Base for preview items that carry a rotation; reloadData saves and restores it through
     * getRotation and setRotation.
     */
    abstract static class PhotoViewRotationItem implements MediaItem {

        public Media media;
        public int rotation = 0;

        /**
         * Reads the rotation from the file's EXIF data and stores it, replacing any rotation set
         * earlier.
         */
        public int initBitmapRotation(String path) {
            rotation = ExifUtils.extractRotation(path);
            return rotation;
        }

        @Override
        public int getRotation() {
            return rotation;
        }

        @Override
        public void setRotation(int rotation) {
            this.rotation = rotation;
        }

    }
}
