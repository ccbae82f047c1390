/*
 * A FrameLayout colored like an action bar. It first applies the AmigoActionBar amigobackground
 * attribute, falling back to the light normal action-bar color. The global-theme drawable then
 * overrides that, or, when recoloring is on and privacy is off, the chameleon A1 color does.
 */
package lorriren.ui.widget;

import lorrotia.app.R;
import lorrotia.changecolors.ChameleonColorManager;
import lorrotia.widget.AmigoWidgetResource;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import lorriren.util.AmigoUtils;

public class AmigoFrameLayout extends FrameLayout {
  public AmigoFrameLayout(@NonNull Context context) {
    this(context, null, 0);
  }

  public AmigoFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AmigoFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // A failure while reading the attribute or resolving the default color is printed and ignored;
    // the override step below still runs.
    try {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AmigoActionBar);
      int defaultActionBackgroundColor =
              getResources().getColor(AmigoWidgetResource.getIdentifierByColor(context, "amigo_actionbar_background_color_light_normal"));
      int background = typedArray.getColor(R.styleable.AmigoActionBar_amigobackground, defaultActionBackgroundColor);
      setBackgroundColor(background);
      typedArray.recycle();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // The order sets priority: the global theme beats chameleon, and either one replaces the
    // attribute color.
    if (AmigoUtils.isUseGlobalTheme(context)) {
      setBackground(AmigoUtils.getGlobalActionBarBackgroundDrawable(context));
    } else if(ChameleonColorManager.isNeedChangeColor() && !AmigoUtils.isPrivacy()) {
      setBackgroundColor(ChameleonColorManager.getAppbarColor_A1());
    }
  }
}
