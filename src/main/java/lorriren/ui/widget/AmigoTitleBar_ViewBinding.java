/*
 * Binds AmigoTitleBar's back button, title and subtitle as required views of their declared types,
 * and nulls all three on unbind.
 */
package lorriren.ui.widget;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorriren.component.base.R;

public final class AmigoTitleBar_ViewBinding implements Unbinder {
  private AmigoTitleBar target;

  @UiThread
  public AmigoTitleBar_ViewBinding(AmigoTitleBar target, View source) {
    this.target = target;

    // A required lookup throws, naming the field, when the view is missing or has the wrong type,
    // instead of leaving the field null.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.amigo_action_bar_back, "field 'backBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.amigo_action_bar_title, "field 'titleView'", TextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.amigo_action_bar_subtitle, "field 'subtitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    AmigoTitleBar target = this.target;
    // Guards against a second unbind, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backBtn = null;
    target.titleView = null;
    target.subtitleView = null;

    this.target = null;
  }
}
