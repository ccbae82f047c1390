package com.beltevik.sdk.viewer;

/**
 * Stand-in for the 3-D photo SDK's viewer settings.
 */
public final class ViewerSettings {
    /**
     * Longest offset (pixels) a drag may shift the shown frame by.
     */
    public static float maxDragLength = 120f;

    private ViewerSettings() {
    }
}
