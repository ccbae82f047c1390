/*
 * Supplies the header row of the trash grid: headerVHClass and newHeaderVH both refer to a private
 * holder that inflates layout_trash_mosaic_header, so the header type always matches the holder
 * created for it.
 */
package lorriren.component.trash;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import lorriren.presentation.widget.AbsLayoutIdRecyclerViewHolder;
import lorriren.ui.widget.mosaic.BaseMosaicVHDelegate;

class TrashMosaicVHDelegate extends BaseMosaicVHDelegate {

  @Override public Class headerVHClass() {
    return HeaderViewHolder.class;
  }

  @Override public RecyclerView.ViewHolder newHeaderVH(ViewGroup parent) {
    return new HeaderViewHolder(parent);
  }

  private static class HeaderViewHolder extends AbsLayoutIdRecyclerViewHolder {

    HeaderViewHolder(ViewGroup parent) {
      super(parent, R.layout.layout_trash_mosaic_header);
    }
  }
}
