/*
 * View holder for a section header row with a title, an optional detail line, a checkbox view and
 * the row container whose padding the delegate adjusts. Checkable is implemented on the checkbox
 * view: when it is an android.widget.Checkable its checked state is used, otherwise the view's
 * selected flag stands in.
 */
package lorriren.ui.widget.mosaic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lorriren.R;
import lorriren.presentation.widget.AbsLayoutIdRecyclerViewHolder;
import lorriren.presentation.widget.Checkable;

public class MosaicSectionViewHolder extends AbsLayoutIdRecyclerViewHolder implements Checkable {
  @BindView(R.id.tuya_id_save_image) public TextView section;
  @BindView(R.id.tuya_id_undo) public TextView sectionDetail;
  @BindView(R.id.tuya_id_paint_size_3) public View checkbox;
  @BindView(R.id.tuya_id_redo) public LinearLayout sectionItem;

  public MosaicSectionViewHolder(ViewGroup parent, int layoutId) {
    super(parent, layoutId);
    ButterKnife.bind(this, itemView);
  }

  @Override public void setCheckable(boolean checkable) {
    // Checkable here only means visible; the checked state is left unchanged.
    if (checkable) {
      checkbox.setVisibility(View.VISIBLE);
    } else {
      this.checkbox.setVisibility(View.GONE);
    }
  }

  @Override public boolean isChecked() {
    return checkbox instanceof android.widget.Checkable ? ((android.widget.Checkable) checkbox).isChecked() : checkbox.isSelected();
  }

  @Override public void setChecked(boolean checked) {
    if (checkbox instanceof android.widget.Checkable) {
      ((android.widget.Checkable) checkbox).setChecked(checked);
    } else {
      checkbox.setSelected(checked);
    }
  }

  /**
   * Toggling a plain view flips isSelected, so false becomes true.
   */
  @Override public void toggle() {
    if (checkbox instanceof android.widget.Checkable) {
      ((android.widget.Checkable) checkbox).toggle();
    } else {
      this.checkbox.setSelected(!checkbox.isSelected());
    }
  }
}
