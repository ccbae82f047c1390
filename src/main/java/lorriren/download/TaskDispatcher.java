/*
 * Routes download tasks either to the caller's thread or to a single background DownloadThread,
 * and stops them on request. Synchronous tasks stay in a concurrent deque while they run, so quit
 * and quitSyncDownload can reach them from other threads. Asynchronous tasks wait in a deque
 * guarded by this object's lock until promoteAsyncTask hands all of them to a new thread. When
 * that thread finishes, its listener promotes whatever arrived in the meantime.
 */
package lorriren.download;

import lorriren.model.data.CloudMedia;
import lorriren.model.data.Media;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;

import solid.util.L;

/**
 * Sync tasks run on the submitting thread. Async tasks run on one DownloadThread at a time.
 */
class TaskDispatcher {
    /**
     * Concurrent because quit and quitSyncDownload read it from other threads while a submitting
     * thread is running its tasks.
     */
    private Deque<DownloadTask> syncTaskQueue = new ConcurrentLinkedDeque<>();
    /**
     * Plain ArrayDeque, touched only while holding this object's lock.
     */
    private Deque<DownloadTask> asyncTaskQueue = new ArrayDeque<>();
    private volatile DownloadThread downloadThread;

    void submitTask(DownloadTask task) {
        syncTaskQueue.add(task);
        promoteSyncTask();
    }

    synchronized void submitAsyncTask(DownloadTask task) {
        asyncTaskQueue.add(task);
        promoteAsyncTask();
    }

    /**
     * Executes queued sync tasks in turn on the calling thread; each is removed only after execute
     * returns, which keeps it reachable for quitting while it runs.
     */
    private void promoteSyncTask() {
        if (!syncTaskQueue.isEmpty()) {
            Iterator<DownloadTask> iterator = syncTaskQueue.iterator();
            while (iterator.hasNext()) {
                DownloadTask task = iterator.next();
                L.i(DownloadKit.TAG, "execute SyncTask:%s", task);
                task.execute();
                syncTaskQueue.remove(task);
            }
        }
    }

    private void promoteAsyncTask() {
        if (!asyncTaskQueue.isEmpty()) {
            boolean needStart = false;
            // A new thread is created only if none exists or the previous one has ended. Otherwise
            // tasks wait in the queue: the finish listener, called once the running thread has
            // left its loop, clears the field and promotes them to a new thread.
            if (downloadThread == null || !downloadThread.isAlive()) {
                needStart = true;
                downloadThread = new DownloadThread(() -> {
                    synchronized (this) {
                        downloadThread = null;
                        promoteAsyncTask();
                    }
                });
            }
            Iterator<DownloadTask> iterator = asyncTaskQueue.iterator();
            while (needStart && iterator.hasNext()) {
                DownloadTask task = iterator.next();
                asyncTaskQueue.remove(task);
                L.i(DownloadKit.TAG, "add AsyncTask:%s", task);
                downloadThread.addDownloadTask(task);
            }
            if (needStart) {
                L.i(DownloadKit.TAG, "Start Download Thread");
                downloadThread.start();
            }
        }
    }

    synchronized void quit() {
        L.i(DownloadKit.TAG, "quit dispatcher");
        if (downloadThread != null) {
            downloadThread.quit();
        }
        List<DownloadTask> taskList = new ArrayList<>();
        taskList.addAll(syncTaskQueue);
        taskList.addAll(asyncTaskQueue);
        for (DownloadTask task : taskList) {
            task.quit();
        }
    }

    /**
     * Matches media by reference and quits the whole task holding it, not just the matching entry.
     */
    void quitSyncDownload(CloudMedia media) {
        for (DownloadTask syncTask : syncTaskQueue) {
            List<DownloadEntry> entryList = syncTask.getRequest().entryList;
            for (DownloadEntry entry : entryList) {
                Media downloadMedia = entry.getMedia();
                if (downloadMedia != null && downloadMedia == media) {
                    L.w(DownloadKit.TAG, "quitSyncDownload:%s", media.id);
                    syncTask.quit();
                }
            }
        }
    }
}
