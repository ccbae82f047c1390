/*
 * Fills SectionItemViewHolder's section field from source on construction and clears it on unbind.
 */
package lorriren.ui.widget.decor;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorriren.R;

/**
 * The binding ButterKnife.bind(this, itemView) looks up for SectionItemViewHolder: its title from
 * item_text_section.
 */
public class SectionItemViewHolder_ViewBinding implements Unbinder {
  private SectionItemViewHolder target;

  @UiThread
  public SectionItemViewHolder_ViewBinding(SectionItemViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing or is not a TextView.
    target.section = Utils.findRequiredViewAsType(source, R.id.tuya_id_save_image, "field 'section'", TextView.class);
  }

  @Override
  public void unbind() {
    SectionItemViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.section = null;
  }
}
