package lorriren.preview.utils;

/**
 * Handle of a job submitted to ThreadPool.
 */
public interface Future<T> {
    void cancel();

    boolean isDone();

    /**
     * Blocks until the job has finished; null if it was cancelled before running or failed.
     */
    T get();

    void waitDone();
}
