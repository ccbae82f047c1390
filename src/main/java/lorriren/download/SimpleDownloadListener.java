/*
 * Empty implementation of every DownloadListener callback, so a listener can extend it and
 * override only the events it needs.
 */
package lorriren.download;

public class SimpleDownloadListener implements DownloadListener {
    @Override
    public void onDownloadStart(DownloadTask task) {

    }

    @Override
    public void onProgressUpdated(DownloadEntry entry) {

    }

    @Override
    public void onDownloadSuccess(DownloadEntry entry) {

    }

    @Override
    public void onDownloadComplete(DownloadTask task) {

    }

    @Override
    public void onDownloadFailed(DownloadEntry entry, DownloadException exception) {

    }
}
