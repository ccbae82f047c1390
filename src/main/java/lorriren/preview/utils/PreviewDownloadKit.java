package lorriren.preview.utils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Downloads the files the viewer shows. Each download runs as an IO job of the thread pool, and
 * requests for a local path that is already being downloaded wait for that same job.
 */
public class PreviewDownloadKit {
    private static final long WAIT_STEP_MS = 100;

    /**
     * Result of a download: file is null when it failed. picType is the caller's note of what the
     * file holds.
     */
    public static class DownloadEntry {
        public File file;
        public int picType;
    }

    private final ThreadPool mThreadPool;
    private final Map<String, Future<DownloadEntry>> mRunning = new HashMap<>();

    public PreviewDownloadKit(ThreadPool threadPool) {
        mThreadPool = threadPool;
    }

    /**
     * Blocks the calling job until url is saved at localPath. The caller's CPU slot is given back
     * while it waits. Returns null when the caller is cancelled; the download itself goes on, so
     * a later request finds the file.
     */
    public DownloadEntry download(ThreadPool.JobContext jc, OkHttpClient client, String url,
                                  String localPath, DownloadUtils.DownloadListener listener) {
        Future<DownloadEntry> future;
        synchronized (mRunning) {
            future = mRunning.get(localPath);
            if (future == null) {
                future = mThreadPool.submit(new DownloadJob(client, url, localPath, listener),
                        new DoneListener(localPath), ThreadPool.TYPE_IO);
                if (!future.isDone()) {
                    mRunning.put(localPath, future);
                }
            }
        }
        jc.setMode(ThreadPool.MODE_NONE);
        synchronized (mRunning) {
            while (!future.isDone() && !jc.isCancelled()) {
                try {
                    mRunning.wait(WAIT_STEP_MS);
                } catch (InterruptedException e) {
                    // Checked again by the loop.
                }
            }
            if (future.isDone() && mRunning.get(localPath) == future) {
                mRunning.remove(localPath);
            }
        }
        if (!jc.setMode(ThreadPool.MODE_CPU) || jc.isCancelled()) {
            return null;
        }
        return future.get();
    }

    private class DoneListener implements FutureListener<DownloadEntry> {
        private final String mPath;

        DoneListener(String path) {
            mPath = path;
        }

        @Override
        public void onFutureDone(Future<DownloadEntry> future) {
            synchronized (mRunning) {
                if (mRunning.get(mPath) == future) {
                    mRunning.remove(mPath);
                }
                mRunning.notifyAll();
            }
        }
    }

    private static class DownloadJob implements ThreadPool.Job<DownloadEntry> {
        private final OkHttpClient mClient;
        private final String mUrl;
        private final String mPath;
        private final DownloadUtils.DownloadListener mListener;

        DownloadJob(OkHttpClient client, String url, String path, DownloadUtils.DownloadListener listener) {
            mClient = client;
            mUrl = url;
            mPath = path;
            mListener = listener;
        }

        @Override
        public DownloadEntry run(ThreadPool.JobContext jc) {
            jc.setMode(ThreadPool.MODE_NETWORK);
            DownloadEntry entry = new DownloadEntry();
            File file = new File(mPath);
            if (DownloadUtils.download(jc, mClient, mUrl, file, mListener)) {
                entry.file = file;
            }
            return entry;
        }
    }
}
