/*
 * Draws a translucent black pie, inset 2 dp from its bounds, that fills clockwise from the top to
 * show upload progress; in any other state, or at zero progress, it draws nothing. Callers set
 * state and progress through setSyncState. That call does not invalidate, so the caller has to
 * request a redraw.
 */
package lorriren.ui.widget.decor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import lorriren.model.data.UploadState;

import solid.util.ViewUtils;

public class MediaSyncIndicatorDrawable extends Drawable {

  private int syncState;
  private int progress;
  private RectF progressRect = new RectF();
  private Paint progressPaint = new Paint();
  private int progressPadding;

  public MediaSyncIndicatorDrawable(Context context) {
    progressPadding = ViewUtils.dp2px(context, 2);
    // Alpha 127 of 255 gives a roughly half-transparent black.
    progressPaint.setColor(Color.argb(127, 0, 0, 0));
  }

  public void setSyncState(int syncState, int progress) {
    this.syncState = syncState;
    this.progress = progress;
  }

  @Override public void draw(@NonNull Canvas canvas) {
    // state 5: upload in progress
    if (syncState == UploadState.STATE_UPLOADING && progress > 0) {
      Rect bounds = getBounds();
      progressRect.set(bounds.left + progressPadding, bounds.top + progressPadding,
          bounds.right - progressPadding, bounds.bottom - progressPadding);
      // Progress is treated as 0 to 100 and turned into degrees with integer math: 25 gives 90 and
      // 33 gives 118. The start angle of -90 is twelve o'clock.
      canvas.drawArc(progressRect, -90, progress * 360 / 100, true, progressPaint);
    }
  }

  @Override public void setAlpha(int alpha) {

  }

  @Override public void setColorFilter(ColorFilter colorFilter) {

  }

  @Override public int getOpacity() {
    return PixelFormat.UNKNOWN;
  }
}
