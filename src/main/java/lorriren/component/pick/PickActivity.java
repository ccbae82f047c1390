/*
 * Launches the picker for a result with request code 100 and turns its reply into MediaKey
 * objects. Both startActivity and createController choose between the S and G controllers through
 * the same AppModel.hasLoggedIn check, so exclusions go into the static excludeMediaMap of the
 * controller class that will be created. The window is laid out fullscreen, and every ancestor of
 * the content view stops fitting system windows. In privacy mode the activity keeps its theme
 * fixed and finishes when the screen turns off or system dialogs are closed, and it unregisters
 * those receivers in onDestroy.
 */
package lorriren.component.pick;

import lorrotia.widget.AmigoWidgetResource;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import lorriren.model.AppModel;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.presentation.BeanManager;
import lorriren.presentation.Controller;
import lorriren.ui.BaseActivity;
import lorriren.util.AmigoUtils;
import lorriren.util.precondition.ActivityPrecondition;
import lorriren.util.precondition.IPrecondition;

import java.util.ArrayList;
import java.util.List;

public class PickActivity extends BaseActivity {
    private boolean privacy;
    private ScreenOffReceiver screenOffReceiver;
    private HomeKeyDownReceiver homeKeyDownReceiver;

    @NonNull
    public static List<MediaKey> parsePickResult(int requestCode, int resultCode, Intent intent) {
        List<MediaKey> selectedMediaKeys = new ArrayList<>();
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String[] mediaKeyStrings = intent.getStringArrayExtra("selected_media_keys");
            for (String k : mediaKeyStrings) {
                MediaKey key = MediaKey.fromString(k);
                if (key != null) {
                    selectedMediaKeys.add(key);
                }
            }
        }
        return selectedMediaKeys;
    }


    /**
     * Extras carry the title, choice mode, secret visibility and privacy flag. Each excluded
     * media's key is put into a static map with the value true, so duplicate keys collapse to one
     * entry; a null list adds nothing.
     */
    public static void startActivity(Activity activity, String title, boolean multipleChoice,
                                     List<? extends Media> excludeMediaList, boolean showSecret, boolean privacy) {
        Intent starter = new Intent(activity, PickActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("multiple_choice", multipleChoice);
        starter.putExtra("show_secret", showSecret);
        starter.putExtra("privacy", privacy);
        if (excludeMediaList != null) {
            AppModel appModel = (AppModel) BeanManager.getInstance().get("app_model");
            if (appModel.hasLoggedIn()) {
                for (int i = 0; i < excludeMediaList.size(); i++) {
                    SPickController.excludeMediaMap.put(excludeMediaList.get(i).getKey(), true);
                }
            } else {
                for (int i = 0; i < excludeMediaList.size(); i++) {
                    GPickController.excludeMediaMap.put(excludeMediaList.get(i).getKey(), true);
                }
            }
        }
        activity.startActivityForResult(starter, 100);
    }


    @Override
    public IPrecondition onCreatePrecondition() {
        return ActivityPrecondition.getInstance();
    }

    @Override
    protected boolean isEntranceActivity() {
        return true;
    }

    @Override
    public Controller createController() {
        AppModel appModel = (AppModel) BeanManager.getInstance().get("app_model");
        return appModel.hasLoggedIn() ? new SPickController(this) : new GPickController(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The privacy receivers and theme lock are registered before super.onCreate. onDestroy
        // checks the same flag to decide on unregistration, so registration and unregistration
        // stay paired.
        privacy = getIntent().getBooleanExtra("privacy", false);
        if (privacy) {
            AmigoUtils.registerNoChangeTheme(this);
            registerHomeKeyDownListener();
            registerScreenOffListener();
        }
        super.onCreate(savedInstanceState);
        ViewGroup amigoContent = findViewById(AmigoWidgetResource
                .getIdentifierById(this, "amigo_content"));
        // Walks from the content view up through each ViewGroup parent and clears
        // fitsSystemWindows on each, so with the stable fullscreen flags set above the content can
        // draw under the status bar.
        while (amigoContent != null) {
            amigoContent.setFitsSystemWindows(false);
            ViewParent parent = amigoContent.getParent();
            if (parent instanceof ViewGroup) {
                amigoContent = (ViewGroup) parent;
            } else {
                amigoContent = null;
            }
        }
    }

    /**
     * Overridden with an empty body, so a call here changes nothing.
     */
    @Override
    public void setStatusBarColor() {
    }

    @Override
    protected void onDestroy() {
        if (privacy) {
            AmigoUtils.unregisterNoChangeTheme(this);
            unregisterScreenOffListener();
            unRegisterHomeKeyDownListener();
        }
        super.onDestroy();
    }

    @Override
    public boolean isUseOriginalActionBar() {
        return false;
    }

    private void registerScreenOffListener() {
        screenOffReceiver = new ScreenOffReceiver();
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenOffReceiver, intentFilter);
    }

    private void unregisterScreenOffListener() {
        unregisterReceiver(screenOffReceiver);
    }

    private void registerHomeKeyDownListener() {
        homeKeyDownReceiver = new HomeKeyDownReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(homeKeyDownReceiver, filter);
    }

    private void unRegisterHomeKeyDownListener() {
        unregisterReceiver(homeKeyDownReceiver);
    }

    /**
     * 监听锁屏事件的广播接收器
     */
    class ScreenOffReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the screen-off action is acted on, and the filter built in
            // registerScreenOffListener admits just that action.
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                finish();
            }

        }
    }

    /**
     * The first finish call runs for every close-system-dialogs broadcast, whatever its reason
     * extra holds.
     */
    class HomeKeyDownReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                finish();
                if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                    String reason = intent.getStringExtra("reason");
                    if (reason != null) {
                        if (reason.equals("homekey")) {
                            finish();

                        } else if (reason.equals("recentapps")) { //最近任务键广播的识别
                            finish();
                        }
                    }
                }
            }
        }
    }

}
