package lorriren.preview.data;

/**
 * Indexed list of the items the viewer pages through.
 */
public interface MediaItemDataSet {
    /**
     * @return null when index is outside the list
     */
    MediaItem getData(int index);

    int getMediaItemSize();

    /**
     * Rebuilds the cached items around index; force drops the items cached so far.
     */
    void reloadData(int index, boolean force);
}
