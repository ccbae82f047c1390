/*
 * Binds the screen's photo view, title bar, tool overlay and bottom bar from the inflated layout
 * by id. unbind() clears those four fields so the screen holds no stale views.
 */
package lorriren.ui.controller.preview;

import lorrotia.widget.AmigoMagicBar;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorriren.component.base.R;
import lorriren.preview.view.PhotoView;
import lorriren.ui.widget.AmigoPhotoToolOverlay;
import lorriren.ui.widget.AmigoTitleBar;

public final class GioneePreviewScreen_ViewBinding implements Unbinder {
  private GioneePreviewScreen target;

  @UiThread
  public GioneePreviewScreen_ViewBinding(GioneePreviewScreen target, View source) {
    this.target = target;
    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all four views.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.preview, "field 'photoView'", PhotoView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'actionBar'", AmigoTitleBar.class);
    target.amigoPhotoToolOverlay = Utils.findRequiredViewAsType(source, R.id.toolbar_hider_layout, "field 'amigoPhotoToolOverlay'", AmigoPhotoToolOverlay.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", AmigoMagicBar.class);
  }

  @Override
  public void unbind() {
    GioneePreviewScreen target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.actionBar = null;
    target.amigoPhotoToolOverlay = null;
    target.bottomBar = null;
  }
}
