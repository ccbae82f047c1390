/*
 * Turns the launching intent's extras into preview options and passes them to a
 * LocalPreviewController built in createController. onCreate parses the extras before it touches
 * the window, sets the theme and calls super.onCreate. When the launch comes over the lock screen,
 * a screen-off receiver is registered in onCreate and unregistered in onDestroy. Close, dismiss,
 * back and screen-off all end in finish, which also logs the calling stack.
 */
package lorriren.component.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import lorriren.presentation.Controller;
import lorriren.presentation.IPreviewDataProvider;
import lorriren.presentation.IPreviewView;
import lorriren.ui.BaseActivity;
import lorriren.ui.controller.preview.GioneePreviewDataProvider;
import lorriren.util.precondition.ActivityPrecondition;
import lorriren.util.precondition.IPrecondition;

import java.util.List;

import solid.util.L;

public class LocalPreviewActivity extends BaseActivity implements IPreviewView.OnPreviewEventListener {
    private static final String TAG = "EPG_LocalPrActivity";
    private static final String GALLERY_TYPE = "gallery_type";
    private static final String GALLERY_DIRECTORIES = "gallery_directories";
    private static final String GALLERY_ALL_MEDIAS = "gallery_all_medias";
    private static final String GALLERY_SORT = "gallery_sort";
    private static final String BLACK_SCREEN_CAPTURE_MOMENT = "time_since";

    /**
     * Static, so every instance shares it; each onCreate overwrites it with the current wall-clock
     * time.
     */
    static long createTime = 0;

    private boolean imageOnly = false;
    private boolean setMaxBrightness;
    private List<String> previewDirs = null;
    private boolean showAllMedias = false;
    private boolean showCurrentOnly = false;
    /**
     * The -1 survives only when there are no extras; with extras, getLong without a default gives
     * 0 for a missing key.
     */
    private long screeOffCaptureTime = -1;
    private int sortType = -1;
    private boolean fromLockedScreen;
    private AutoFinishReceiver autoFinishReceiver;

    /**
     * One provider per activity: the same instance is passed to the controller and returned by
     * getPreviewDataProvider.
     */
    private IPreviewDataProvider previewDataProvider = new GioneePreviewDataProvider();
    /**
     * Stays "" unless the extras bundle is non-empty, because the action is read only inside
     * initIntent's bundle check.
     */
    private String action = "";

    @Override
    public boolean onPreviewClose() {
        finish();
        return true;
    }

    @Override
    public boolean OnPreviewDismiss() {
        finish();
        return true;
    }

    @Override
    protected IPrecondition onCreatePrecondition() {
        return ActivityPrecondition.getInstance();
    }

    @Override
    protected boolean isEntranceActivity() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        L.i(TAG, "onCreate");
        createTime = System.currentTimeMillis();
        // Must run before the checks below, which read fromLockedScreen and setMaxBrightness.
        initIntent();
        if (fromLockedScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            autoFinishReceiver = new AutoFinishReceiver();
            // Registered only for lock-screen launches; onDestroy checks the same flag so the
            // unregister pairs with this call.
            registerReceiver(autoFinishReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        }
        if (setMaxBrightness){
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.screenBrightness = 2.1474836E09F;
            getWindow().setAttributes(lp);
        }
        setTheme(R.style.AppTheme_GuestPreview);
        super.onCreate(savedInstanceState);
    }


    /**
     * An inner class, so its finish() closes the enclosing activity.
     */
    class AutoFinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                finish();
            }
        }
    }

    private void initIntent() {
        Bundle bundle = getIntent().getExtras();
        // With null or empty extras, every option keeps its default, and the lock-screen action is
        // ignored too.
        if (null != bundle && bundle.size() > 0) {
            action = getIntent().getAction();
            if (!TextUtils.isEmpty(action) && action.equals("com.obtatec.gallery.intent.action.VIEW_WHEN_LOCKED")) {
                fromLockedScreen = true;
            }
            // A missing key reads as 0, so imageOnly stays false.
            imageOnly = bundle.getInt(GALLERY_TYPE) > 0;

            previewDirs = bundle.getStringArrayList(GALLERY_DIRECTORIES);
            showAllMedias = bundle.getInt(GALLERY_ALL_MEDIAS) > 0;
            // One int drives two flags: positive sets showAllMedias, negative sets
            // showCurrentOnly, and 0 or missing sets neither. For example, -1 gives
            // showAllMedias=false, showCurrentOnly=true.
            showCurrentOnly = bundle.getInt(GALLERY_ALL_MEDIAS) < 0;

            sortType = bundle.getInt(GALLERY_SORT, -1);
            screeOffCaptureTime = bundle.getLong(BLACK_SCREEN_CAPTURE_MOMENT);
            setMaxBrightness = bundle.getBoolean("set_max_brightness", false);

            L.i(
                    TAG,
                    String.format(
                            "imageOnly=%s, previewDirs=%s, showAllMedias=%s," +
                                    "showCurrentOnly=%s, sortType=%s and screeOffCaptureTime=%s",
                            imageOnly,
                            previewDirs == null ? "null" : previewDirs.toString(),
                            showAllMedias, showCurrentOnly,
                            sortType, screeOffCaptureTime
                    )
            );
        }
    }


    @Override
    protected void onDestroy() {
        // The null check and the reset stop a second unregister of the same receiver.
        if (fromLockedScreen && autoFinishReceiver != null) {
            unregisterReceiver(autoFinishReceiver);
            autoFinishReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Left empty, so this activity applies no status bar color here.
     */
    @Override
    public void setStatusBarColor() {
    }

    @Override
    public Controller createController() {
        // Arguments follow the fields initIntent filled in, so it must already have run.
        return new LocalPreviewController(this, action, imageOnly, previewDirs,
                showAllMedias, showCurrentOnly, sortType, screeOffCaptureTime,
                previewDataProvider, fromLockedScreen);

    }

    @Override
    public IPreviewDataProvider getPreviewDataProvider() {
        return previewDataProvider;
    }

    @Override
    public void onBackPressed() {
        // Back closes the preview directly instead of taking the default handling.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Logs after super.finish, recording the call stack of whatever closed the preview.
        L.i(TAG, "finish in stacktrace: %s", Log.getStackTraceString(new RuntimeException("HHH")));
    }

}
