/*
 * Binds a MosaicSectionViewHolder's four view fields from the source view by id, failing with an
 * exception that names the field if a required view is missing, and clears them again on unbind.
 */
package lorriren.ui.widget.mosaic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorriren.component.base.R;

public class MosaicSectionViewHolder_ViewBinding<T extends MosaicSectionViewHolder> implements Unbinder {
  protected T target;

  @UiThread public MosaicSectionViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.sectionItem = Utils.findRequiredViewAsType(source, R.id.section_item, "field 'sectionItem'", LinearLayout.class);
    target.section = Utils.findRequiredViewAsType(source, R.id.section, "field 'section'", TextView.class);
    target.checkbox = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.sectionDetail = Utils.findRequiredViewAsType(source, R.id.section_detail, "field 'sectionDetail'", TextView.class);
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    // Unbind may run only once per binding; a second call throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sectionItem = null;
    target.section = null;
    target.checkbox = null;
    target.sectionDetail = null;

    // Dropping target marks this binding cleared.
    this.target = null;
  }
}
