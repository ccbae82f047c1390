/*
 * An overlay for a photo preview that shows and hides a title bar and a bottom bar together with
 * the system UI and the photo's background. show and hide fade the bars over 150 ms and animate
 * the PhotoView between the window background color and black, while setVisible applies the same
 * state at once. isOverlayVisible is the shared flag that these methods set and that
 * correctStatusBarVisibility and mHideRunnable read. The bars are bound in onFinishInflate, so
 * calls made before inflation find them null and skip them.
 */
package lorriren.ui.widget;

import lorrotia.changecolors.ChameleonColorManager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import lorriren.R;
import lorriren.preview.view.PhotoView;
import lorriren.util.AmigoUtils;
import lorriren.util.StatusBarSpec;

import rx.Observable;
import rx.subjects.PublishSubject;

import solid.util.ViewUtils;

public class AmigoPhotoToolOverlay extends FrameLayout {
  private static final int ANIMATION_DURATION = 150;

  /**
   * The bars are nullable because a layout may omit them, and every use checks for null.
   */
  @Nullable @BindView(R.id.title_bar) View titleBar;
  @Nullable @BindView(R.id.bottom_bar) View bottomBar;
  @Nullable @BindView(R.id.preview_overlay_layout) public ViewGroup previewOverlayLayout;

  /**
   * Subscribers to hideEvent() receive a new Object each time mHideRunnable runs while the overlay
   * is visible.
   */
  private PublishSubject<Object> hideEvent = PublishSubject.create();

  private boolean isOverlayVisible = true;

  /**
   * Emits only if the overlay is still visible when the runnable runs, so a run after hiding emits
   * nothing.
   */
  private Runnable mHideRunnable = () -> {
    if (isOverlayVisible) {
      hideEvent.onNext(new Object());
    }
  };

  /**
   * Only showOverlay reads this; hideOverlay fades the bottom bar either way.
   */
  private boolean isBottomBarEnable = true;

  public AmigoPhotoToolOverlay(Context context) {
    super(context);
  }

  public AmigoPhotoToolOverlay(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AmigoPhotoToolOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override public void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);

    // Bottom padding equal to the navigation bar height replaces fitsSystemWindows handling,
    // keeping the content clear of the navigation bar.
    setFitsSystemWindows(false);
    setPadding(0, 0, 0, ViewUtils.getNavigationBarHeight(getContext()));
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Any touch passing through the overlay cancels a pending mHideRunnable.
    removeCallbacks(mHideRunnable);
    return super.onInterceptTouchEvent(ev);
  }

  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  @Override public void onDetachedFromWindow() {
    // Removing the pending runnable stops it from emitting after the view leaves the window.
    removeCallbacks(mHideRunnable);
    super.onDetachedFromWindow();
  }

  public Observable<Object> hideEvent() {
    return hideEvent;
  }

  public boolean isVisible() {
    return isOverlayVisible;
  }

  /**
   * Switches state with no animation; photoView is dereferenced unconditionally here, so it must
   * not be null.
   */
  public void setVisible(final PhotoView photoView, StatusBarSpec statusBarSpec, boolean visible) {
    if (visible) {
      showSystemUi(statusBarSpec);
      if (titleBar != null) titleBar.setVisibility(View.VISIBLE);
      if (bottomBar != null) bottomBar.setVisibility(View.VISIBLE);
    } else {
      hideSystemUi(statusBarSpec);
      removeCallbacks(mHideRunnable);
      if (titleBar != null) titleBar.setVisibility(View.GONE);
      if (bottomBar != null) bottomBar.setVisibility(View.GONE);
    }
    // When visible, the photo's start background is the window background color; when hidden, it
    // is black.
    photoView.setStartBackgroundPaintColor(visible ? getWindowBg(photoView) : Color.BLACK);
    isOverlayVisible = visible;
  }

  public void show(final PhotoView photoView, StatusBarSpec statusBarSpec) {
    // The flag is set before the animations start, so isVisible reports the target state at once.
    isOverlayVisible = true;
    showSystemUi(statusBarSpec);
    showOverlay();
    if (photoView != null) {
      // Fades the photo background from black to the window color over 150 ms, the reverse of
      // hide.
      photoView.setBackgroundColorAndStartAnimation(Color.BLACK, getWindowBg(photoView), ANIMATION_DURATION);
    }
  }

  public void hide(final PhotoView photoView, StatusBarSpec statusBarSpec) {
    isOverlayVisible = false;
    hideSystemUi(statusBarSpec);
    hideOverlay();
    if (photoView != null) {
      photoView.setBackgroundColorAndStartAnimation(getWindowBg(photoView), Color.BLACK, ANIMATION_DURATION);
    }
  }

  public void correctStatusBarVisibility(StatusBarSpec statusBarSpec) {
    // Hides the system UI again only while the overlay is hidden; when visible, it does nothing.
    if (!isOverlayVisible) {
      hideSystemUi(statusBarSpec);
    }
  }

  @SuppressLint("NewApi") public void showSystemUi(StatusBarSpec statusBarSpec) {
    // The only difference from hideSystemUi is the true flag passed here.
    AmigoUtils.setLayoutFullScreen(this, true, statusBarSpec);
  }

  @SuppressLint("NewApi") public void hideSystemUi(StatusBarSpec statusBarSpec) {
    AmigoUtils.setLayoutFullScreen(this, false, statusBarSpec);
  }

  private void showOverlay() {
    AnimatorSet animatorSet = new AnimatorSet();

    if (titleBar != null) {
      ObjectAnimator titleAnimator = ObjectAnimator.ofFloat(titleBar, "alpha", 0.0f, 1.0f);
      animatorSet.play(titleAnimator);
    }
    if (isBottomBarEnable && bottomBar != null) {
      ObjectAnimator bottomAnimator = ObjectAnimator.ofFloat(bottomBar, "alpha", 0.0f, 1.0f);
      animatorSet.play(bottomAnimator);
    }

    // The bars are made VISIBLE when the fade-in starts, so the alpha change from 0 to 1 shows.
    // When isBottomBarEnable is false, the bottom bar is neither animated nor shown.
    animatorSet.setDuration(ANIMATION_DURATION).addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationStart(Animator animation) {
        if (titleBar != null) titleBar.setVisibility(View.VISIBLE);
        if (isBottomBarEnable && bottomBar != null) bottomBar.setVisibility(View.VISIBLE);
      }
    });
    animatorSet.start();
  }

  private void hideOverlay() {
    AnimatorSet animatorSet = new AnimatorSet();

    if (titleBar != null) {
      ObjectAnimator titleAnimator = ObjectAnimator.ofFloat(titleBar, "alpha", 1.0f, 0.0f);
      animatorSet.play(titleAnimator);
    }
    if (bottomBar != null) {
      ObjectAnimator bottomAnimator = ObjectAnimator.ofFloat(bottomBar, "alpha", 1.0f, 0.0f);
      animatorSet.play(bottomAnimator);
    }

    // The bars become GONE only after the fade-out ends, so they stay on screen while alpha goes
    // from 1 to 0.
    animatorSet.setDuration(ANIMATION_DURATION).addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animation) {
        if (titleBar != null) titleBar.setVisibility(View.GONE);
        if (bottomBar != null) bottomBar.setVisibility(View.GONE);
      }
    });
    animatorSet.start();
  }

  /**
   * Returns the window background color, replaced by chameleon B1 when recoloring is on. If
   * photoView is null, it returns -1.
   */
  private int getWindowBg(PhotoView photoView) {
    int windowBgColor = -1;

    if (photoView != null) {
      windowBgColor = photoView.getResources().getColor(lorriren.component.base.R.color.amigo_window_background_color);
      if (ChameleonColorManager.isNeedChangeColor()) {
        windowBgColor = ChameleonColorManager.getBackgroudColor_B1();
      }
    }

    return windowBgColor;
  }
}
