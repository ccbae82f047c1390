/*
 * Sets StateIndicator's three view fields by id from source in the constructor and clears them in
 * unbind, which may run only once.
 */
package lorriren.ui.widget;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorriren.R;

/**
 * The binding ButterKnife.bind(this, root) looks up for StateIndicator: its icon, text and
 * container from view_state_indicator.
 */
public class StateIndicator_ViewBinding implements Unbinder {
  private StateIndicator target;

  @UiThread
  public StateIndicator_ViewBinding(StateIndicator target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.icon = Utils.findRequiredViewAsType(source, R.id.keep_check, "field 'icon'", ImageView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.repeat, "field 'info'", TextView.class);
    target.container = Utils.findRequiredView(source, R.id.keep_check_item, "field 'container'");
  }

  @Override
  public void unbind() {
    StateIndicator target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.info = null;
    target.container = null;
  }
}
