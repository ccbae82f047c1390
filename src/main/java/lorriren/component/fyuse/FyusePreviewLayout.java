/*
 * Shows a full-window 3D image viewer laid over the activity's decor view. open must be called
 * first: it stores the activity, inflates the viewer layout into this frame and adds the frame to
 * the decor view, after which onAttachedToWindow runs once the window is attached. That method
 * binds the child views, wires tap-to-toggle for the tool overlay, starts loading the file named
 * in the intent extras and shows a rendering dialog after a short delay. Loader callbacks post
 * back to this view to dismiss the dialog, and on failure they finish the activity.
 */
package lorriren.component.fyuse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.beltevik.sdk.viewer.FyuseException;
import com.beltevik.sdk.viewer.FyuseViewer;
import com.beltevik.sdk.viewer.RequestListener;
import com.beltevik.sdk.viewer.view.FyuseView;

import lorriren.presentation.util.DateUtils;
import lorriren.ui.widget.AmigoPhotoToolOverlay;
import lorriren.ui.widget.AmigoTitleBar;
import lorriren.util.DialogUtils;
import lorriren.util.StatusBarSpec;
import lorriren.util.functor.MediaActions;

import java.io.File;

import solid.util.L;
import solid.util.ToastUtils;

public class FyusePreviewLayout extends FrameLayout {
    private static final String TAG = "EPG_FyusePreviewLayout";

    /**
     * Milliseconds to wait before showing the rendering dialog; this value is passed to
     * postDelayed.
     */
    private static final int RENDERING_DIALOG_SHOW_DELAY = 300;
    FyuseView fyuseView;
    AmigoPhotoToolOverlay amigoPhotoToolOverlay;
    AmigoTitleBar titleBar;
    Dialog renderingPd;

    /**
     * Flipped by each tap on the viewer: true shows the tool overlay and false hides it. It starts
     * false to match the hide call in onAttachedToWindow.
     */
    boolean showFullScreen = false;

    /**
     * Set in open and used by every later step, so onAttachedToWindow and the loader callbacks
     * rely on open having run first.
     */
    private Activity activity;

    public FyusePreviewLayout(@NonNull Context context) {
        super(context);
    }

    public void onResume() {
        hideSystemUI();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        fyuseView = findViewById(R.id.fyuse_view);
        // amigoPhotoToolOverlay is assigned a few lines below; the listener reads it only when a
        // later tap happens.
        fyuseView.setOnClickListener(view -> {
            showFullScreen = !showFullScreen;
            if (showFullScreen) {
                amigoPhotoToolOverlay.show(null, StatusBarSpec.Auto);
            } else {
                amigoPhotoToolOverlay.hide(null, StatusBarSpec.Auto);
            }
        });
        amigoPhotoToolOverlay = findViewById(R.id.toolbar_hider_layout);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setOnClickBackListener(view -> activity.onBackPressed());

        amigoPhotoToolOverlay.hide(null, StatusBarSpec.Auto);
        displayFyuse();
        // The dialog is created now but shown only after RENDERING_DIALOG_SHOW_DELAY, which is 300
        // ms.
        renderingPd = MediaActions.createProgressDialog(activity, lorriren.component.base.R.string.pd_rendering);
        postDelayed(() -> DialogUtils.show(activity, renderingPd), RENDERING_DIALOG_SHOW_DELAY);
    }

    public final void open(Activity activity) {
        try {
            this.activity = activity;
            // The id check stops a second open on the same activity from adding another viewer,
            // because this frame receives R.id.ep_fyuse_view just below.
            if (activity.findViewById(R.id.ep_fyuse_view) == null) {
                removeAllViews();
                inflate(activity, R.layout.activity_fyuse_image, this);
                ViewGroup vg = (ViewGroup) activity.getWindow().getDecorView();
                setId(R.id.ep_fyuse_view);
                // -1 is MATCH_PARENT in both directions, so the viewer covers the whole decor
                // view.
                vg.addView(this, new ViewGroup.LayoutParams(-1, -1));
            }
        } catch (Throwable t) {
            // Any failure while inflating or adding is printed and swallowed, which leaves the
            // activity with no viewer.
            t.printStackTrace();
        }
    }

    private void displayFyuse() {
        Intent intent = activity.getIntent();
        String localPath = intent.getStringExtra("fyuse3d_data_path");
        // file stays null for an empty path, but that case takes the else branch and never loads.
        File file = null;
        if (!TextUtils.isEmpty(localPath)) {
            file = new File(localPath);
        }
        if (!TextUtils.isEmpty(localPath)) {
            // The title is the formatted generation time; if the extra is missing, it defaults to
            // 0.
            titleBar.setTitle(DateUtils.formatSlideTime(activity, activity.getIntent().getLongExtra("fyuse3d_generate_at", 0)));
            FyuseViewer.with(activity).load(file).highRes(true).listener(new RequestListener() {
                @Override
                public void onProgress(int percent) {
                    L.d(TAG, "onProgress: " + percent);
                    // Dialog and toast work is posted to this view rather than done inside the
                    // callback; the first progress report already dismisses the dialog.
                    post(() -> {
                        hideRenderingPd();
                    });
                }

                @Override
                public boolean onResourceReady(Object resource) {
                    L.d(TAG, "onResourceReady");
                    post(() -> {
                        hideRenderingPd();
                        showOperationToast();
                    });
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable FyuseException exception, Object model) {
                    L.w(TAG, "Load failed: " + (exception == null ? "" : exception.toString()));
                    // The dialog is dismissed before finish(), as DialogUtils skips a finishing
                    // activity.
                    post(() -> {
                        hideRenderingPd();
                        activity.finish();
                    });
                    ToastUtils.shortShow(activity, R.string.load_failed);
                    return false;
                }
            }).into(fyuseView);

            fyuseView.setRotateWithGravity(false);
        } else {
            // With no path there is nothing to show, so a toast appears and the activity closes.
            ToastUtils.shortShow(activity, R.string.refocus_file_not_exist);
            activity.finish();
        }
    }

    private void hideRenderingPd() {
        // Clearing the field makes repeated calls do nothing, so later progress callbacks are
        // harmless; system UI is hidden again once the dialog is gone.
        if (renderingPd != null) {
            DialogUtils.dismiss(activity, renderingPd);
            renderingPd = null;
            hideSystemUI();
        }
    }

    private void showOperationToast() {
        ToastUtils.show(getContext(), R.string.fyuse_op_tips);
    }

    private void hideSystemUI() {
        // System UI is hidden only while the tool overlay is not visible, so it stays on screen
        // while the user has the overlay up.
        if (amigoPhotoToolOverlay != null && !amigoPhotoToolOverlay.isVisible()) {
            amigoPhotoToolOverlay.hideSystemUi(StatusBarSpec.Auto);
        }
    }


}
