/*
 * Looks up the dialog's map, scroll, progress, layout, action bar and text views in an inflated
 * view tree and stores them on the target's fields, and unbind later clears those same fields. The
 * constructor must run before unbind. Because unbind also nulls its own target reference, a second
 * unbind call throws IllegalStateException.
 */
package lorriren.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;

import lorriren.component.base.R;

/**
 * Holds the dialog between binding and unbinding; null after unbind marks the bindings as cleared.
 */
public class MediaInfoDialog_ViewBinding<T extends MediaInfoDialog> implements Unbinder {
  protected T target;

  @UiThread
  public MediaInfoDialog_ViewBinding(T target, View view) {
    this.target = target;

    // Required lookups raise an error that names the quoted field when the id is not found or the
    // view has another type.
    target.mapView =
        Utils.findRequiredViewAsType(view, R.id.vw_map, "field 'mapView'", MapView.class);
    // Scroll, progress, layout and action bar are stored as plain Views, so no type check is made
    // for them.
    target.scrollView = Utils.findRequiredView(view, R.id.scroll, "field 'scrollView'");
    target.progressView = Utils.findRequiredView(view, R.id.progress, "field 'progressView'");
    target.frameLayout = Utils.findRequiredView(view, R.id.layout, "field 'frameLayout'");
    target.progressInfoView =
        Utils.findRequiredViewAsType(view, R.id.progress_info, "field 'progressInfoView'",
            TextView.class);
    target.mTvDatetime =
        Utils.findRequiredViewAsType(view, R.id.tv_datetime, "field 'mTvDatetime'", TextView.class);
    target.mTvLocation =
        Utils.findRequiredViewAsType(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvSize =
        Utils.findRequiredViewAsType(view, R.id.tv_size, "field 'mTvSize'", TextView.class);
    target.mTvModel =
        Utils.findRequiredViewAsType(view, R.id.tv_model, "field 'mTvModel'", TextView.class);
    target.mTvFilepath =
        Utils.findRequiredViewAsType(view, R.id.tv_filepath, "field 'mTvFilepath'", TextView.class);
    target.mTvAperture =
        Utils.findRequiredViewAsType(view, R.id.tv_aperture, "field 'mTvAperture'", TextView.class);
    target.mTvExposure =
        Utils.findRequiredViewAsType(view, R.id.tv_exposure, "field 'mTvExposure'", TextView.class);
    target.mTvFocal =
        Utils.findRequiredViewAsType(view, R.id.tv_focal, "field 'mTvFocal'", TextView.class);
    target.mTvISO = Utils.findRequiredViewAsType(view, R.id.tv_iso, "field 'mTvISO'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.titleView =
        Utils.findRequiredViewAsType(view, R.id.title, "field 'titleView'", TextView.class);
    target.actionBar = Utils.findRequiredView(view, R.id.action_bar, "field 'actionBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the null check and the clearing below work on a single read of the
    // field.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field drops the dialog's hold on its views, so any later use of them sees
    // null.
    target.mapView = null;
    target.scrollView = null;
    target.progressView = null;
    target.frameLayout = null;
    target.progressInfoView = null;
    target.mTvDatetime = null;
    target.mTvLocation = null;
    target.mTvSize = null;
    target.mTvModel = null;
    target.mTvFilepath = null;
    target.mTvAperture = null;
    target.mTvExposure = null;
    target.mTvFocal = null;
    target.mTvISO = null;
    target.ivBack = null;
    target.titleView = null;
    target.actionBar = null;

    // Nulling the target last is what makes a repeated unbind reach the exception above.
    this.target = null;
  }
}
