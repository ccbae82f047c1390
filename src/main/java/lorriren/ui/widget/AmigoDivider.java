/*
 * A divider view whose background is the divider drawable. When recoloring is on, the drawable is
 * tinted with the chameleon C3 color; otherwise it is used unchanged.
 */
package lorriren.ui.widget;

import lorrotia.changecolors.ChameleonColorManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import lorriren.component.base.R;

public class AmigoDivider extends View {
  public AmigoDivider(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @SuppressLint("NewApi")
  public AmigoDivider(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (ChameleonColorManager.isNeedChangeColor()) {
      Drawable drawable = getResources().getDrawable(R.drawable.divider);
      // SRC_IN keeps the drawable's shape and alpha but replaces its color with the C3 color.
      drawable.setColorFilter(
          ChameleonColorManager.getContentColorThirdlyOnBackgroud_C3(),
          PorterDuff.Mode.SRC_IN);

      setBackground(drawable);
    } else {
      setBackgroundResource(R.drawable.divider);
    }
  }
}
