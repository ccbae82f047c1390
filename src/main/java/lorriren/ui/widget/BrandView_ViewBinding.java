/*
 * Connects a BrandView to its inflated layout: the constructor looks up the icon and text views
 * under source and stores them in the target's fields, and unbind later clears those fields.
 */
package lorriren.ui.widget;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorriren.component.base.R;

public final class BrandView_ViewBinding implements Unbinder {
  private BrandView target;

  @UiThread
  public BrandView_ViewBinding(BrandView target, View source) {
    this.target = target;

    target.brandImageView = Utils.findRequiredViewAsType(source, R.id.brand_icon, "field 'brandImageView'", ImageView.class);
    target.brandTextView = Utils.findRequiredViewAsType(source, R.id.brand_text, "field 'brandTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandView target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandImageView = null;
    target.brandTextView = null;
  }
}
