/*
 * AsyncTask that downloads a URL with OkHttp into a ".tmp" file next to the target. When a partial
 * tmp file is already there it resumes with a Range request, and on success it renames the tmp
 * file to the destination. While download runs in the background, the output file's write override
 * publishes cumulative byte counts. On the UI thread, onProgressUpdate handles them and updates
 * percent and speed. copy stops on cancellation, lost connectivity or 30 seconds of zero measured
 * speed, setting interrupt and an error code. onPostExecute turns that state into errorDownload,
 * finishDownload or no callback at all.
 */
package solid.download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import solid.util.FileUtils;
import solid.util.IOUtils;
import solid.util.L;

public class DownloadTask extends AsyncTask<Void, Integer, Long> {
    /**
     * Codes passed to the listener's errorDownload; ERROR_NONE means no error has been recorded.
     */
    public final static int ERROR_NONE = 0;
    public final static int ERROR_SD_NO_MEMORY = 1;
    public final static int ERROR_BLOCK_INTERNET = 2;
    public final static int ERROR_UNKNOWN = 3;
    private Call call = null;

    private OkHttpClient client;
    private Context context;
    private DownloadTaskListener listener;
    private Throwable exception;

    /**
     * totalSize comes from Content-Length and is -1 when unknown. previousFileSize is the number
     * of bytes already in the tmp file when a resume is accepted. downloadSize counts only the
     * bytes written in this run.
     */
    private long totalSize;
    private long previousFileSize;
    private long downloadSize;
    private long previousTime;
    private long totalTime;
    private long networkSpeed;
    private int downloadPercent;
    private int errStatusCode = ERROR_NONE;

    /**
     * Milliseconds the measured speed may stay at zero before copy gives up.
     */
    public final static int TIME_OUT = 30 * 1000;

    /**
     * Set by onCancelled, by copy on offline or stall, and by download on low storage;
     * onPostExecute checks it first.
     */
    private boolean interrupt = false;

    private File tmpFile;
    private File destFile;
    private String urlString;
    private URL url;

    public DownloadTask(Context context, String url, String folderPath, String fileName,
            DownloadTaskListener listener, OkHttpClient client)
            throws MalformedURLException, FileNotFoundException {
        this.context = context;
        this.urlString = url;
        this.url = new URL(urlString);
        this.listener = listener;
        this.client = client;

        if (TextUtils.isEmpty(fileName)) {
            // Without a file name, the last path segment of the URL is used after passing through
            // fixFileName.
            fileName = FileUtils.fixFileName(new File(this.url.getFile()).getName());
        }
        L.v(null, "fileName: " + fileName);

        // The folder must already exist or be creatable, otherwise construction fails.
        if (!FileUtils.makeSurePath(folderPath)) {
            throw new FileNotFoundException("makeSurePath " + folderPath);
        }
        destFile = new File(folderPath, fileName);
        tmpFile = new File(folderPath, fileName + ".tmp");
    }

    public DownloadTask(Context context, String url, String folderPath) throws MalformedURLException, FileNotFoundException {
        this(context, url, folderPath, null, null, null);
    }

    public DownloadTaskListener getListener() {
        return listener;
    }

    public File getFile() {
        return destFile;
    }

    public String getUrlString() {
        return urlString;
    }

    public int getDownloadPercent() {
        return downloadPercent;
    }

    /**
     * Includes the resumed bytes, so the result measures progress through the whole file.
     */
    public long getDownloadSize() {
        return downloadSize + previousFileSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public long getDownloadSpeed() {
        return networkSpeed;
    }

    public long getTotalTime() {
        return totalTime;
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
        interrupt = true;
    }

    /**
     * Appends at the current end of the output file and reads in 8 KB chunks. Returns the number
     * of bytes written in this call. Both streams are closed in finally, so the caller's file is
     * closed here too; a close failure records ERROR_UNKNOWN.
     */
    public int copy(InputStream input, RandomAccessFile out) throws Exception {

        final int BUFFER_SIZE = 8192;
        byte data[] = new byte[BUFFER_SIZE];
        int count = 0;
        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        L.v(null, "length" + out.length());
        out.seek(out.length());

        long errorBlockTimePreviousTime = -1;
        long expireTime = 0;
        try {
            while (!interrupt && !isCancelled()) {
                int readCount = in.read(data, 0, BUFFER_SIZE);
                if (readCount == -1) {
                    break;
                }
                out.write(data, 0, readCount);
                count += readCount;

                // Connectivity is checked after every chunk; if there is no network, the loop
                // stops with ERROR_BLOCK_INTERNET.
                if (!isOnline()) {
                    interrupt = true;
                    errStatusCode = ERROR_BLOCK_INTERNET;
                    break;
                }
                // networkSpeed is updated only by onProgressUpdate on the UI thread. The first
                // time it reads 0, a timestamp is taken. If it is still 0 more than 30000 ms
                // later, copy stops. Any non-zero reading clears the timestamp.
                if (networkSpeed == 0) {
                    if (errorBlockTimePreviousTime > 0) {
                        expireTime = System.currentTimeMillis() - errorBlockTimePreviousTime;
                        if (expireTime > TIME_OUT) {// 超过30秒
                            errStatusCode = ERROR_BLOCK_INTERNET;
                            interrupt = true;
                        }
                    } else {
                        errorBlockTimePreviousTime = System.currentTimeMillis();
                    }
                } else {
                    errorBlockTimePreviousTime = -1;
                }
            }
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                errStatusCode = ERROR_UNKNOWN;
                Log.e(null, e.getMessage(), e);
            }
            try {
                in.close();
            } catch (IOException e) {
                errStatusCode = ERROR_UNKNOWN;
                Log.e(null, e.getMessage(), e);
            }
        }

        return count;
    }

    @Override
    protected void onPreExecute() {
        previousTime = System.currentTimeMillis();
        if (listener != null) {
            listener.preDownload();
        }
    }

    /**
     * Any exception from download becomes ERROR_UNKNOWN and a null result, and is reported later
     * by onPostExecute.
     */
    @Override
    protected Long doInBackground(Void... params) {
        try {
            return download();
        } catch (Exception e) {
            if (call != null) {
                call.cancel();
            }
            this.exception = e;
            errStatusCode = ERROR_UNKNOWN;
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // Two values announce the total size, from publishProgress(0, total). One value is a
        // cumulative byte count from the output file. A size of -1 is reported as an error, but
        // the transfer keeps going.
        if (values.length > 1) {
            totalSize = values[1];
            if(totalSize == -1 && listener != null) {
                listener.errorDownload(ERROR_UNKNOWN);
            }
        } else {
            totalTime = System.currentTimeMillis() - previousTime;
            downloadSize = values[0];
            // Resumed bytes count toward the percentage. With 400 resumed and 100 new bytes of
            // 1000, the result is 50; a total of 0 gives 100.
            downloadPercent = totalSize == 0 ? 100 : (int) ((downloadSize + previousFileSize) * 100 / totalSize);
            // The speed is bytes per millisecond using integer division, so 500 bytes after 1000
            // ms reads as 0, which copy counts toward a stall.
            networkSpeed = downloadSize / totalTime;
            if (listener != null) {
                listener.updateProcess(this);
            }
        }
    }

    @Override
    protected void onPostExecute(Long result) {
        // An interrupt without an error code, such as a user cancel, ends silently; one with a
        // code is reported.
        if (interrupt) {
            if (errStatusCode == ERROR_NONE || listener == null) {
                return;
            } else {
                listener.errorDownload(errStatusCode);
            }
        } else {
            if (errStatusCode != ERROR_NONE && listener != null) {
                listener.errorDownload(errStatusCode);
            } else {
                if (exception != null) {
                    Log.v(null, "Download failed.", exception);
                }
                // The tmp file is renamed to the destination only on this branch, and a failed
                // rename is reported as ERROR_UNKNOWN.
                if (listener != null) {
                    if (tmpFile.renameTo(destFile)) {
                        listener.finishDownload(this, destFile);
                    } else {
                        listener.errorDownload(ERROR_UNKNOWN);
                    }
                }
            }
        }
    }

    /**
     * @return 下载文件的数据长度
     */
    private long download() throws Exception {
        RandomAccessFile outputStream = null; // 文件输出流
        Response response;
        L.v(null, "totalSize: " + totalSize);
        Request request;
        if (client == null) {
            client = new OkHttpClient();
        }
        request = new Request.Builder().url(urlString).build();
        Call tempCall = client.newCall(request);
        // The first request asks for the whole file; its Content-Length sets totalSize, and that
        // value is kept even when a resume follows.
        response = tempCall.execute();
        InputStream input;
        totalSize = response.body().contentLength();
        if (!response.isSuccessful()) {
            throw new IllegalStateException(response.toString());
        }
        // Resumes when the tmp file is shorter than the known total. With 400 bytes of 1000, it
        // sends "bytes=400-" and sets previousFileSize to 400.
        if (tmpFile.length() > 0 && totalSize > 0 && totalSize > tmpFile.length()) {
            request = request.newBuilder().addHeader("Range", "bytes=" + tmpFile.length() + "-")
                    .build();
            previousFileSize = tmpFile.length();
            tempCall.cancel();
            tempCall = client.newCall(request);
            response = tempCall.execute();
            if (response.code() != 206) {
                if (!response.isSuccessful()) {
                    throw new IllegalStateException(response.toString());
                }
                // The range was ignored and the whole file sent: start over from it.
                tmpFile.delete();
                // After the delete, copy seeks to length 0 of the new file, so the full body is
                // written from the start.
                previousFileSize = 0;
            }
            L.v(null, "File is not complete, download now.");
            L.v(null, "File length:" + tmpFile.length() + " totalSize:" + totalSize);
        } else if (totalSize == -1) {
            // With an unknown size a leftover tmp can be neither resumed nor trusted: start over.
            tmpFile.delete();
        } else if (tmpFile.exists() && totalSize <= tmpFile.length()) {
            // A tmp at least as long as the total counts as complete, and nothing is transferred.
            L.v(null, "Output file already exists. Skipping download.");
            // A single value reaches the progress branch, setting downloadSize to the total.
            // onPostExecute then still renames the tmp file.
            publishProgress((int) totalSize);
            return 0L;
        }
        long storage = FileUtils.getAvailableStorage();
        L.i(null, "storage:" + storage + " totalSize:" + totalSize);
        // Only the bytes still missing must fit: 1000 total with 400 on disk needs 600. An unknown
        // total of -1 never fails this check.
        if ((totalSize - tmpFile.length()) > storage) {
            errStatusCode = ERROR_SD_NO_MEMORY;
            interrupt = true;
            tempCall.cancel();
            return 0L;
        } else {
            try {
                // Mode "rw" creates the tmp file if it is missing.
                outputStream = new ProgressReportingRandomAccessFile(tmpFile, "rw");
            } catch (FileNotFoundException e) {
                L.v(null, "OutputStream Error");
                throw e;
            }
        }
        try {
            // The size is sent before streaming so that progress updates have a denominator for
            // the percentage.
            publishProgress(0, (int) totalSize);
            input = response.body().byteStream();
            int bytesCopied = copy(input, outputStream);
            // Example: 400 resumed plus 600 copied matches 1000. The check is skipped when the
            // size is unknown or copy was interrupted.
            if ((previousFileSize + bytesCopied) != totalSize && totalSize != -1 && !interrupt) {
                throw new IOException(
                        "Download incomplete: " + bytesCopied + " != " + totalSize);
            }
            tempCall.cancel();
            L.v(null, "Download completed successfully.");
            return Long.valueOf(bytesCopied);
        } finally {
            IOUtils.close(outputStream);
        }
    }

    /**
     * Any exception while querying the connectivity service counts as offline.
     */
    private boolean isOnline() {
        boolean netDetected = false;

        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nw = cm.getActiveNetworkInfo();
            if (nw != null && nw.isConnectedOrConnecting()) {
                netDetected = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return netDetected;
    }

    /**
     * progress counts bytes written through this file since it was opened, so it excludes
     * previousFileSize, which onProgressUpdate adds back.
     */
    private final class ProgressReportingRandomAccessFile extends RandomAccessFile {
        private int progress = 0;

        public ProgressReportingRandomAccessFile(File file, String mode)
                throws FileNotFoundException {
            super(file, mode);
        }

        @Override
        public void write(byte[] buffer, int offset, int count) throws IOException {
            super.write(buffer, offset, count);
            progress += count;
            publishProgress(progress);
        }

    }
}
