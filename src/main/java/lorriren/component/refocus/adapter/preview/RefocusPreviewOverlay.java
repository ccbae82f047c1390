/*
 * Adds a refocus button to the preview screen that is shown only for stereo images and is hidden
 * while the action bar is hidden. Clicking it opens RefocusActivity for the current media. Privacy
 * media pass their stored local path directly; other media first resolve a file path
 * asynchronously, with screen rotation disabled until the lookup ends. After launching, it gives
 * the screen a result handler, which inserts the media named by the returned key at the current
 * index. attach must run before bind or onOverlayVisibilityChanged, because those calls use the
 * button it creates.
 */
package lorriren.component.refocus.adapter.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lorriren.B;
import lorriren.component.base.port.PreviewOverlay;
import lorriren.component.privacy.model.PrivacyModel;
import lorriren.component.refocus.R;
import lorriren.component.refocus.RefocusActivity;
import lorriren.component.refocus.util.StereoImageHelper;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.model.data.PrivacyMedia;
import lorriren.presentation.ActivityResultHandler;
import lorriren.ui.bean.AppMediaExtension;
import lorriren.ui.controller.preview.GioneePreviewScreen;
import lorriren.util.OverlaySpec;

import rx.functions.Action1;
import solid.rx.IgnoreErrorSubscriber;

public class RefocusPreviewOverlay implements PreviewOverlay {

    private View refocusBtn;
    /**
     * Key of the last stereo media whose button margin was set, so rebinding the same media skips
     * the layout update.
     */
    private MediaKey lastMediaKey;

    @Override
    public void attach(ViewGroup parentView, final GioneePreviewScreen screen) {
        final Context context = parentView.getContext();
        // Inflating with attachToRoot false still gives the button layout params from parentView;
        // it is then added explicitly.
        refocusBtn = LayoutInflater.from(context).inflate(R.layout.preview_overlay_refocus, parentView, false);
        parentView.addView(refocusBtn);
        // The click listener is set only for an Activity context, because RefocusActivity.show is
        // handed an Activity; otherwise the button does nothing.
        if (context instanceof Activity) {
            final Activity activity = (Activity)context;
            refocusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Media media = screen.getCurrentMedia();
                    if (media instanceof PrivacyMedia) {
                        // Passes true as the fourth argument, where the non-privacy branch passes
                        // false.
                        RefocusActivity.show(activity, media, ((PrivacyMedia)media).localPath, true, R.id.request_code_focus);
                        updateScreenResultHandler(screen);
                    } else {
                        // Rotation stays disabled until the path lookup emits, fails or completes;
                        // each of these paths calls tryEnableRotation.
                        screen.disableRotation();
                        AppMediaExtension.getFilePathFromMediaKey(context, media.getKey())
                                .subscribe(new IgnoreErrorSubscriber<String>() {
                                    // Set by onNext so that a later onError or onCompleted does
                                    // not call tryEnableRotation a second time; if the lookup
                                    // completes without a value, rotation is restored and no
                                    // activity opens.
                                    private boolean delivered;

                                    @Override
                                    public void onError(Throwable e) {
                                        if (!delivered) {
                                            screen.tryEnableRotation();
                                        }
                                    }

                                    @Override
                                    public void onCompleted() {
                                        if (!delivered) {
                                            screen.tryEnableRotation();
                                        }
                                    }

                                    @Override
                                    public void onNext(String s) {
                                        delivered = true;
                                        screen.tryEnableRotation();
                                        RefocusActivity.show(activity, media, s, false, R.id.request_code_focus);
                                        updateScreenResultHandler(screen);
                                    }
                                });
                    }
                }
            });
        }
    }

    private void updateScreenResultHandler(final GioneePreviewScreen screen) {
        screen.updateResultHandler(new ActivityResultHandler() {
            @Override
            public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                // The method returns true for the focus request code whatever the result code, so
                // canceled results count as handled too; other request codes return false.
                boolean handle = false;
                if (requestCode == R.id.request_code_focus) {
                    handle = true;
                    if (resultCode == Activity.RESULT_OK) {
                        String key = data.getStringExtra("media_key");
                        final MediaKey mediaKey = MediaKey.fromString(key);

                        // Key type 1 is looked up synchronously in the library model and type 5
                        // asynchronously in the privacy model; any other type is ignored, and a
                        // missing media inserts nothing.
                        if (mediaKey.getType() == 1) {
                            LocalMedia  localMedia = B.getLibModel().queryLocalMediaById(mediaKey.getLocalId());
                            if (localMedia != null) {
                                screen.insertNewMediaToCurrentIndex(localMedia);
                            }
                        } else if (mediaKey.getType() == 5) {
                            PrivacyModel privacyModel = PrivacyModel.getInstance();
                            privacyModel.getAsync(mediaKey.getLocalId())
                                    .subscribe(new Action1() {
                                        @Override
                                        public void call(Object o) {
                                            // The raw Action1 delivers the value as Object, so it
                                            // is cast back to PrivacyMedia here.
                                            PrivacyMedia privacyMedia = (PrivacyMedia) o;
                                            if (privacyMedia != null) {
                                                screen.insertNewMediaToCurrentIndex(privacyMedia);
                                            }
                                        }
                                    });
                        }
                    }
                }
                return handle;
            }
        });
    }

    @Override
    public void bind(Media media) {
        Context context = refocusBtn.getContext();
        Resources res = context.getResources();

        if (StereoImageHelper.isStereoImage(media)) {
            // The margin is recomputed only when a different stereo media is bound: the landscape
            // orientation uses the _h dimension and every other orientation uses _v.
            if(!media.getKey().equals(lastMediaKey)) {
                lastMediaKey = media.getKey();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)refocusBtn.getLayoutParams();
                if (Configuration.ORIENTATION_LANDSCAPE == res.getConfiguration().orientation) {
                    params.bottomMargin = (int)res.getDimension(lorriren.component.base.R.dimen.refocus_btn_margin_bottom_h);
                } else {
                    params.bottomMargin = (int)res.getDimension(lorriren.component.base.R.dimen.refocus_btn_margin_bottom_v);
                }
                refocusBtn.setLayoutParams(params);
            }
            refocusBtn.setVisibility(View.VISIBLE);
        } else {
            refocusBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOverlayVisibilityChanged(boolean actionBarVisible, Media media) {
        if (actionBarVisible) {
            // This uses the same stereo test as bind but leaves the margin unchanged.
            showRefocusBtn(media);
        } else {
            refocusBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean disableBySpec(OverlaySpec spec) {
        // Only the Trash spec disables this overlay.
        return OverlaySpec.Trash.equals(spec);
    }

    private void showRefocusBtn(Media media) {
        boolean visible = StereoImageHelper.isStereoImage(media);
        refocusBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
