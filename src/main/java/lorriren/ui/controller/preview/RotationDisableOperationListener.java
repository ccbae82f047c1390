/*
 * Keeps a preview view's rotation locked while a blocking operation runs. Rotation is disabled on
 * start and re-enabled on completion or error, but only if the view still exists and is attached
 * to a window. Cancellation and results leave the rotation state as it is.
 */
package lorriren.ui.controller.preview;

import lorriren.util.blockingop.OperationListener;
import lorriren.util.blockingop.Result;

import java.lang.ref.WeakReference;

class RotationDisableOperationListener implements OperationListener {
  /**
   * A weak reference so that a long-running operation does not keep a detached view in memory.
   */
  private WeakReference<AbsGioneePreviewView> viewRef;

  RotationDisableOperationListener(AbsGioneePreviewView previewView) {
    this.viewRef = new WeakReference<>(previewView);
  }

  @Override public void onStart() {
    AbsGioneePreviewView previewView = viewRef.get();
    if (previewView != null) {
      previewView.disableRotation();
    }
  }

  @Override public void onResult(Result o) {

  }

  @Override public void onComplete() {
    AbsGioneePreviewView previewView = viewRef.get();
    if (previewView != null && previewView.isAttachedToWindow()) {
      previewView.tryEnableRotation();
    }
  }

  @Override public void onCancel() {

  }

  @Override public void onError(Throwable e) {
    AbsGioneePreviewView previewView = viewRef.get();
    if (previewView != null && previewView.isAttachedToWindow()) {
      previewView.tryEnableRotation();
    }
  }
}
