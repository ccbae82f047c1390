package com.beltevik.sdk.common;

import android.content.Context;

/**
 * Stand-in for the 3-D photo SDK's entry point. The SDK's cloud service is not used: init keeps the
 * application context and the client credentials the app registers with.
 */
public final class FyuseSDK {
    private static Context context;
    private static String clientId;
    private static String clientSecret;

    private FyuseSDK() {
    }

    public static synchronized void initWithUserConsent(Context ctx, String id, String secret) {
        context = ctx.getApplicationContext();
        clientId = id;
        clientSecret = secret;
    }
}
