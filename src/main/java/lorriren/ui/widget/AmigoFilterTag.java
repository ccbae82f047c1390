/*
 * A text-view tag whose background, when chameleon recoloring is on, is tinted G1 while selected
 * and C2 in any other state. Only the constructors that take attributes apply the tint; the
 * context-only constructor leaves the background as is.
 */
package lorriren.ui.widget;

import lorrotia.changecolors.ChameleonColorManager;
import lorrotia.widget.AmigoTextView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;

public final class AmigoFilterTag extends AmigoTextView {

  public AmigoFilterTag(Context context) {
    super(context);
  }

  public AmigoFilterTag(Context context, AttributeSet attrs) {
    super(context, attrs);
    changeBackground();
  }

  public AmigoFilterTag(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    changeBackground();
  }

  private void changeBackground() {
    if (ChameleonColorManager.isNeedChangeColor()) {
      // With no background there is nothing to tint, so the view is left unchanged.
      Drawable bgDrawable = getBackground();
      if (bgDrawable != null) {
        // mutate() comes before wrapping, so the tint does not reach other views that share the
        // same drawable state.
        Drawable wrapDrawable = DrawableCompat.wrap(bgDrawable.mutate());
        // The empty state set matches every state, so it must stay last; selected views match the
        // first entry.
        DrawableCompat.setTintList(wrapDrawable, new ColorStateList(
            new int[][]{
                new int[] { android.R.attr.state_selected },
                new int[] {}
            },
            new int[] {
                ChameleonColorManager.getAccentColor_G1(),
                ChameleonColorManager.getContentColorSecondaryOnBackgroud_C2()
            }
        ));
        setBackground(wrapDrawable);
      }
    }
  }
}
