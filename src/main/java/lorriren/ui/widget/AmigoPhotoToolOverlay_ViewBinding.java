/*
 * Fills the overlay's three view fields from a source view and clears them on unbind. The title
 * bar and bottom bar are plain lookups, and the overlay layout is an optional lookup cast to
 * ViewGroup, so each field may end up null.
 */
package lorriren.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lorriren.component.base.R;

public class AmigoPhotoToolOverlay_ViewBinding<T extends AmigoPhotoToolOverlay> implements Unbinder {
  protected T target;

  @UiThread
  public AmigoPhotoToolOverlay_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = source.findViewById(R.id.title_bar);
    target.bottomBar = source.findViewById(R.id.bottom_bar);
    target.previewOverlayLayout = Utils.findOptionalViewAsType(source, R.id.preview_overlay_layout,
        "field 'previewOverlayLayout'", ViewGroup.class);
  }

  @CallSuper @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.bottomBar = null;
    target.previewOverlayLayout = null;

    this.target = null;
  }
}
