/*
 * Builds the action that opens the media preview for a chosen item. It loads the list and the
 * current item's key into the activity's preview data provider, records the mosaic position from
 * the preview chain, then opens the controller. The activity must implement ControllerContainer.
 */
package lorriren.util.functor;

import android.app.Activity;
import android.support.v4.util.Pair;

import lorriren.model.data.Media;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.IPreviewDataProvider;
import lorriren.presentation.IPreviewView;
import lorriren.preview.view.PreviewChain;

import java.util.List;

import rx.functions.Action1;

public final class NavActions {

  public static Action1<? super Pair<List<Media>, Media>> preview(final Activity activity, final PreviewChain previewChain, final IPreviewView controller) {
    return pair -> {
      IPreviewDataProvider container = ((ControllerContainer) activity).getPreviewDataProvider();
      container.setMediaList(pair.first);
      container.setCurrentMediaKey(pair.second.getKey());
      container.setMosaicViewItemPosition(previewChain);
      controller.open(activity);
    };
  }

}
