/*
 * Launches and hosts a 3D image viewer. The static show method builds an intent carrying a content
 * URI for the media item, its local path, its generation time and a privacy flag, then starts the
 * activity for a result. The activity's controller creates a FyusePreviewLayout, which reads those
 * extras back. When the privacy flag is set, the activity registers receivers for
 * close-system-dialogs and screen-off broadcasts that finish it, and it unregisters them in
 * onDestroy.
 */
package lorriren.component.fyuse;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.PrivacyMedia;
import lorriren.model.privacy.PrivacyMediaStore;
import lorriren.presentation.AbsController;
import lorriren.presentation.Controller;
import lorriren.presentation.ControllerContainer;
import lorriren.ui.BaseActivity;
import lorriren.util.precondition.ActivityPrecondition;
import lorriren.util.precondition.IPrecondition;

public class FyuseImageActivity extends BaseActivity {
    private HomeKeyDownReceiver homeKeyDownReceiver;
    private ScreenOffReceiver screenOffReceiver;

    public static void show(Activity activity, Media data, String localPath, boolean isPrivacy, int requestCode) {
        // An empty localPath is replaced by the media's own path only for LocalMedia; other media
        // keep the empty value.
        if (TextUtils.isEmpty(localPath) && data instanceof LocalMedia) {
            LocalMedia localMedia = (LocalMedia) data;
            localPath = localMedia.localPath;
        }
        Uri uri = null;
        // A PrivacyMedia item has its localId appended to the privacy store's image URI, and a
        // LocalMedia item to the MediaStore one; for example, localId 42 becomes the final path
        // segment "42".
        if (data instanceof PrivacyMedia) {
            uri = PrivacyMediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon()
                    .appendPath(String.valueOf(((PrivacyMedia) data).localId)).build();
        } else if (data instanceof LocalMedia) {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon()
                    .appendPath(String.valueOf(((LocalMedia) data).localId)).build();
        }
        Intent intent = new Intent("lorriren.FYUSE.3D");
        intent.setDataAndType(uri == null ? Uri.EMPTY : uri, "image/*");
        // These extra keys must match the ones read in FyusePreviewLayout.displayFyuse and in
        // onCreate and onDestroy here.
        intent.putExtra("fyuse3d_data_path", localPath);
        intent.putExtra("fyuse3d_generate_at", data.generatedAt);
        intent.putExtra("privacy", isPrivacy);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        boolean isPrivacy = intent.getBooleanExtra("privacy", false);
        // Receivers are registered only for privacy viewing, so leaving via the home or
        // recent-apps key, or turning the screen off, closes the viewer.
        if (isPrivacy) {
            registerHomeKeyDownListener();
            registerScreenOffListener();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Intent intent = getIntent();
        // The flag is read again from the same intent, so the receivers are unregistered in the
        // same case that registered them; otherwise both receiver fields stay null.
        boolean isPrivacy = intent.getBooleanExtra("privacy", false);
        if (isPrivacy) {
            unRegisterHomeKeyDownListener();
            unregisterScreenOffListener();
        }
    }

    @Override
    public IPrecondition onCreatePrecondition() {
        return ActivityPrecondition.getInstance();
    }

    @Override
    public Controller createController() {
        return new FyuseController(this);
    }

    private void registerScreenOffListener() {
        screenOffReceiver = new ScreenOffReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenOffReceiver, filter);
    }

    private void unregisterScreenOffListener() {
        unregisterReceiver(screenOffReceiver);
    }

    private void registerHomeKeyDownListener() {
        homeKeyDownReceiver = new HomeKeyDownReceiver();
        IntentFilter filter = new IntentFilter();
        // ACTION_CLOSE_SYSTEM_DIALOGS is broadcast when the home or recent-apps key dismisses
        // system dialogs, which is how this receiver notices those keys.
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(homeKeyDownReceiver, filter);
    }

    private void unRegisterHomeKeyDownListener() {
        unregisterReceiver(homeKeyDownReceiver);
    }

    @Override
    protected boolean isEntranceActivity() {
        return true;
    }

    // 通知关闭页面的receiver
    class HomeKeyDownReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The activity finishes on any close-system-dialogs broadcast; the reason checks below
            // call finish() again for "homekey" and "recentapps".
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                finish();

                if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                    String reason = intent.getStringExtra("reason");
                    if (reason != null) {
                        if (reason.equals("homekey")) {
                            finish();
                        } else if (reason.equals("recentapps")) {
                            //最近任务列表键
                            finish();
                        }
                    }
                }
            }
        }
    }

    class ScreenOffReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                finish();
            }
        }
    }

    /**
     * Controller for this activity. It supplies a stub layout and, once that view exists, builds
     * the preview layout and attaches it to the window through open.
     */
    private static class FyuseController extends AbsController {
        FyusePreviewLayout previewView;

        public FyuseController(ControllerContainer container) {
            super(container);
        }

        @Override
        public int onCreate(Uri uri, Bundle args, Bundle savedInstanceState) {
            // The returned layout id is the controller's own view; the viewer itself is added
            // separately over the decor view.
            return R.layout.controller_preview_stub;
        }

        @Override
        public void onResume() {
            super.onResume();
            // previewView is null until onViewCreated runs, so an earlier onResume skips it.
            if (null != previewView) {
                previewView.onResume();
            }
        }

        @Override
        public void onViewCreated(View rootView) {
            previewView = new FyusePreviewLayout(getContainer().getActivity());
            previewView.open(getContainer().getActivity());
        }
    }

}
