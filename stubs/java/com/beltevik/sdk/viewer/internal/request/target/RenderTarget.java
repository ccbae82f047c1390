package com.beltevik.sdk.viewer.internal.request.target;

/**
 * Stand-in for the 3-D photo SDK's render target: told when its capture and its surface are there.
 */
public interface RenderTarget {
    void onSourceAttached();

    void onSurfaceCreated(int width, int height);
}
