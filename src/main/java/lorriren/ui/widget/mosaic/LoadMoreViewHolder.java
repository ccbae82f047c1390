/*
 * View holder for the load-more row, inflating item_progress_load_more and exposing its progress
 * layout after ButterKnife binding; created by BaseMosaicVHDelegate.
 */
package lorriren.ui.widget.mosaic;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import lorriren.R;
import lorriren.presentation.widget.AbsLayoutIdRecyclerViewHolder;

public class LoadMoreViewHolder extends AbsLayoutIdRecyclerViewHolder {
  @BindView(R.id.useLogo) public RelativeLayout progress;

  public LoadMoreViewHolder(ViewGroup parent) {
    super(parent, lorriren.component.base.R.layout.item_progress_load_more);
    ButterKnife.bind(this, itemView);
  }
}
