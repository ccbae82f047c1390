/*
 * An edit-mode view whose text colors are fixed at construction. When chameleon recoloring is on
 * and privacy is off, it uses app-bar T1 colors; otherwise it uses the light primary-text color
 * list.
 */
package lorriren.ui.widget;

import lorrotia.changecolors.ChameleonColorManager;
import lorrotia.widget.AmigoEditModeView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import lorriren.component.base.R;
import lorriren.util.AmigoUtils;

import solid.util.ViewUtils;

public class AmigoChameleonEditModeView extends AmigoEditModeView {

  public AmigoChameleonEditModeView(Context context, AttributeSet attrs) {
    super(context, attrs);

    if (ChameleonColorManager.isNeedChangeColor() && !AmigoUtils.isPrivacy()) {

      int textColorPrimary = ChameleonColorManager.getContentColorPrimaryOnAppbar_T1();
      // The disabled color is the T1 primary color passed through modulateColorAlpha with a 0.5
      // factor.
      int textColorPrimaryDisable = ViewUtils.modulateColorAlpha(textColorPrimary, .5f);

      // The not-enabled entry comes first, so a disabled view matches it before it can reach the
      // enabled entry.
      ColorStateList colors = new ColorStateList(new int[][] {
          new int[] {-android.R.attr.state_enabled},
          new int[] {android.R.attr.state_enabled}
      }, new int[] {
          textColorPrimaryDisable,
          textColorPrimary
      });
      setEditModeTextColor(colors);
    } else {
      setEditModeTextColor(context.getResources().getColorStateList(R.color.amigo_primary_text_light));
    }
  }
}
