package lorriren.presentation.network;

import lorriren.presentation.util.GenericRequestBuilder;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Builds the app's OkHttp clients. Every client it builds sends each request through
 * GenericRequestBuilder, which adds the common headers (user agent, API version, token, device
 * and user ids, timestamp, language).
 */
public class EPOkHttpClientBuilder {
    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    public EPOkHttpClientBuilder() {
        builder.addInterceptor(new HeaderInterceptor());
    }

    /**
     * The three timeouts are in seconds.
     */
    public EPOkHttpClientBuilder timeout(int connectSeconds, int readSeconds, int writeSeconds) {
        builder.connectTimeout(connectSeconds, TimeUnit.SECONDS)
                .readTimeout(readSeconds, TimeUnit.SECONDS)
                .writeTimeout(writeSeconds, TimeUnit.SECONDS);
        return this;
    }

    public EPOkHttpClientBuilder dispatcher(Dispatcher dispatcher) {
        builder.dispatcher(dispatcher);
        return this;
    }

    public EPOkHttpClientBuilder cache(File directory, long maxSize) {
        builder.cache(new Cache(directory, maxSize));
        return this;
    }

    public OkHttpClient build() {
        return builder.build();
    }

    static final class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(GenericRequestBuilder.getInstance().buildOkhttpRequest(chain.request()));
        }
    }
}
