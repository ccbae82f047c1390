package com.beltevik.sdk.viewer;

/**
 * Stand-in for the 3-D photo SDK's viewer state listener.
 */
public interface ViewerListener {
    /**
     * The capture is bound and the view has its size: frames can be shown.
     */
    void onReady();

    /**
     * A new capture replaces the shown one.
     */
    void onReset();
}
