/*
 * Turns raw touch events into clicks on a rectangle placed by layout, and leaves drawing to
 * subclasses. A press starts on ACTION_DOWN inside the rectangle. A later ACTION_UP inside it
 * fires the listener only while that press is still held, and ACTION_CANCEL drops the press. The
 * touchable flag gates all of this.
 */
package lorriren.preview.view.scene;

import android.graphics.Rect;
import android.view.MotionEvent;

import lorriren.preview.view.ITouchableScene;

public abstract class ButtonScene implements ITouchableScene {
    protected Rect showRect = new Rect();
    private boolean visible;
    private boolean isPressed = false;
    private OnClickListener listener;

    @Override
    public void layout(int left, int top, int right, int bottom) {
        showRect.set(left, top, right, bottom);
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        // When not touchable, any held press is dropped, so a press begun before disabling never
        // produces a click.
        if (!visible) {
            isPressed = false;
            return false;
        }

        // For moves and other actions the result just reports whether a press is held.
        boolean result = isPressed;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                result = isPressed = inRect(event);
                break;
            case MotionEvent.ACTION_UP:
                result = isPressed;
                if (isPressed && inRect(event)) {
                    if (listener != null) {
                        listener.onClick(this);
                    }
                }
                isPressed = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                result = isPressed = false;
                break;
            default:
                break;
        }

        return result;
    }

    /**
     * Coordinates are truncated to int, and Rect.contains includes left and top but excludes right
     * and bottom, so x = 99.7 with right = 100 counts as inside.
     */
    private boolean inRect(MotionEvent event) {
        return showRect.contains((int) event.getX(), (int) event.getY());
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isTouchAble() {
        return visible;
    }

    @Override
    public void setTouchAble(boolean visible) {
        this.visible = visible;
    }

    public interface OnClickListener {
        void onClick(ButtonScene view);
    }
}
