/*
 * Callbacks for the life of a download task: start and completion of the whole task, and success,
 * failure and progress of each entry.
 */
package lorriren.download;

public interface DownloadListener {
  void onDownloadStart(DownloadTask task);

  void onDownloadSuccess(DownloadEntry entry);

  void onDownloadFailed(DownloadEntry entry, DownloadException error);

  void onDownloadComplete(DownloadTask Task);

  void onProgressUpdated(DownloadEntry entry);
}
