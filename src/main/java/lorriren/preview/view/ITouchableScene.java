package lorriren.preview.view;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * A drawable layer that is laid out, may take touch events, and is recycled.
 */
public interface ITouchableScene {
    void draw(Canvas canvas);

    /**
     * @return true if the layer has been used the motion event
     */
    boolean onTouch(MotionEvent event);

    void layout(int left, int top, int right, int bottom);

    /**
     * Enables or disables handling of touch events.
     */
    void setTouchAble(boolean isTouchAble);

    boolean isTouchAble();

    void recycle();
}
