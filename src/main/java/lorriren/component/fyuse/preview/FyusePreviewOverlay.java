/*
 * Adds a Fyuse button to the photo preview that opens FyuseImageActivity for the media currently
 * shown. attach inflates and adds the button, wiring its click handler only when the root's
 * context is an Activity; bind and onOverlayVisibilityChanged make it visible just for Fyuse
 * images. Privacy media use their stored local path directly, while other media have the path
 * resolved asynchronously from the media key. attach has to run before bind or visibility changes,
 * since both use the button it creates.
 */
package lorriren.component.fyuse.preview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lorriren.component.base.port.PreviewOverlay;
import lorriren.component.fyuse.FyuseImageActivity;
import lorriren.component.fyuse.R;
import lorriren.component.fyuse.util.FyuseHelper;
import lorriren.model.data.Media;
import lorriren.model.data.PrivacyMedia;
import lorriren.ui.bean.AppMediaExtension;
import lorriren.ui.controller.preview.GioneePreviewScreen;
import lorriren.util.OverlaySpec;

import solid.rx.IgnoreErrorSubscriber;

public class FyusePreviewOverlay implements PreviewOverlay {
    private View fyuseBtn;

    @Override public void attach(ViewGroup root, GioneePreviewScreen previewScreen) {
        Context context = root.getContext();
        fyuseBtn =
            LayoutInflater.from(context).inflate(R.layout.preview_overlay_fyuse, root, false);
        root.addView(fyuseBtn);

        // FyuseImageActivity.show needs an Activity, so with any other context no click listener
        // is attached.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            fyuseBtn.setOnClickListener(view -> {
                Media currentMedia = previewScreen.getCurrentMedia();
                // 加密图片
                if (currentMedia instanceof PrivacyMedia) {
                    String filePath = ((PrivacyMedia) currentMedia).localPath;
                    // Privacy media pass true here; the other path passes false.
                    FyuseImageActivity.show(activity, currentMedia, filePath, true,
                        R.id.request_code_fyuse);
                    updateScreenResultHandler(previewScreen);
                } else {
                    // tryEnableRotation is called when a path arrives, on error and on completion,
                    // so rotation is re-enabled even if no path is delivered.
                    previewScreen.disableRotation();
                    // The activity is started only from onNext, so nothing opens if the lookup
                    // yields no path.
                    AppMediaExtension.getFilePathFromMediaKey(context, currentMedia.getKey())
                        .subscribe(new IgnoreErrorSubscriber<String>() {
                            @Override public void onNext(String filePath) {
                                previewScreen.tryEnableRotation();
                                FyuseImageActivity.show(activity, currentMedia, filePath, false,
                                    R.id.request_code_fyuse);
                                updateScreenResultHandler(previewScreen);
                            }

                            @Override public void onError(Throwable e) {
                                previewScreen.tryEnableRotation();
                            }

                            @Override public void onCompleted() {
                                previewScreen.tryEnableRotation();
                            }
                        });
                }
            });
        }
    }

    private void updateScreenResultHandler(GioneePreviewScreen previewScreen) {
        // Installs a result handler that returns false for every result once the Fyuse activity
        // has been launched.
        previewScreen.updateResultHandler(
            (activity, requestCode, resultCode, data) -> false);
    }

    @Override public void bind(Media media) {
        showFyuseBtn(media);
    }

    @Override
    public void onOverlayVisibilityChanged(boolean showing, Media currentMedia) {
        if (showing) {
            showFyuseBtn(currentMedia);
        } else {
            // Hiding does not depend on the media.
            fyuseBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only for OverlaySpec.Trash.
     */
    @Override public boolean disableBySpec(OverlaySpec spec) {
        return OverlaySpec.Trash.equals(spec);
    }

    private void showFyuseBtn(Media media) {
        // isFyuseImage is false for null media, so the button is hidden then.
        fyuseBtn.setVisibility(FyuseHelper.isFyuseImage(media) ? View.VISIBLE : View.GONE);
    }

}
