/*
 * A centered brand row that inflates an image-and-text layout and takes its text from
 * android:text. It pads all four sides with brand_padding and tints the image with chameleon C1
 * when recoloring is on. setText later replaces the text from a string resource.
 */
package lorriren.ui.widget;

import lorrotia.changecolors.ChameleonColorManager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lorriren.R;

public final class BrandView extends LinearLayout {

  @BindView(R.id.voice) ImageView brandImageView;
  @BindView(R.id.clamp) TextView brandTextView;

  public BrandView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BrandView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    LayoutInflater inflater = LayoutInflater.from(getContext());
    inflater.inflate(lorriren.component.base.R.layout.view_brand, this);

    ButterKnife.bind(this);

    // defStyle is passed as the default style attribute, so text supplied by a style is read as
    // well. When the attribute is absent, getString returns null.
    TypedArray ta = context.obtainStyledAttributes(attrs, lorriren.component.base.R.styleable.BrandView, defStyle, 0);
    String brandText = ta.getString(lorriren.component.base.R.styleable.BrandView_android_text);
    brandTextView.setText(brandText);
    ta.recycle();

    setGravity(Gravity.CENTER);
    int brandPadding = context.getResources().getDimensionPixelSize(lorriren.component.base.R.dimen.brand_padding);
    // The same pixel padding from the brand_padding dimension is applied to every side.
    setPadding(brandPadding, brandPadding, brandPadding, brandPadding);
    if (ChameleonColorManager.isNeedChangeColor()) {
      // SRC_IN keeps the icon's shape and alpha and paints it entirely in C1.
      brandImageView.setColorFilter(ChameleonColorManager.getContentColorPrimaryOnBackgroud_C1(), PorterDuff.Mode.SRC_IN);
    }
  }

  public void setText(@StringRes int textRes) {
    // Overrides any text set from XML at construction.
    brandTextView.setText(textRes);
  }
}
