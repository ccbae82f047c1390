/*
 * A title bar that inflates its own layout, binds the back button, title and subtitle, and styles
 * them at construction. Styling runs in three layers: first the AmigoActionBar attributes for
 * background and text appearances, then either the global theme's background and back icon or the
 * chameleon A1 background with a tinted back icon, and last the chameleon text colors. The setters
 * work on the bound views afterwards.
 */
package lorriren.ui.widget;

import lorrotia.changecolors.ChameleonColorManager;
import lorrotia.widget.AmigoWidgetResource;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lorriren.R;
import lorriren.util.AmigoUtils;

public final class AmigoTitleBar extends LinearLayout {

  @BindView(R.id.action_decrypt_media)
  ImageView backBtn;
  @BindView(R.id.action_encrypt_media)
  TextView titleView;
  @BindView(R.id.action_edit)
  TextView subtitleView;

  public AmigoTitleBar(Context context) {
    // Only the constructors that take attributes inflate and bind; with this one, the view fields
    // stay null.
    super(context);
  }

  public AmigoTitleBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AmigoTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // The layout must be inflated before binding, because the bind looks the views up inside it.
    inflate(context, lorriren.component.base.R.layout.view_amigo_title_bar, this);
    ButterKnife.bind(this);

    try {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, lorrotia.app.R.styleable.AmigoActionBar);
      int defaultActionBackgroundColor =
              getResources().getColor(AmigoWidgetResource.getIdentifierByColor(context, "amigo_actionbar_background_color_light_normal"));
      int background = typedArray.getColor(lorrotia.app.R.styleable.AmigoActionBar_amigobackground, defaultActionBackgroundColor);
      // An appearance id of 0 means the attribute is absent, so that view keeps its layout style.
      int titleAppearance = typedArray.getResourceId(lorrotia.app.R.styleable.AmigoActionBar_amigotitleTextStyle, 0);
      int subtitleAppearance = typedArray.getResourceId(lorrotia.app.R.styleable.AmigoActionBar_amigosubtitleTextStyle, 0);

      if (titleAppearance != 0) {
        titleView.setTextAppearance(context, titleAppearance);
      }
      if (subtitleAppearance != 0) {
        subtitleView.setTextAppearance(context, subtitleAppearance);
      }
      // Sets the attribute color or the light action-bar default; the steps below may override it.
      setBackgroundColor(background);

      typedArray.recycle();
    } catch (Exception e) {
      // A failure here is printed, and construction continues with the override steps.
      e.printStackTrace();
    }

    // The global theme takes priority and also swaps the back icon. Otherwise chameleon mode tints
    // the existing icon with T1 via SRC_IN.
    if (AmigoUtils.isUseGlobalTheme(context)) {
      setBackground(AmigoUtils.getGlobalActionBarBackgroundDrawable(context));
      backBtn.setImageDrawable(AmigoUtils.getGlobalThemeBackDrawable(context));
    } else if (ChameleonColorManager.isNeedChangeColor() && !AmigoUtils.isPrivacy()) {
      setBackgroundColor(ChameleonColorManager.getAppbarColor_A1());
      backBtn.setColorFilter(ChameleonColorManager.getContentColorPrimaryOnAppbar_T1(), PorterDuff.Mode.SRC_IN);
    }

    // This check is independent of the global-theme branch, so chameleon text colors apply under
    // the global theme too when recoloring is on.
    if (ChameleonColorManager.isNeedChangeColor() && !AmigoUtils.isPrivacy()) {
      titleView.setTextColor(ChameleonColorManager.getContentColorPrimaryOnAppbar_T1());
      subtitleView.setTextColor(ChameleonColorManager.getContentColorSecondaryOnAppbar_T2());
    }
  }

  public void setOnClickBackListener(OnClickListener listener) {
    backBtn.setOnClickListener(listener);
  }

  public void setTitle(CharSequence title) {
    titleView.setText(title);
  }

  public void setSubtitle(CharSequence subTitle) {
    // A null or empty subtitle sets the view to GONE, so it takes no space; the old text is left
    // in place until a non-empty subtitle is set.
    if (TextUtils.isEmpty(subTitle)) {
      subtitleView.setVisibility(View.GONE);
    } else {
      subtitleView.setVisibility(View.VISIBLE);
      subtitleView.setText(subTitle);
    }
  }
}
