/*
 * Looks up TextTitleCustomView's title and text views under source on construction, and sets both
 * fields to null on unbind.
 */
package lorriren.ui.widget;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorriren.R;

/**
 * The binding ButterKnife.bind(this) looks up for TextTitleCustomView: its title and text lines
 * from layout_text_title_view.
 */
public class TextTitleCustomView_ViewBinding implements Unbinder {
  private TextTitleCustomView target;

  @UiThread
  public TextTitleCustomView_ViewBinding(TextTitleCustomView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.dropdown, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    TextTitleCustomView target = this.target;
    // target is cleared first, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.text = null;
  }
}
