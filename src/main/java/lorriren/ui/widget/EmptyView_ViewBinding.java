/*
 * Fills and clears the three view fields of an EmptyView, looking each one up by id in source and
 * failing if a view is missing or has the wrong type.
 */
package lorriren.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorriren.component.base.R;

/**
 * The type parameter lets a binding for an EmptyView subclass extend this one and reuse its
 * lookups.
 */
public class EmptyView_ViewBinding<T extends EmptyView> implements Unbinder {
  protected T target;

  @UiThread
  public EmptyView_ViewBinding(T target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'indicator'", ImageView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'info'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'action'", TextView.class);
  }

  /**
   * Subclass overrides must call this version so the base fields are released too; a second call
   * throws because target is already null.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.info = null;
    target.action = null;
  }
}
