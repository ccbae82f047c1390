/*
 * Plugs EPGlideUrl models into Glide. buildLoadData wraps each model in a fetcher that copies the
 * model's headers onto the request and runs one blocking OkHttp call, then hands back the response
 * stream. Glide later calls cleanup to close the body, and may call cancel from another thread
 * while the call runs. The model itself is the LoadData key, so its equality decides cache hits.
 */
package lorriren.presentation.glide;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import lorriren.presentation.util.HttpUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads an EPGlideUrl through the shared media OkHttp client (HttpUtils), so image requests carry
 * the same headers and connection pool as the rest of the media traffic.
 */
public class GlideUrlLoader implements ModelLoader<EPGlideUrl, InputStream> {

    @Override
    public LoadData<InputStream> buildLoadData(EPGlideUrl model, int width, int height, Options options) {
        return new LoadData<>(model, new OkHttpStreamFetcher(model));
    }

    /**
     * Every EPGlideUrl is accepted, with no filtering by scheme or host.
     */
    @Override
    public boolean handles(EPGlideUrl model) {
        return true;
    }

    private static final class OkHttpStreamFetcher implements DataFetcher<InputStream> {
        private final EPGlideUrl url;
        /**
         * Volatile because cancel can run on a different thread than loadData and must see the
         * call once it is created.
         */
        private volatile Call call;
        /**
         * Kept so cleanup can close it after Glide has read the stream. It is also set for a
         * failed response, so that body gets closed too.
         */
        private ResponseBody body;

        OkHttpStreamFetcher(EPGlideUrl url) {
            this.url = url;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            Request.Builder builder = new Request.Builder().url(url.toStringUrl());
            for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
            call = HttpUtils.provideMediaImageHttpClient().newCall(builder.build());
            try {
                Response response = call.execute();
                body = response.body();
                // A non-2xx status or a missing body fails with Glide's HttpException, which
                // carries the message and status, e.g. 404.
                if (!response.isSuccessful() || body == null) {
                    callback.onLoadFailed(new HttpException(response.message(), response.code()));
                    return;
                }
                // The stream stays open after this returns. Glide reads it and then calls cleanup.
                callback.onDataReady(body.byteStream());
            } catch (IOException e) {
                // Covers connection failures and a canceled call, which OkHttp's execute reports
                // as an IOException.
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            if (body != null) {
                body.close();
            }
        }

        @Override
        public void cancel() {
            // Reads the field once, so the null check and the cancel act on the same call.
            Call local = call;
            if (local != null) {
                local.cancel();
            }
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }
}
