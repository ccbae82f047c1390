/*
 * Sets the screen's view fields from views found by id under the given root, and clears them on
 * unbind. The constructor fails for any required view that is missing or has the wrong type.
 * fastScroller is optional and may stay null. unbind nulls every bound field and then the target,
 * so a second call throws IllegalStateException.
 */
package lorriren.ui.controller.mosaic;

import lorrotia.widget.AmigoProgressBar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorriren.component.base.R;
import lorriren.presentation.widget.ViewScaleSwitcher;
import lorriren.presentation.widget.mosaic.MosaicView;
import lorriren.ui.widget.EmptyView;
import lorriren.ui.widget.RecyclerViewFastScroller;
import lorriren.ui.widget.mosaic.month.MonthMosaicView;

public class AbsGioneeMosaicScreen_ViewBinding<T extends AbsGioneeMosaicScreen> implements Unbinder {
  protected T target;

  @UiThread
  public AbsGioneeMosaicScreen_ViewBinding(T target, View source) {
    this.target = target;

    target.mosaicView = Utils.findRequiredViewAsType(source, R.id.mosaic_view, "field 'mosaicView'", MosaicView.class);
    target.llMosaic = Utils.findRequiredViewAsType(source, R.id.ll_mosaic, "field 'llMosaic'", LinearLayout.class);
    // An optional lookup: if the view is missing, fastScroller stays null, and the screen checks
    // for null before using it.
    target.fastScroller = Utils.findOptionalViewAsType(source, R.id.fast_scroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
    target.mosaicSwitcher = Utils.findRequiredViewAsType(source, R.id.mosaic_scale_switcher, "field 'mosaicSwitcher'", ViewScaleSwitcher.class);
    target.monthMosaicView = Utils.findRequiredViewAsType(source, R.id.month_mosaic_view, "field 'monthMosaicView'", MonthMosaicView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", EmptyView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", AmigoProgressBar.class);
    target.llInit = Utils.findRequiredViewAsType(source, R.id.ll_init, "field 'llInit'", LinearLayout.class);
    target.tvInit = Utils.findRequiredViewAsType(source, R.id.tv_init, "field 'tvInit'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mosaicView = null;
    target.llMosaic = null;
    target.fastScroller = null;
    target.mosaicSwitcher = null;
    target.monthMosaicView = null;
    target.empty = null;
    target.progressBar = null;
    target.llInit = null;
    target.tvInit = null;

    this.target = null;
  }
}
