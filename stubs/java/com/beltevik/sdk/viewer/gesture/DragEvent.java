package com.beltevik.sdk.viewer.gesture;

import com.beltevik.sdk.viewer.GestureEvent;

/**
 * Stand-in for the 3-D photo SDK's drag gesture: the finger's offset (pixels) from where the drag
 * began, and the width of the view it moves across.
 */
public class DragEvent extends GestureEvent {
    public final float translationX;
    public final float translationY;
    public final int viewWidth;

    public DragEvent(State state, float translationX, float translationY, int viewWidth) {
        super(state);
        this.translationX = translationX;
        this.translationY = translationY;
        this.viewWidth = viewWidth;
    }
}
