/*
 * Serves one fixed file as FyuseContent through LocalFyuseReader, ignoring the request. Loading
 * happens inside the load call, so the callback fires before load returns.
 */
package com.beltevik.sdk.viewer.ext.localfyuse;

import com.beltevik.sdk.viewer.Request;
import com.beltevik.sdk.viewer.ext.localfyuse.data.reader.LocalFyuseReader;
import com.beltevik.sdk.viewer.internal.load.DataSource;
import com.beltevik.sdk.viewer.internal.load.content.FyuseContent;
import com.beltevik.sdk.viewer.internal.load.data.DataFetcher;
import java.io.File;

public class LocalFyuseLoader implements DataFetcher<FyuseContent> {

    private LocalFyuseReader fyuseReader;
    private File file;

    public LocalFyuseLoader(final LocalFyuseReader fyuseReader, final File file) {
        this.fyuseReader = fyuseReader;
        this.file = file;
    }

    @Override
    public DataSource getSourceType() {
        return DataSource.LOCAL;
    }

    @Override
    public void load(final Request request, final DataFetcher.DataCallback<? super FyuseContent> callback) {
        try {
            final FyuseContent content = fyuseReader.read(file);
            callback.onDataReady(content);
        } catch(Exception ex) {
            callback.onLoadFailed(ex);
        }
    }

    @Override
    public void cancel() {

    }

    @Override
    public void release() {

    }
}
