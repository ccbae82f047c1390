package com.beltevik.sdk.common;

/**
 * Stand-in for the 3-D photo SDK's 2-D vector.
 */
public class Vector2 {
    public float x;
    public float y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
