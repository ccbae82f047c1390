package com.beltevik.sdk.viewer.internal.load.data;

import com.beltevik.sdk.viewer.Request;
import com.beltevik.sdk.viewer.internal.load.DataSource;

/**
 * Stand-in for the 3-D photo SDK's loader contract: fetches what a request names.
 */
public interface DataFetcher<T> {
    DataSource getSourceType();

    void load(Request request, DataCallback<? super T> callback);

    void cancel();

    void release();

    interface DataCallback<T> {
        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }
}
