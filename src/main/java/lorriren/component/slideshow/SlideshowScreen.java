/*
 * Shows slideshow images by alternating two drawee views inside a ViewAnimator. Each new image
 * goes into the view that did not receive the last one, and then the animator flips to the other
 * child. Horizontal flings and confirmed single taps on the animator are turned into prevEvent,
 * nextEvent and closeEvent emissions for subscribers.
 */
package lorriren.component.slideshow;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import butterknife.ButterKnife;

import lorriren.presentation.ui.Screen;
import lorriren.preview.view.scene.ScreenNailScene;
import lorriren.ui.widget.ScreenNailDraweeView;

import rx.subjects.PublishSubject;

class SlideshowScreen extends Screen {
  private static final int FIRST = 0;
  private static final int SECOND = 1;

  public ViewAnimator switcher;
  public ScreenNailDraweeView first;
  public ScreenNailDraweeView second;
  public ProgressBar progress;

  PublishSubject<Void> prevEvent = PublishSubject.create();
  PublishSubject<Void> nextEvent = PublishSubject.create();
  PublishSubject<Void> closeEvent = PublishSubject.create();

  /**
   * The drawee that received the most recent screen nail.
   */
  private int currentDrawee = FIRST;
  /**
   * The first image is placed straight into FIRST with no transition.
   */
  private boolean firstTime = true;
  private GestureDetector gestureDetector;

  SlideshowScreen(View root) {
    switcher = root.findViewById(R.id.switcher);
    first = root.findViewById(R.id.first);
    second = root.findViewById(R.id.second);
    progress = root.findViewById(R.id.progress);

    ButterKnife.bind(this, root);

    gestureDetector = new GestureDetector(root.getContext(),
        new GestureDetector.SimpleOnGestureListener() {
          @Override
          public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Velocity is in pixels per second. A leftward fling faster than 100 advances and a
            // rightward one goes back. Slower flings are not consumed.
            if (velocityX < -100) {
              nextEvent.onNext(null);
            } else if (velocityX > 100) {
              prevEvent.onNext(null);
            } else {
              return false;
            }
            return true;
          }

          @Override
          public boolean onSingleTapConfirmed(MotionEvent e) {
            closeEvent.onNext(null);
            return true;
          }
        });
    // The animator is made clickable so it receives the full touch sequence the detector needs.
    switcher.setClickable(true);
    switcher.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
  }

  void next(ScreenNailScene nailScene, int rotation) {
    if (firstTime) {
      first(nailScene, rotation);
      firstTime = false;
    } else {
      if (currentDrawee == FIRST) {
        second.setScreenNail(nailScene, rotation);
        currentDrawee = SECOND;
      } else if (currentDrawee == SECOND) {
        first.setScreenNail(nailScene, rotation);
        currentDrawee = FIRST;
      }
      // With two children, showNext and showPrevious both move to the other child. They differ
      // only in the transition direction the animator uses.
      switcher.showNext();
    }
  }

  void prev(ScreenNailScene nailScene, int rotation) {
    if (firstTime) {
      first(nailScene, rotation);
      firstTime = false;
    } else {
      if (currentDrawee == FIRST) {
        second.setScreenNail(nailScene, rotation);
        currentDrawee = SECOND;
      } else if (currentDrawee == SECOND) {
        first.setScreenNail(nailScene, rotation);
        currentDrawee = FIRST;
      }
      switcher.showPrevious();
    }
  }

  void animateZoom(boolean prev) {
    ((prev || currentDrawee == SECOND) ? first : second).startScale();
  }

  /**
   * The second drawee is cleared so no stale image appears on the first transition.
   */
  private void first(ScreenNailScene nailScene, int rotation) {
    switcher.setDisplayedChild(FIRST);
    first.setScreenNail(nailScene, rotation);
    second.setScreenNail(null, 0);
    currentDrawee = FIRST;
  }
}
