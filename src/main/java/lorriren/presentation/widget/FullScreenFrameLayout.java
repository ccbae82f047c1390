/*
 * Frame layout that toggles an immersive full-screen mode together with a fading title bar
 * overlay. show() sets the overlay flag, switches the system UI flags so the bars can appear, and
 * fades the title bar in. hide() clears the flag, adds the flags that hide the status and
 * navigation bars, and fades the title bar out. Without property animation, hide() instead makes
 * the bar invisible at once. The title bar is looked up once after inflation, and the overlay flag
 * is read again when the fade-out ends.
 */
package lorriren.presentation.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import lorriren.presentation.R;

import solid.util.ApiSupport;

public class FullScreenFrameLayout extends FrameLayout {
    /**
     * Duration in milliseconds of both title bar fades.
     */
    private static final int ANIMATION_DURATION = 150;

    /**
     * Found by id after inflation; it stays null if the layout has no such child, so every use
     * checks for null first.
     */
    private View titleBar;

    /**
     * Holds the latest show or hide request; the fade-out end callback reads it so that a show()
     * arriving during the fade keeps the bar in place.
     */
    private boolean isOverlayVisible = false;
    /**
     * While true, showOverlay neither fades the title bar in nor makes it visible.
     */
    private boolean isEditing = false;

    public FullScreenFrameLayout(Context context) {
        super(context);
    }

    public FullScreenFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Asks the platform to apply system window insets to this layout, so content is not drawn
        // under the bars it lays out behind.
        setFitsSystemWindows(true);

        titleBar = findViewById(R.id.title_bar);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Reports the overlay flag, not this view's own visibility.
     */
    public boolean isVisible() {
        return isOverlayVisible;
    }

    public void show() {
        isOverlayVisible = true;
        showSystemUi();
        showOverlay();
    }

    public void hide() {
        isOverlayVisible = false;
        hideSystemUi();
        // Without property animation the bar is hidden at once with INVISIBLE, which keeps its
        // layout space; the animated path ends in GONE.
        if (ApiSupport.PROPERTY_ANIMATION) {
            hideOverlay();
        } else if (titleBar != null) {
            titleBar.setVisibility(INVISIBLE);
        }
    }

    @SuppressLint("NewApi")
    private void showSystemUi() {
        // On platforms without the layout full-screen flags this does nothing, and the system bars
        // are left as they are.
        if (ApiSupport.UI_LAYOUT_FULLSCREEN) {
            // On one vendor's builds, identified by this display string prefix, the navigation bar
            // is also hidden while the overlay shows.
            if (Build.DISPLAY != null && Build.DISPLAY.startsWith("Flyme")) {
                //魅族Flyme上额外隐藏NavigationBar
                setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            } else {
                // The layout flags keep content laid out behind the bars while both bars stay
                // visible.
                setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
            }
        }
    }

    @SuppressLint("NewApi")
    private void hideSystemUi() {
        if (ApiSupport.UI_LAYOUT_FULLSCREEN) {
            // Adding FULLSCREEN and HIDE_NAVIGATION hides both bars, and IMMERSIVE keeps them
            // hidden until the user swipes in from an edge.
            setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    private void showOverlay() {
        // A new set is built on each call, and a fade that is still running is not cancelled here.
        AnimatorSet animatorSet = new AnimatorSet();
        if (!isEditing && titleBar != null) {
            // The alpha starts at 0, so the bar fades in from fully transparent even if it was
            // opaque.
            animatorSet.play(ObjectAnimator.ofFloat(titleBar, "alpha", 0, 1));
        }
        animatorSet.setDuration(ANIMATION_DURATION).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (!isEditing && titleBar != null) {
                    // Visibility is restored when the animation starts because the animated hide
                    // leaves the bar GONE.
                    titleBar.setVisibility(VISIBLE);
                }
            }
        });

        animatorSet.start();
    }

    private void hideOverlay() {
        AnimatorSet animatorSet = new AnimatorSet();
        if (titleBar != null) {
            animatorSet.play(ObjectAnimator.ofFloat(titleBar, "alpha", 1, 0));
        }
        animatorSet.setDuration(ANIMATION_DURATION).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Checks the flag again so that a show() issued during the fade-out does not lose
                // its bar when the fade ends.
                if (titleBar != null && !isOverlayVisible) {
                    titleBar.setVisibility(GONE);
                }
            }
        });
        animatorSet.start();
    }
}
