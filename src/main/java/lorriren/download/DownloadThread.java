/*
 * Worker thread that runs queued download tasks one at a time, taking each from the head of a
 * synchronized list, and calls the finish listener once the list is empty or quit was requested.
 */
package lorriren.download;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import solid.util.L;

class DownloadThread extends Thread {
    private volatile boolean quited = false;
    private List<DownloadTask> taskList;
    private TaskFinishListener listener;

    DownloadThread(TaskFinishListener listener) {
        taskList = Collections.synchronizedList(new ArrayList<DownloadTask>());
        this.listener = listener;
        setName("Download Thread");
    }

    void addDownloadTask(DownloadTask task) {
        taskList.add(task);
    }

    @Override
    public void run() {
        // quit takes effect only between tasks; the running task goes on until it ends.
        while (!quited && !taskList.isEmpty()) {
            DownloadTask task = taskList.remove(0);
            task.execute();
        }
        if (listener != null) {
            L.i(DownloadKit.TAG, "download Thread finish");
            listener.onFinish();
        }
    }

    void quit() {
        quited = true;
    }

    interface TaskFinishListener {
        void onFinish();
    }
}
