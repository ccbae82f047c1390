package lorriren.preview.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches one file over HTTP for the viewer.
 */
public class DownloadUtils {
    private static final String TAG = "DownloadUtils";
    private static final int BUFFER_SIZE = 16 * 1024;

    /**
     * Progress of a download; total is -1 when the server does not tell it.
     */
    public static class DownloadSchedule {
        public final long downloaded;
        public final long total;

        public DownloadSchedule(long downloaded, long total) {
            this.downloaded = downloaded;
            this.total = total;
        }
    }

    public interface DownloadListener {
        void download(DownloadSchedule downloadSchedule);

        void fail(Throwable t);
    }

    /**
     * Writes url to target. The bytes go to a temporary file beside target that is renamed only
     * when complete, so target never holds a partial file. Returns false on failure (told to the
     * listener) or when jc is cancelled.
     */
    public static boolean download(ThreadPool.JobContext jc, OkHttpClient client, String url,
                                   File target, DownloadListener listener) {
        File tmp = new File(target.getPath() + ".tmp");
        Response response = null;
        try {
            File dir = target.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            response = client.newCall(new Request.Builder().url(url).build()).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            long total = body.contentLength();
            long done = 0;
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(tmp);
            try {
                byte[] buffer = new byte[BUFFER_SIZE];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (jc.isCancelled()) {
                        return false;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    if (listener != null) {
                        listener.download(new DownloadSchedule(done, total));
                    }
                }
            } finally {
                Utils.closeSilently(out);
            }
            if (!tmp.renameTo(target)) {
                throw new IOException("cannot rename " + tmp + " to " + target);
            }
            return true;
        } catch (Throwable t) {
            PLog.w(TAG, "download fail: " + t);
            if (listener != null) {
                listener.fail(t);
            }
            return false;
        } finally {
            if (response != null) {
                Utils.closeSilently(response);
            }
            if (tmp.exists()) {
                tmp.delete();
            }
        }
    }
}
