/*
 * RecyclerView holder that inflates the section header layout, binds its text view and sets the
 * text only when a resource id is given.
 */
package lorriren.ui.widget.decor;

import android.support.annotation.StringRes;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lorriren.R;
import lorriren.presentation.widget.AbsLayoutIdRecyclerViewHolder;

public class SectionItemViewHolder extends AbsLayoutIdRecyclerViewHolder {

  @BindView(R.id.tuya_id_save_image) public TextView section;

  public SectionItemViewHolder(ViewGroup parent, @StringRes int textResId) {
    super(parent, lorriren.component.base.R.layout.item_text_section);
    ButterKnife.bind(this, itemView);

    // An id of 0 means no text was given, so the text from the layout stays.
    if (textResId != 0) {
      section.setText(textResId);
    }
  }
}
