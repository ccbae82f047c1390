/*
 * View holder for placeholder rows, which only inflates item_media_placeholder and has no fields
 * or binding logic.
 */
package lorriren.ui.widget.mosaic;

import android.view.ViewGroup;

import lorriren.component.base.R;
import lorriren.presentation.widget.AbsLayoutIdRecyclerViewHolder;

class PlaceholderViewHolder extends AbsLayoutIdRecyclerViewHolder {
  public PlaceholderViewHolder(ViewGroup parent) {
    super(parent, R.layout.item_media_placeholder);
  }
}
