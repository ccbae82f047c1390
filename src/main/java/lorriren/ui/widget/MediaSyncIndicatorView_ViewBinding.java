/*
 * Finds the progress bar and icon in a view tree and assigns them to a MediaSyncIndicatorView's
 * fields. unbind sets both fields back to null and then drops the target, so a second unbind
 * throws IllegalStateException.
 */
package lorriren.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorriren.component.base.R;

public class MediaSyncIndicatorView_ViewBinding<T extends MediaSyncIndicatorView> implements Unbinder {
  protected T target;

  @UiThread
  public MediaSyncIndicatorView_ViewBinding(T target, View view) {
    this.target = target;

    // Both lookups require the id to be present and the view to have the stated type.
    target.progressView =
        Utils.findRequiredViewAsType(view, R.id.progress, "field 'progressView'", ProgressBar.class);
    target.iconView = Utils.findRequiredViewAsType(view, R.id.icon, "field 'iconView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressView = null;
    target.iconView = null;

    this.target = null;
  }
}
