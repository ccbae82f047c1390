package com.beltevik.sdk.viewer.view;

import android.graphics.Bitmap;

import com.beltevik.sdk.common.Size;

/**
 * Stand-in for the 3-D photo SDK's in-between frame: the stored frame shown (and the next one, when blending).
 */
public class TweenFrame {
    private final Bitmap currentFrame;
    private final Bitmap nextFrame;

    public TweenFrame(Bitmap currentFrame, Bitmap nextFrame) {
        this.currentFrame = currentFrame;
        this.nextFrame = nextFrame;
    }

    public Bitmap getCurrentFrame() {
        return currentFrame;
    }

    public Bitmap getNextFrame() {
        return nextFrame;
    }

    public Size getSize() {
        Bitmap b = currentFrame != null ? currentFrame : nextFrame;
        return new Size(b.getWidth(), b.getHeight());
    }

    /**
     * Hands this frame of capture fyuseId to the renderer.
     */
    public void render(TweeningView.Renderer renderer, String fyuseId) {
        renderer.render(this);
    }
}
