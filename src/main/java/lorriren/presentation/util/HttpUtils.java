/*
 * Holds one OkHttpClient shared for loading media images. setMediaHttpClient installs a
 * caller-built client; otherwise the first provideMediaImageHttpClient call builds one with
 * EPOkHttpClientBuilder, rechecking for null under the class lock.
 */
package lorriren.presentation.util;

import lorriren.presentation.network.EPOkHttpClientBuilder;

import okhttp3.OkHttpClient;

public class HttpUtils {
    public static final String TAG = "EPG_HttpUtils";
    private static OkHttpClient sMediaHttpClient;

    public static void setMediaHttpClient(OkHttpClient httpClient) {
        sMediaHttpClient = httpClient;
    }

    public static OkHttpClient provideMediaImageHttpClient() {
        if (sMediaHttpClient == null) {
            synchronized (HttpUtils.class) {
                if (sMediaHttpClient == null) {
                    sMediaHttpClient = new EPOkHttpClientBuilder().build();
                }
            }
        }
        return sMediaHttpClient;
    }
}
