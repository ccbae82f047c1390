/*
 * Glide adapter that loads an already open DecryptImageInputStream as InputStream data. The
 * Factory builds the loader. buildLoadData wraps the given stream in a fetcher that passes it
 * straight to Glide's callback, and cleanup later closes that same stream. The stream object is
 * the only state the fetcher's methods share.
 */
package lorriren.component.privacy.adapter.glide;

import android.app.filecrypt.zyt.filesdk.decrypt.DecryptImageInputStream;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public class DecryptImageInputStreamModelLoader implements ModelLoader<DecryptImageInputStream, InputStream> {

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(final DecryptImageInputStream decryptImageInputStream, int width, int height, Options options) {
        // Each request gets a new key, and the fetcher captures the stream passed in for that one
        // request.
        return new LoadData<InputStream>(
                new DecryptImageInputStreamKey()
                , new DataFetcher<InputStream>() {
            @Override
            public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
                // The stream is already open, so it is delivered at once, with no reading or
                // copying here.
                callback.onDataReady(decryptImageInputStream);
            }

            @Override
            public void cleanup() {
                try {
                    // The fetcher owns the stream from loadData on, so Glide's cleanup call is
                    // what releases it; a failed close is ignored.
                    decryptImageInputStream.close();
                } catch (IOException e) {
                    // ignore this
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public Class<InputStream> getDataClass() {
                return InputStream.class;
            }

            @Override
            public DataSource getDataSource() {
                return DataSource.MEMORY_CACHE;
            }
        });
    }

    @Override
    public boolean handles(DecryptImageInputStream decryptImageInputStream) {
        // Any non-null stream is accepted; for a null model this loader is not used.
        return decryptImageInputStream != null;
    }

    /**
     * A key that matches nothing: equals is always false, even against itself, and hashCode
     * follows the clock.
     */
    private static class DecryptImageInputStreamKey implements Key {

        DecryptImageInputStreamKey() {
        }

        /**
         * Nothing is written to the digest, so this key adds no bytes to a disk cache key.
         */
        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {

        }

        @Override
        public boolean equals(Object o) {
            return false;
        }

        @Override
        public int hashCode() {
            return (int) System.currentTimeMillis();
        }
    }

    public static class Factory implements ModelLoaderFactory<DecryptImageInputStream, InputStream> {

        @Override
        public ModelLoader<DecryptImageInputStream, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new DecryptImageInputStreamModelLoader();
        }

        @Override
        public void teardown() {
        }
    }
}
