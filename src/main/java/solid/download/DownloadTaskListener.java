package solid.download;

import java.io.File;

/**
 * Callbacks of a {@link DownloadTask}, on the main thread.
 */
public interface DownloadTaskListener {
    void preDownload();

    void updateProcess(DownloadTask task);

    void finishDownload(DownloadTask task, File file);

    /**
     * @param error one of DownloadTask.ERROR_*
     */
    void errorDownload(int error);
}
