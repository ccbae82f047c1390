package com.beltevik.sdk.common;

/**
 * Stand-in for the 3-D photo SDK's size value (pixels).
 */
public class Size {
    public int width;
    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
