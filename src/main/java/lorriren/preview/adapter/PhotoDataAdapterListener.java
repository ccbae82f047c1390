package lorriren.preview.adapter;

/**
 * A finished job's result, handed to the adapter on its thread.
 */
public interface PhotoDataAdapterListener {
    void call(PhotoDataAdapter photoDataAdapter);
}
