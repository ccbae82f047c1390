/*
 * View holder for one media tile: binds a MediaView, a debug text view and a sync indicator, and
 * keeps the Media last bound to it. Its Checkable methods all forward to the MediaView, so
 * checking the holder checks the image.
 */
package lorriren.ui.widget.mosaic;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lorriren.R;
import lorriren.model.data.Media;
import lorriren.presentation.widget.AbsLayoutIdRecyclerViewHolder;
import lorriren.presentation.widget.Checkable;
import lorriren.ui.widget.MediaSyncIndicatorView;
import lorriren.ui.widget.MediaView;

public class MosaicMediaViewHolder extends AbsLayoutIdRecyclerViewHolder implements Checkable {
  @BindView(R.id.tuya_id_paint_size_select_panel) public MediaView image;
  @BindView(R.id.tuya_id_rectangle) public TextView debug;
  @BindView(R.id.tuya_id_pathline) public MediaSyncIndicatorView indicator;
  /**
   * Set by BaseMosaicVHDelegate.bindMediaVH on each bind; null until the first bind.
   */
  public Media media;

  public MosaicMediaViewHolder(ViewGroup parent, int layoutId) {
    super(parent, layoutId);
    ButterKnife.bind(this, itemView);
  }

  @Override public void setCheckable(boolean checkable) {
    image.setCheckable(checkable);
  }

  @Override public boolean isChecked() {
    return image.isChecked();
  }

  @Override public void setChecked(boolean checked) {
    image.setChecked(checked);
  }

  @Override public void toggle() {
    image.toggle();
  }
}
