/*
 * Extends the support ViewPager with a lock that blocks page changes and all touch handling, and
 * with a two-finger downward pull gesture. onInterceptTouchEvent arms the gesture when a second
 * pointer goes down. It takes over the stream once both pointers move down past the paging touch
 * slop. onTouchEvent then follows the pull and calls the listener once both fingers pass 100 px,
 * resetting on up or cancel. Exceptions from the base class touch handling are caught and treated
 * as not handled.
 */
package lorriren.ui.widget;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class ViewPager extends android.support.v4.view.ViewPager {
  /**
   * Y positions of the first two pointers at the moment the second one went down; all pull
   * distances are measured from them.
   */
  private int initDownY1;
  private int initDownY2;
  private int dx1;
  private int dx2;
  /**
   * True while a two-pointer gesture is armed. It is cleared when a pointer lifts, on up or
   * cancel, and whenever a child disallows interception.
   */
  private boolean secondPressed;
  private OnDoublePullDownListener onDoublePullDownListener;

  /**
   * Makes sure the listener fires only once per gesture, until up, cancel or a pointer lift resets
   * it.
   */
  private boolean triggered;
  private boolean locked;

  public ViewPager(Context context) {
    super(context);
  }

  public ViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void lock() {
    locked = true;
  }

  public void unlock() {
    locked = false;
  }

  @Override public void setCurrentItem(int item) {
    if (!locked) {
      super.setCurrentItem(item);
    }
  }

  @Override public void setCurrentItem(int item, boolean smoothScroll) {
    if (!locked) {
      super.setCurrentItem(item, smoothScroll);
    }
  }

  @Override public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    super.requestDisallowInterceptTouchEvent(disallowIntercept);
    // A child taking over the touch stream cancels any armed two-finger gesture.
    secondPressed = false;
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    boolean handled = false;
    try {
      if (isEnabled() && !locked) {
        switch (ev.getActionMasked()) {
          case MotionEvent.ACTION_POINTER_DOWN:
            onSecondaryPointDown(ev);
            break;
          case MotionEvent.ACTION_MOVE:
            // Once both fingers have passed the slop, intercepting sends the rest of the gesture
            // to onTouchEvent. With two pointers still under the slop, the event is neither
            // intercepted nor given to the base class.
            if (secondPressed && onCheckDoubleMove(ev)) {
              return true;
            }
            if (ev.getPointerCount() == 2) {
              return false;
            }
            break;
          case MotionEvent.ACTION_POINTER_UP:
            if (ev.getPointerCount() == 2) {
              secondPressed = false;
            }
            break;
        }
        // The base class can throw IllegalArgumentException for stale pointer indices; the catch
        // turns that into not intercepting.
        handled = super.onInterceptTouchEvent(ev);
      }
    } catch (IllegalArgumentException ignored) {
    }
    return handled;
  }

  @Override public boolean onTouchEvent(MotionEvent ev) {
    boolean handled = false;
    if (isEnabled() && !locked) {
      if (secondPressed) {
        // a two-finger gesture consumes the event unless a move is not handled
        handled = true;
        switch (ev.getActionMasked()) {
          case MotionEvent.ACTION_UP:
          case MotionEvent.ACTION_CANCEL:
            triggered = false;
            secondPressed = false;
            break;
          case MotionEvent.ACTION_POINTER_UP:
            onSecondaryPointUp(ev);
            break;
          case MotionEvent.ACTION_MOVE:
            // Returns false when there aren't exactly two pointers or no listener is set, leaving
            // the move unconsumed.
            handled = secondPressed && onDoubleMove(ev);
            break;
        }
      } else {
        try {
          handled = super.onTouchEvent(ev);
        } catch (Exception ignored) {
        }
      }
    }
    return handled;
  }

  private boolean onSecondaryPointDown(MotionEvent event) {
    secondPressed = event.getPointerCount() == 2;
    initDownY1 = (int) MotionEventCompat.getY(event, 0);
    initDownY2 = (int) MotionEventCompat.getY(event, 1);
    return secondPressed;
  }

  private void onSecondaryPointUp(MotionEvent event) {
    // The count still includes the lifting pointer, so 2 means one finger remains and disarms.
    if (event.getPointerCount() == 2) {
      secondPressed = false;
    }
    triggered = false;
  }

  private boolean onCheckDoubleMove(MotionEvent event) {
    boolean handled = false;
    if (event.getPointerCount() == 2) {
      // Vertical distance each pointer has moved since the second pointer went down; positive
      // means downward.
      dx1 = (int) MotionEventCompat.getY(event, 0) - initDownY1;
      dx2 = (int) MotionEventCompat.getY(event, 1) - initDownY2;
      if (onDoublePullDownListener != null) {
        // Both distances must exceed the slop; with a slop of 16, distances of 20 and 10 are not
        // intercepted.
        handled = dx1 > ViewConfiguration.get(getContext()).getScaledPagingTouchSlop()
            && dx2 > ViewConfiguration.get(getContext()).getScaledPagingTouchSlop();
      }
    }
    return handled;
  }

  private boolean onDoubleMove(MotionEvent event) {
    boolean handled = false;
    if (event.getPointerCount() == 2) {
      dx1 = (int) MotionEventCompat.getY(event, 0) - initDownY1;
      dx2 = (int) MotionEventCompat.getY(event, 1) - initDownY2;
      if (onDoublePullDownListener != null) {
        // The 100 threshold is in raw pixels, not scaled by density.
        if (dx1 > 100 && dx2 > 100 && !triggered) {
          onDoublePullDownListener.onDownPullDown();
          triggered = true;
        }
        handled = true;
      }
    }
    return handled;
  }

  public void setOnDoublePullDownListener(OnDoublePullDownListener onDoublePullDownListener) {
    this.onDoublePullDownListener = onDoublePullDownListener;
  }

  public interface OnDoublePullDownListener {
    void onDownPullDown();
  }
}
