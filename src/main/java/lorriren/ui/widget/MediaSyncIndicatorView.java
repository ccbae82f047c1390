/*
 * Shows the upload status of a media item by combining a drawable painted on this view's canvas
 * with an icon and a progress spinner. onFinishInflate binds the children and creates the
 * drawable, so setSyncState and onSizeChanged need inflation to have finished first. onSizeChanged
 * fits the drawable inside the padding and onDraw paints it. setSyncState chooses the visible
 * child for each state, and on a finished upload it fades out a completion icon, using the
 * animating flag to ignore repeated calls while that fade runs.
 */
package lorriren.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import lorriren.R;
import lorriren.model.data.UploadState;
import lorriren.ui.widget.decor.MediaSyncIndicatorDrawable;

public class MediaSyncIndicatorView extends FrameLayout {
  private static final String TAG = "EPG_MediaSyncIndView";

  @BindView(R.id.circle_view) ImageView iconView;
  @BindView(R.id.useLogo) ProgressBar progressView;

  /**
   * True from the start of the completion fade until the fade ends or is cancelled.
   */
  private boolean animating;
  private MediaSyncIndicatorDrawable indicatorDrawable;

  public MediaSyncIndicatorView(Context context) {
    super(context);
  }

  public MediaSyncIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MediaSyncIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Passes state and progress to the drawable and redraws, then sets the children: uploading shows
   * the spinner, failure shows the failed icon, and any state not matched below shows the wait
   * icon.
   */
  @SuppressWarnings({ "ResourceType", "WrongConstant" }) public void setSyncState(int state,
      int progress) {
    indicatorDrawable.setSyncState(state, progress);
    invalidate();

    // 5: uploading, 4: failed, 2: synced
    if (state == UploadState.STATE_UPLOADING) {
      iconView.setVisibility(View.INVISIBLE);
      progressView.setVisibility(View.VISIBLE);
    } else if (state == UploadState.STATE_UPLOADED_FAIL) {
      progressView.setVisibility(View.GONE);
      iconView.setVisibility(View.VISIBLE);
      iconView.setImageResource(lorriren.component.base.R.drawable.icon_upload_failed);
    } else if (state == UploadState.STATE_UPLOADED) {
      // Further uploaded calls during the fade return here, so the animation is not restarted.
      if (animating) {
        return;
      }

      // The fade runs only if the spinner was showing, meaning the item went straight from
      // uploading to uploaded; otherwise both children are hidden without animation.
      if (progressView.getVisibility() == View.VISIBLE) {
        animating = true;
        progressView.setVisibility(View.GONE);

        iconView.setImageResource(lorriren.component.base.R.drawable.icon_complete);
        iconView.setVisibility(View.VISIBLE);
        final ObjectAnimator animator =
            ObjectAnimator.ofFloat(iconView, "alpha", new float[] { 1, 0 });
        // The completion icon stays fully visible for 2000 ms, then fades its alpha from 1 to 0.
        animator.setStartDelay(2000L);
        animator.addListener(new AnimatorListenerAdapter() {
          @Override public void onAnimationEnd(Animator animation) {
            // Alpha is restored to 1 after hiding, so a later failed or wait icon is not drawn
            // transparent.
            iconView.setVisibility(View.INVISIBLE);
            iconView.setAlpha(1f);
            animating = false;
          }

          @Override public void onAnimationCancel(Animator animation) {
            // Resetting the flag lets the next uploaded state start a new fade.
            animating = false;
          }
        });
        animator.start();
      } else {
        progressView.setVisibility(View.GONE);
        iconView.setVisibility(View.INVISIBLE);
      }
    } else {
      progressView.setVisibility(View.GONE);
      iconView.setVisibility(View.VISIBLE);
      iconView.setImageResource(lorriren.component.base.R.drawable.icon_wait);
    }
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);

    indicatorDrawable = new MediaSyncIndicatorDrawable(getContext());
    // FrameLayout skips onDraw by default; clearing this flag lets onDraw paint the indicator
    // drawable.
    setWillNotDraw(false);
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Bounds are the size minus padding: a 48x48 view with 4 px padding on each side gives
    // (4,4)-(44,44).
    indicatorDrawable.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(),
        h - getPaddingBottom());
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    indicatorDrawable.draw(canvas);
  }
}
