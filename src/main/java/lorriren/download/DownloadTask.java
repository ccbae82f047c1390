/*
 * Downloads each entry of a request one after another on the calling thread and reports what
 * happens to listeners on the main thread. execute takes entries from the head of the request's
 * list. For each one, startDownload uses checkFile to look for a finished destination or a partial
 * temp file, and saveResponseToFile streams the body through copy into the temp file, resuming
 * with a Range header when allowed, then renames it to the destination. The worker code only posts
 * messages; the main-thread handler counts results and calls the single-task listener and the
 * global listeners. The volatile quited flag, set by quit or by copy, stops the entry loop and the
 * copy loop and silences most messages.
 */
package lorriren.download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import lorriren.App;
import lorriren.B;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import solid.util.FileUtils;
import solid.util.IOUtils;
import solid.util.L;
import solid.util.MediaStoreUtils;

public class DownloadTask {

    /**
     * Longest time, in milliseconds, that the measured speed may stay at zero during copy before
     * the entry fails as blocked.
     */
    public static final int TIME_OUT = 30000;
    private static final int BUFFER_SIZE = 8192;
    private DownloadRequest request;
    private OkHttpClient client;
    private static final int MSG_START = 1;
    private static final int MSG_UPDATE = 2;
    private static final int MSG_SUCCESS = 3;
    private static final int MSG_COMPLETE = 4;
    private static final int MSG_FAILED = 5;
    private Handler handler;
    /**
     * Set by quit, or by copy on network loss or a stall; volatile because execute runs on a
     * worker thread while quit may be called from another.
     */
    private volatile boolean quited = false;
    /**
     * successCount and failCount change only in the main-thread handler, so reading them on
     * another thread may lag behind messages still queued.
     */
    private int totalCount = 0;
    private int successCount = 0;
    private int failCount = 0;

    DownloadTask(DownloadRequest request, final DownloadListener singleTaskListener,
            final List<DownloadListener> globalListenerList) {
        this.request = request;
        this.client = App.getInstance().provideMediaImageHttpClient();
        totalCount = request.entryList.size();
        // Every callback runs on the main looper, so listeners may touch the UI; returning false
        // lets the Handler's own handleMessage run afterwards, which does nothing for a plain
        // Handler.
        handler = new Handler(Looper.getMainLooper(), msg -> {
            switch (msg.what) {
                case MSG_START:
                    L.v(DownloadKit.TAG, "start task:%s", DownloadTask.this);
                    if (singleTaskListener != null) {
                        singleTaskListener.onDownloadStart(DownloadTask.this);
                    }
                    for (DownloadListener listener : globalListenerList) {
                        listener.onDownloadStart(DownloadTask.this);
                    }
                    break;
                case MSG_UPDATE:
                    L.v(DownloadKit.TAG, "update entry:%s", ((DownloadEntry) msg.obj).getProgress());
                    if (singleTaskListener != null) {
                        singleTaskListener.onProgressUpdated((DownloadEntry) msg.obj);
                    }
                    for (DownloadListener listener : globalListenerList) {
                        listener.onProgressUpdated((DownloadEntry) msg.obj);
                    }
                    break;
                case MSG_SUCCESS:
                    L.v(DownloadKit.TAG, "entry success:%s", msg.obj);
                    successCount ++;
                    DownloadEntry downloadEntry = (DownloadEntry) msg.obj;
                    // Paths are recorded with the library model only for a logged-in user.
                    if (B.appModel().hasLoggedIn()) {
                        B.libModel().addDownloadMediaPath(downloadEntry.destFile.getAbsolutePath());
                    }
                    //下载完成后，立即触发媒体库扫描，让保存的图片立即落地到媒体库数据库
                    if (downloadEntry.scanAfterDownload) {
                        MediaStoreUtils.mediaScan(App.getInstance(),
                            new String[] {downloadEntry.getFile().getAbsolutePath()},
                            new String[] {null}, (path, uri) -> {
                                //ignore
                            });
                    }
                    if (singleTaskListener != null) {
                        singleTaskListener.onDownloadSuccess((DownloadEntry) msg.obj);
                    }
                    for (DownloadListener listener : globalListenerList) {
                        listener.onDownloadSuccess((DownloadEntry) msg.obj);
                    }
                    break;
                case MSG_COMPLETE:
                    L.v(DownloadKit.TAG, "task complete:%s", DownloadTask.this);
                    if (singleTaskListener != null) {
                        singleTaskListener.onDownloadComplete(DownloadTask.this);
                    }
                    for (DownloadListener listener : globalListenerList) {
                        listener.onDownloadComplete(DownloadTask.this);
                    }
                    break;
                case MSG_FAILED:
                    L.v(DownloadKit.TAG, "entry failed:%s", msg.obj);
                    failCount++;
                    DownloadEntry entry = (DownloadEntry) msg.obj;
                    L.e(DownloadKit.TAG, "entry fail:%s", entry.error);
                    if (singleTaskListener != null) {
                        singleTaskListener.onDownloadFailed(entry, entry.error);
                    }
                    for (DownloadListener listener : globalListenerList) {
                        listener.onDownloadFailed(entry, entry.error);
                    }
                    break;
            }
            return false;
        });
    }

    /**
     * Blocks the calling thread until the list is empty or quit is seen. The head entry is removed
     * only after it has been tried, so a failed entry is dropped rather than retried, and an
     * exception from startDownload becomes that entry's failure. MSG_COMPLETE is sent only when
     * the list drains, not when the loop ends through quit.
     */
    void execute() {
        sendMessage(MSG_START);
        while (!quited) {
            if (request.entryList.isEmpty()) {
                sendMessage(MSG_COMPLETE);
                break;
            }
            DownloadEntry entry = request.entryList.get(0);
            try {
                entry.setDownloadTask(this);
                L.i(DownloadKit.TAG, "start download:%s", entry);
                startDownload(entry);
            } catch (Exception e) {
                entry.error = new DownloadException(e);
                sendMessage(MSG_FAILED, entry);
            }
            request.entryList.remove(0);
        }
    }

    /**
     * With media metadata the size is known up front, so checkFile can skip the request entirely
     * when the file is already complete. Without it, the request is sent first and contentLength
     * supplies the size, which OkHttp gives as -1 when the server sends none.
     */
    private void startDownload(DownloadEntry entry) throws Exception {
        Call call;
        if (entry.media != null) {
            entry.totalSize = entry.media.fileSize;
            if (!checkFile(entry)) {
                entry.previousTime = System.currentTimeMillis();
                Request request = new Request.Builder().url(entry.url).build();
                call = client.newCall(request);
                Response response = call.execute();
                saveResponseToFile(entry, call, request, response);
            }
        } else {
            entry.previousTime = System.currentTimeMillis();
            Request request = new Request.Builder().url(entry.url).build();
            call = client.newCall(request);
            Response response = call.execute();
            entry.totalSize = response.body().contentLength();
            if (!checkFile(entry)) {
                saveResponseToFile(entry, call, request, response);
            } else {
                // The file is already present, so the unread body is closed to release the
                // connection.
                response.close();
            }
        }
    }

    private void saveResponseToFile(DownloadEntry entry, Call call, Request request, Response response)
            throws Exception {
        // A non-2xx status fails the entry without touching any file.
        if (!response.isSuccessful()) {
            entry.error = new DownloadException(response.toString());
            response.close();
            sendMessage(MSG_FAILED, entry);
        } else {
            // With resumable partial data, the first call is cancelled and reissued asking only
            // for the bytes past the temp file's end; a 4096-byte temp file gives the header
            // bytes=4096-.
            if (entry.tmpFile.length() > 0 && entry.supportResumeDownload) {
                Request request1 = request.newBuilder()
                    .addHeader("Range", "bytes=" + entry.tmpFile.length() + "-")
                    .build();
                call.cancel();
                call = client.newCall(request1);
                response = call.execute();
                // 206 means the server honoured the range and the body continues the temp file.
                if (response.code() != 206) {
                    if (!response.isSuccessful()) {
                        entry.error = new DownloadException(response.toString());
                        response.close();
                        sendMessage(MSG_FAILED, entry);
                        return;
                    }
                    // The range was ignored and the whole file sent: start over from it.
                    entry.tmpFile.delete();
                    entry.previousDownloadSize = 0;
                }
            }
            // Only the missing bytes must fit: a 10 MB file with 4 MB already in the temp file
            // needs 6 MB free. The failure is posted before quit so it is not suppressed, and quit
            // then stops the task's remaining entries.
            long available = FileUtils.getAvailableStorage();
            if (entry.totalSize - entry.tmpFile.length() > available) {
                L.e(DownloadKit.TAG, "check storage failed");
                entry.error = new DownloadException("No available storage space!");
                sendMessage(MSG_FAILED, entry);
                quit();
                return;
            }
            // Opens the temp file read-write; copy seeks to its end so new bytes append to any
            // resumed data.
            RandomAccessFile outputFile = new ProgressReportingRandomAccessFile(entry, "rw");
            sendMessage(MSG_UPDATE, entry);
            // copy may set entry.error itself (network loss, stall, close failure) and has then
            // already reported it; comparing identity with this snapshot sends the size failure
            // only when copy did not.
            Object errorBeforeCopy = entry.error;
            int count = copy(entry, response.body().byteStream(), outputFile);
            // Skipped when the length is unknown (-1); otherwise previousDownloadSize 4096 plus
            // count 6000 must equal totalSize 10096. The failure is force-sent because an external
            // quit that cut copy short would otherwise suppress it.
            if (entry.previousDownloadSize + count != entry.totalSize && entry.totalSize != -1) {
                L.e(DownloadKit.TAG, "check file download size failed");
                if (entry.error == errorBeforeCopy) {
                    entry.error =
                        new DownloadException(new IOException("Download incomplete: " + count + " != " + entry.totalSize));
                    sendMessage(MSG_FAILED, entry, true);
                }
                call.cancel();
                IOUtils.close(outputFile);
                return;
            }
            call.cancel();
            IOUtils.close(outputFile);
            // The temp file becomes the destination only after the size check passes; a failed
            // rename is thrown, and execute reports it as this entry's failure.
            boolean rename = entry.tmpFile.renameTo(entry.destFile);
            if (!rename) {
                throw new DownloadException("Cannot Rename Tmp File to Dest File");
            }
            sendMessage(MSG_SUCCESS, entry);
        }
    }

    /**
     * Returns true when no download is needed because the destination or a full temp file already
     * covers totalSize, after posting 100% progress and success. Otherwise it clears unusable
     * leftovers, and for a resumable partial temp file it sets previousDownloadSize and progress
     * so saveResponseToFile resumes from there.
     */
    private boolean checkFile(DownloadEntry entry) {
        File tempFile = entry.tmpFile;
        File destFile = entry.destFile;
        if (destFile.exists()) {
            if (destFile.length() >= entry.totalSize) {
                L.d(DownloadKit.TAG, "dest file already exists");
                entry.progress = 100;
                sendMessage(MSG_UPDATE, entry);
                sendMessage(MSG_SUCCESS, entry);
                return true;
            } else {
                L.d(DownloadKit.TAG, "dest file exists, but not complete");
                // A short destination file is discarded so it never passes as finished; the temp
                // file then decides what happens.
                destFile.delete();
            }
        }
        if (tempFile.exists()) {
            if (tempFile.length() >= entry.totalSize) {
                L.d(DownloadKit.TAG, "temp file exists and complete");
                if (tempFile.renameTo(destFile)) {
                    L.d(DownloadKit.TAG, "temp file rename to dest file");
                    entry.progress = 100;
                    sendMessage(MSG_UPDATE, entry);
                    sendMessage(MSG_SUCCESS, entry);
                    return true;
                } else {
                    L.d(DownloadKit.TAG, "temp file deleted");
                    // A full temp file that cannot be renamed is deleted, so the entry downloads
                    // again from the start.
                    tempFile.delete();
                }
            } else {
                if (!entry.supportResumeDownload) {
                    tempFile.delete();
                } else {
                    L.i(DownloadKit.TAG, "temp file need resume download");
                    entry.previousDownloadSize = tempFile.length();
                    // Whole percent in long arithmetic: 2500 bytes of 10000 gives 25.
                    entry.progress = (int) (entry.previousDownloadSize * 100L / entry.totalSize);
                    sendMessage(MSG_UPDATE, entry);
                }
            }
        }
        return false;
    }

    /**
     * Messages of every kind are dropped once quited is set.
     */
    private void sendMessage(int msg) {
        if (!quited) {
            handler.obtainMessage(msg).sendToTarget();
        }
    }

    private void sendMessage(int msg, Object obj) {
        sendMessage(msg, obj, false);
    }

    /**
     * forceSend bypasses the quit check, for a failure that must reach listeners even after the
     * task was stopped.
     */
    private void sendMessage(int msg, Object obj, boolean forceSend) {
        if (forceSend || !quited) {
            handler.obtainMessage(msg, obj).sendToTarget();
        }
    }

    /**
     * Only sets the flag; execute and copy notice it at their next check, so a blocking request or
     * read already in progress is not interrupted.
     */
    void quit() {
        quited = true;
    }

    /**
     * Appends the stream to the temp file in BUFFER_SIZE chunks and returns the bytes written in
     * this pass, which saveResponseToFile adds to previousDownloadSize. After each chunk it checks
     * connectivity and the speed set by the overridden write. Both failure paths post MSG_FAILED
     * and set quited, which ends this loop and also the whole task.
     */
    private int copy(DownloadEntry entry, InputStream input, RandomAccessFile out) throws Exception {
        byte[] buffer = new byte[BUFFER_SIZE];
        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        out.seek(out.length());
        int count = 0, n = 0;
        // Time the speed was first seen at zero, or -1 while it is non-zero.
        long errorBlockTimePreviousTime = -1;
        try {
            while (!quited) {
                n = in.read(buffer, 0, BUFFER_SIZE);
                if (n == -1) {
                    break;
                }
                out.write(buffer, 0, n);
                count += n;
                if (!isOnline()) {
                    entry.error = new DownloadException("No NetWork!");
                    sendMessage(MSG_FAILED, entry);
                    quited = true;
                } else {
                    // A stall starts the clock at its first zero reading and fails the entry once
                    // it exceeds TIME_OUT; any non-zero reading resets it. For example, zero at
                    // 1000 ms and still zero at 31500 ms fails.
                    if (entry.downloadSpeed == 0) {
                        L.w(DownloadKit.TAG, "download speed is zero!");
                        if (errorBlockTimePreviousTime > 0) {
                            if (System.currentTimeMillis() - errorBlockTimePreviousTime > TIME_OUT) {
                                L.w(DownloadKit.TAG, "download speed low time exceeds timeout!");
                                entry.error = new DownloadException("Internet Blocked!");
                                sendMessage(MSG_FAILED, entry);
                                quited = true;
                            }
                        } else {
                            errorBlockTimePreviousTime = System.currentTimeMillis();
                        }
                    } else {
                        errorBlockTimePreviousTime = -1;
                    }
                }
            }
        } finally {
            // Both streams are closed even after a failure; a close error is reported as a further
            // failure of the entry.
            try {
                out.close();
            } catch (IOException e) {
                entry.error = new DownloadException(e);
                sendMessage(MSG_FAILED, entry);
            }
            try {
                in.close();
            } catch (IOException e) {
                entry.error = new DownloadException(e);
                sendMessage(MSG_FAILED, entry);
            }
        }
        return count;
    }

    /**
     * A connected or connecting active network counts as online; no active network, or any
     * exception, counts as offline.
     */
    private boolean isOnline() {
        try {
            ConnectivityManager cm =
                (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo != null && netInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public int getFailCount() {
        return failCount;
    }

    @Override
    public String toString() {
        return "totalCount:" + totalCount + "successCount:" + successCount + "failCount:" + failCount;
    }

    DownloadRequest getRequest() {
        return request;
    }

    /**
     * RandomAccessFile on the entry's temp file whose three-argument write updates size, progress
     * and speed, and posts an update for every chunk copy writes.
     */
    private final class ProgressReportingRandomAccessFile extends RandomAccessFile {
        private DownloadEntry entry;

        public ProgressReportingRandomAccessFile(DownloadEntry entry, String mode)
                throws FileNotFoundException {
            super(entry.tmpFile, mode);
            this.entry = entry;
        }

        @Override
        public void write(byte[] buffer, int offset, int count) throws IOException {
            super.write(buffer, offset, count);
            entry.currentDownloadSize += count;
            // Progress stays unchanged when the length is unknown; with 4000 bytes resumed, 1000
            // new and 10000 total it becomes 50.
            if (entry.totalSize > 0) {
                entry.progress =
                    (int) ((entry.previousDownloadSize + entry.currentDownloadSize) * 100 / entry.totalSize);
            }
            long totalTime = System.currentTimeMillis() - entry.previousTime;
            // Bytes per millisecond since previousTime, the moment the request was sent; copy
            // reads it to detect a stall.
            entry.downloadSpeed = entry.currentDownloadSize / totalTime;
            sendMessage(MSG_UPDATE, entry);
        }
    }
}
