package com.beltevik.sdk.viewer;

import android.support.annotation.Nullable;

/**
 * Stand-in for the 3-D photo SDK's load listener; called on the main thread.
 */
public interface RequestListener {
    void onProgress(int percent);

    /**
     * @param resource the loaded capture
     * @return true when the listener showed the capture itself
     */
    boolean onResourceReady(Object resource);

    /**
     * @param model the file that was asked for
     * @return true when the listener handled the failure itself
     */
    boolean onLoadFailed(@Nullable FyuseException exception, Object model);
}
