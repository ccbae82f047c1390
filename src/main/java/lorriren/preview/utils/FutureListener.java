package lorriren.preview.utils;

/**
 * Told on the worker thread when a job of ThreadPool has finished.
 */
public interface FutureListener<T> {
    void onFutureDone(Future<T> future);
}
