/*
 * Combines two drawables into one. The background is stretched to the bounds, and the foreground
 * keeps its intrinsic size and is centered, drawn after the background. Alpha and color filter go
 * to both drawables, while opacity and intrinsic size come from the background alone.
 */
package lorriren.ui.widget.decor;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

public class LetterDrawable extends Drawable {

  private Drawable text;
  private Drawable bg;
  private Rect textBounds;

  public LetterDrawable(Drawable text, Drawable bg) {
    this.text = text;
    this.bg = bg;
    textBounds = new Rect();
  }

  @Override public void draw(@NonNull Canvas canvas) {
    bg.draw(canvas);
    text.draw(canvas);
  }

  @Override public void setAlpha(int alpha) {
    text.setAlpha(alpha);
    bg.setAlpha(alpha);
  }

  @Override public void setColorFilter(ColorFilter colorFilter) {
    text.setColorFilter(colorFilter);
    bg.setColorFilter(colorFilter);
  }

  @Override public int getOpacity() {
    return bg.getOpacity();
  }

  @Override public int getIntrinsicWidth() {
    return bg.getIntrinsicWidth();
  }

  @Override public int getIntrinsicHeight() {
    return bg.getIntrinsicHeight();
  }

  @Override protected void onBoundsChange(Rect bounds) {
    bg.setBounds(bounds);
    // Example: bounds 0,0,100,100 with a 40x20 foreground give 0,0,40,20 offset by 30 and 40, so
    // 30,40,70,60. A foreground larger than the bounds gets negative offsets and overflows evenly
    // on both sides.
    textBounds.set(bounds.left, bounds.top, bounds.left + text.getIntrinsicWidth(),
        bounds.top + text.getIntrinsicHeight());
    textBounds.offset((bounds.width() - text.getIntrinsicWidth()) / 2,
        (bounds.height() - text.getIntrinsicHeight()) / 2);
    text.setBounds(textBounds);
  }
}
