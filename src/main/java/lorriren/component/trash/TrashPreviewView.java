/*
 * Full-screen preview for trash items. show only constructs the view and attaches the listener
 * that TrashController uses to remove changed media and refresh. createScreen builds a
 * GioneePreviewScreen from the preview data provider's current key and grid position, with the
 * trash overlay and the trash preview menu.
 */
package lorriren.component.trash;

import android.content.Context;

import lorriren.presentation.IPreviewView;
import lorriren.preview.adapter.PhotoDataAdapter;
import lorriren.ui.controller.preview.AbsGioneePreviewView;
import lorriren.ui.controller.preview.GioneePreviewScreen;
import lorriren.util.OverlaySpec;
import lorriren.util.StatusBarSpec;

public class TrashPreviewView extends AbsGioneePreviewView<GioneePreviewScreen> {

  public TrashPreviewView(Context context) {
    super(context);
  }

  public static IPreviewView show(Context context, IPreviewView.OnMediaListChangeListener listener) {
    TrashPreviewView dv = new TrashPreviewView(context);
    dv.setOnMediaListChangeListener(listener);
    return dv;
  }

  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  @Override protected GioneePreviewScreen createScreen(PhotoDataAdapter dataAdapter) {
    return new GioneePreviewScreen(getActivity(), this, previewDataProvider.getCurrentMediaKey(),
        getView(), previewDataProvider.getMosaicViewItemPosition(), dataAdapter,
        OverlaySpec.Trash, StatusBarSpec.Auto, R.id.menu_media_preview_trash);
  }
}
