/*
 * Owns at most one GIF drawable and forwards playback and drawing to it. Replacing the drawable or
 * calling recycle releases the previous one unless it is already recycled. Every method tolerates
 * having none, reporting size 0 and not playing.
 */
package lorriren.preview.view.scene;

import android.graphics.Canvas;
import android.graphics.Rect;

import pl.droidsonroids.gif.EPGifDrawable;

public class GifScene implements Scene {
    private EPGifDrawable gifDrawable = null;

    public void setGifDrawable(EPGifDrawable gifDrawable) {
        if(this.gifDrawable != null && !this.gifDrawable.isRecycled()) {
            this.gifDrawable.recycle();
        }

        this.gifDrawable = gifDrawable;
        this.gifDrawable.resetSync();
    }

    public void onDraw(Canvas canvas, Rect rect) {
        if(gifDrawable != null) {
            // Bounds are reapplied on every draw, so the target rect may change between frames.
            gifDrawable.setBounds(rect);
            gifDrawable.draw(canvas);
        }
    }

    public void start() {
        if(gifDrawable != null) {
            gifDrawable.start();
        }
    }

    public boolean isPlaying() {
        return gifDrawable != null ? gifDrawable.isPlaying() : false;
    }

    public void stop() {
        if(gifDrawable != null) {
            gifDrawable.stop();
        }
    }

    @Override
    public void recycle() {
        if(gifDrawable != null) {
            if(!gifDrawable.isRecycled()) {
                gifDrawable.recycle();
            }
        }
        // The reference is cleared even if the drawable was already recycled, so later calls
        // become no-ops.
        gifDrawable = null;
    }

    public int getWidth() {
        return gifDrawable != null ? gifDrawable.getIntrinsicWidth() : 0;
    }

    public int getHeight() {
        return gifDrawable != null ? gifDrawable.getIntrinsicHeight() : 0;
    }
}
