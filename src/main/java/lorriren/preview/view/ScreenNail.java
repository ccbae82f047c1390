package lorriren.preview.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.util.Pair;

import lorriren.preview.view.scene.Scene;

/**
 * A Scene with a width and height that draws a source Rect into a destination Rect. It reports its
 * original size as a Pair.
 */
public interface ScreenNail extends Scene {
    int getWidth();

    int getHeight();

    void draw(Canvas canvas, Rect src, Rect dest);

    @Override
    void recycle();

    Pair<Integer, Integer> getOriginalSize();
}
