package com.beltevik.sdk.viewer.view;

import android.graphics.Matrix;

/**
 * Stand-in for the 3-D photo SDK's view contract that the tweening controller draws through.
 */
public interface TweeningView {
    /**
     * The display's rotation (Surface.ROTATION_*).
     */
    int getDisplayRotation();

    Renderer getTweeningRenderer();

    /**
     * True once the view has a size to draw into.
     */
    boolean isReady();

    void pan(float x, float y);

    void requestRender();

    /**
     * The matrix that maps the frame (pixels) into the view, used from the next drawing on.
     */
    void setImageMatrixPending(Matrix matrix);

    void setZoom(float zoom, float focalX, float focalY);

    interface Renderer {
        void render(TweenFrame frame);
    }
}
