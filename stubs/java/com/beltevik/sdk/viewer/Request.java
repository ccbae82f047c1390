package com.beltevik.sdk.viewer;

import android.os.Handler;
import android.os.Looper;

import com.beltevik.sdk.viewer.ext.localfyuse.LocalFyuseLoader;
import com.beltevik.sdk.viewer.ext.localfyuse.data.reader.LocalFyuseReader;
import com.beltevik.sdk.viewer.internal.load.content.FyuseContent;
import com.beltevik.sdk.viewer.internal.load.data.DataFetcher;
import com.beltevik.sdk.viewer.view.FyuseView;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the 3-D photo SDK's load request: reads a local capture off the main thread, then
 * on the main thread hands it to the view and tells the listener.
 */
public class Request {
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    private final File file;
    private boolean highRes;
    private RequestListener listener;

    Request(File file) {
        this.file = file;
    }

    /**
     * Full-size frames when true, half-size frames otherwise.
     */
    public Request highRes(boolean highRes) {
        this.highRes = highRes;
        return this;
    }

    public Request listener(RequestListener listener) {
        this.listener = listener;
        return this;
    }

    public void into(final FyuseView view) {
        final Handler main = new Handler(Looper.getMainLooper());
        final LocalFyuseLoader loader = new LocalFyuseLoader(new LocalFyuseReader(), file);
        LOADER.execute(() -> loader.load(this, new DataFetcher.DataCallback<FyuseContent>() {
            @Override
            public void onDataReady(FyuseContent content) {
                content.setSampleSize(highRes ? 1 : 2);
                main.post(() -> {
                    if (listener != null) {
                        listener.onProgress(100);
                    }
                    view.setFyuseData(content);
                    if (listener != null) {
                        listener.onResourceReady(content);
                    }
                });
            }

            @Override
            public void onLoadFailed(Exception e) {
                main.post(() -> {
                    if (listener != null) {
                        listener.onLoadFailed(new FyuseException("cannot load " + file, e), file);
                    }
                });
            }
        }));
    }
}
