/*
 * Entry point for downloads. Each request becomes a DownloadTask that carries the kit's global
 * listener list and an optional per-request listener, and that task is passed to one
 * TaskDispatcher. execute hands the task to submitTask and enqueue hands it to submitAsyncTask.
 * quit and quitSyncDownload are forwarded to the dispatcher.
 */
package lorriren.download;

import lorriren.model.data.CloudMedia;

import java.util.ArrayList;
import java.util.List;

import solid.infrastructure.AbsBean;
import solid.util.L;

public class DownloadKit extends AbsBean {

  static String TAG = "EPG_DownloadKit";

  private List<DownloadListener> globalListenerList;
  private TaskDispatcher dispatcher;

  public DownloadKit() {
    globalListenerList = new ArrayList<>();
    dispatcher = new TaskDispatcher();
  }

  public void execute(DownloadRequest request) {
    execute(request, null);
  }

  public void execute(DownloadRequest request, DownloadListener requestListener) {
    L.i(TAG, "execute:%s", request);
    DownloadTask task = new DownloadTask(request, requestListener, globalListenerList);
    dispatcher.submitTask(task);
  }

  public void enqueue(DownloadRequest req) {
    enqueue(req, null);
  }

  public void enqueue(DownloadRequest req, DownloadListener listener) {
    L.i(TAG, "enqueue:%s", req);
    DownloadTask task = new DownloadTask(req, listener, globalListenerList);
    dispatcher.submitAsyncTask(task);
  }

  /**
   * Listeners added here are given to every task created afterwards, alongside that task's own
   * listener.
   */
  public void registerGlobalDownloadListener(DownloadListener listener) {
    globalListenerList.add(listener);
  }

  public void removeGlobalDownloadListener(DownloadListener listener) {
    globalListenerList.remove(listener);
  }

  /*下载服务结束时 调用*/
  public void quit() {
    dispatcher.quit();
  }

  public void quitSyncDownload(CloudMedia removedCloudMedia) {
    dispatcher.quitSyncDownload(removedCloudMedia);
  }
}
