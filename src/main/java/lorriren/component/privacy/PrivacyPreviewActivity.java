/*
 * Opens a preview of private media from an external launch, and closes itself as soon as the user
 * presses home, opens recent apps or turns the screen off. On create it turns privacy mode on and
 * registers two broadcast receivers; on destroy it turns privacy mode off and unregisters them.
 * Its inner controller reads filter options from the launching intent, loads the matching private
 * media, works out which file the launch URI points to, and hands the list and the chosen item to
 * a lazily created preview data provider before showing the preview view. An empty result or a
 * load error finishes the activity.
 */
package lorriren.component.privacy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;

import lorriren.component.privacy.model.PrivacyModel;
import lorriren.model.data.Media;
import lorriren.model.data.PrivacyMedia;
import lorriren.presentation.AbsController;
import lorriren.presentation.Controller;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.IPreviewDataProvider;
import lorriren.presentation.IPreviewView;
import lorriren.ui.BaseActivity;
import lorriren.ui.controller.preview.GioneePreviewDataProvider;
import lorriren.util.AmigoUtils;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import solid.util.IOUtils;
import solid.util.L;
import solid.util.ToastUtils;

public class PrivacyPreviewActivity extends BaseActivity implements IPreviewView.OnPreviewEventListener {
    private static final String TAG = "EPG_PrivacyPreActivity";

    /**
     * Intent extra keys read by the controller; the integer flags count as true only when greater
     * than zero, and a missing extra reads as 0.
     */
    private static final String GALLERY_TYPE = "gallery_type";
    private static final String GALLERY_DIRECTORIES = "gallery_directories";
    private static final String GALLERY_ALL_MEDIAS = "gallery_all_medias";
    private static final String GALLERY_SORT = "gallery_sort";

    /**
     * Created on the first call to getPreviewDataProvider and reused after that, so every later
     * call returns the object holding the key and list set by the controller.
     */
    private GioneePreviewDataProvider previewDataProvider;
    /**
     * These keep their defaults until the controller's onCreate fills them from the intent.
     */
    private boolean imageOnly = false;
    private List<String> previewDirs = null;
    private boolean showAllMedias = false;
    private int sortType;
    /**
     * Created in onCreate and kept here so onDestroy can unregister the same instances.
     */
    private HomeKeyDownReceiver homeKeyDownReceiver;
    private ScreenOffReceiver screenOffReceiver;

    @Override
    public Controller createController() {
        return new PrivacyPreviewController(this);
    }

    @Override
    public IPreviewDataProvider getPreviewDataProvider() {
        if (previewDataProvider == null) {
            previewDataProvider = new GioneePreviewDataProvider();
        }
        return previewDataProvider;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Privacy mode is switched on before super.onCreate runs.
        AmigoUtils.setPrivacy(true);
        AmigoUtils.registerNoChangeTheme(this);
        super.onCreate(savedInstanceState);

        // Each receiver is registered once here and unregistered once in onDestroy; unregistering
        // a receiver that is not registered throws IllegalArgumentException.
        registerHomeKeyDownListener();
        registerScreenOffListener();
    }

    @Override
    protected void onDestroy() {
        AmigoUtils.setPrivacy(false);
        AmigoUtils.unregisterNoChangeTheme(this);

        super.onDestroy();
        unRegisterHomeKeyDownListener();
        unregisterScreenOffListener();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Closing or dismissing the preview ends the whole activity; returning true reports the event
     * as handled.
     */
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

    private void registerScreenOffListener() {
        screenOffReceiver = new ScreenOffReceiver();
        IntentFilter screenOff = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenOffReceiver, screenOff);
    }

    private void unregisterScreenOffListener() {
        unregisterReceiver(screenOffReceiver);
    }

    private void registerHomeKeyDownListener() {
        homeKeyDownReceiver = new HomeKeyDownReceiver();
        IntentFilter homeKeyFilter = new IntentFilter();
        // The system sends this action when system dialogs are asked to close; the receiver below
        // narrows it down using the reason extra.
        homeKeyFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(homeKeyDownReceiver, homeKeyFilter);
    }

    private void unRegisterHomeKeyDownListener() {
        unregisterReceiver(homeKeyDownReceiver);
    }

    // Leaves the private preview when the home or recent apps key is pressed.
    class HomeKeyDownReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                String reason = intent.getStringExtra("reason");
                // A missing reason, or any value other than the two checked here, is ignored.
                if (reason != null) {
                    if (reason.equals("homekey")) {
                        // finishAndRemoveTask also removes the task from the recent apps list, so
                        // the private preview does not stay there.
                        PrivacyPreviewActivity.this.finishAndRemoveTask();
                    } else if (reason.equals("recentapps")) {
                        PrivacyPreviewActivity.this.finishAndRemoveTask();
                    }
                }
            }
        }
    }

    // Leaves the private preview when the screen turns off.
    class ScreenOffReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                PrivacyPreviewActivity.this.finishAndRemoveTask();
            }
        }
    }


    /**
     * Declared as an inner class so it can read the launching intent and write the activity's
     * filter fields and data provider directly.
     */
    public class PrivacyPreviewController extends AbsController{

        PrivacyPreviewController(ControllerContainer controllerContainer) {
            super(controllerContainer);
            // Clearing FLAG_FULLSCREEN when the controller is built lets the status bar show while
            // the preview is open.
            PrivacyPreviewActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        @Override
        public int onCreate(final Uri uri, Bundle args, Bundle savedInstanceState) {
            // For example, a value of 1 gives imageOnly true, while 0 or a missing extra gives
            // false.
            imageOnly = PrivacyPreviewActivity.this.getIntent().getIntExtra(GALLERY_TYPE, 0) > 0;
            // A missing directory list stays null and is passed to the model as null.
            previewDirs = PrivacyPreviewActivity.this.getIntent().getStringArrayListExtra(GALLERY_DIRECTORIES);
            showAllMedias = PrivacyPreviewActivity.this.getIntent().getIntExtra(GALLERY_ALL_MEDIAS, 0) > 0;
            sortType = PrivacyPreviewActivity.this.getIntent().getIntExtra(GALLERY_SORT, 0);

            // True only when the intent's action equals this exact string; the model receives it
            // as a flag.
            boolean fromFileManger = "amigo.intent.action.FILEMANAGER_PRIVACY_GALLERY"
                    .equals(PrivacyPreviewActivity.this.getIntent().getAction());

            L.d(TAG, String.format("imageOnly=%s, previewDirs=%s, showAllMedias=%s and sortType=%s",
                    imageOnly,
                    previewDirs == null ? "null" : previewDirs.toString(),
                    showAllMedias,
                    sortType));

            // The model returns an Observable of lists. The chain flattens them, casts each item
            // to Media, collects everything into a single list that is emitted once the source
            // completes, and delivers that list on the main thread.
            PrivacyModel pm = PrivacyModel.getInstance();

            pm.getPrivacyMediaByExternal(PrivacyPreviewActivity.this.getActivity(), fromFileManger, imageOnly, previewDirs)
                    .flatMap(list -> Observable.from(list))
                    .map(m -> (Media) m)
                    .toList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mediaList -> {
                                // An empty list finishes the activity and shows a failure toast,
                                // and no preview is opened.
                                if (mediaList.size() == 0) {
                                    PrivacyPreviewActivity.this.finish();
                                    ToastUtils.show(PrivacyPreviewActivity.this.getActivity(),
                                            PrivacyPreviewActivity.this.getString(R.string.failed_to_view_privacy_medias));
                                } else {
                                    // Resolves the file path the launch URI refers to. A file URI
                                    // gives its path directly, a content URI is queried for the
                                    // DATA column of its first row, and any other scheme leaves
                                    // the path null.
                                    String scheme = uri.getScheme();
                                    String path = null;
                                    if ("file".equals(scheme)) {
                                        path = uri.getPath();
                                    } else if ("content".equals(scheme)) {
                                        Cursor cursor = PrivacyPreviewActivity.this.getContentResolver().query(uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null);
                                        // A null cursor or an empty result leaves the path null;
                                        // the finally block closes the cursor whether or not the
                                        // read succeeds.
                                        if (cursor != null) try {
                                            if (cursor.moveToFirst()) {
                                                path = cursor.getString(0);
                                            }
                                        } finally {
                                            IOUtils.close(cursor);
                                        }
                                    }

                                    L.i("PrivacyPreviewActivity", "open uri = " + uri);
                                    L.i("PrivacyPreviewActivity", "open path = " + path);

                                    // Without a path, the whole list is shown and this code picks
                                    // no current item.
                                    if (path != null) {
                                        PrivacyMedia previewMedia = null;
                                        // Picks the first PrivacyMedia whose localPath equals the
                                        // resolved path; items of other types are skipped.
                                        for (Media media : mediaList) {
                                            if (media instanceof PrivacyMedia) {
                                                if (path.equals(((PrivacyMedia) media).localPath)) {
                                                    previewMedia = (PrivacyMedia) media;
                                                    break;
                                                }
                                            }
                                        }
                                        // Wrapping the match in just posts the work back to the
                                        // main thread. onNext sets the current key and onCompleted
                                        // then sets the list and opens the preview, so the key is
                                        // already in place when the view opens.
                                        rx.Observable.just(previewMedia)
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(
                                                        privacyMedia -> {
                                                            if (privacyMedia != null) {
                                                                PrivacyPreviewActivity.this.getPreviewDataProvider().setCurrentMediaKey(privacyMedia.getKey());
                                                            } else {
                                                                // When nothing matched, the first item becomes
                                                                // current; the list is known to be non-empty in this
                                                                // branch.
                                                                PrivacyPreviewActivity.this.getPreviewDataProvider().setCurrentMediaKey(mediaList.get(0).getKey());
                                                            }
                                                        },
                                                        error -> {
                                                            // The error branch repeats the completion steps, so
                                                            // the list is still set and the preview still opens
                                                            // if the key step fails.
                                                            PrivacyPreviewActivity.this.getPreviewDataProvider().setMediaList(mediaList);
                                                            final IPreviewView preview = PrivacyPreviewView.show(PrivacyPreviewActivity.this, null);
                                                            preview.open(PrivacyPreviewActivity.this.getActivity());
                                                        },
                                                        () -> {
                                                            PrivacyPreviewActivity.this.getPreviewDataProvider().setMediaList(mediaList);
                                                            final IPreviewView preview = PrivacyPreviewView.show(PrivacyPreviewActivity.this, null);
                                                            preview.open(PrivacyPreviewActivity.this.getActivity());
                                                        }
                                                );

                                    } else {
                                        PrivacyPreviewActivity.this.getPreviewDataProvider().setMediaList(mediaList);
                                        final IPreviewView preview = PrivacyPreviewView.show(PrivacyPreviewActivity.this, null);
                                        preview.open(PrivacyPreviewActivity.this.getActivity());
                                    }

                                }
                            },
                            throwable -> {
                                // A load failure prints the stack trace and finishes the activity
                                // without a toast.
                                throwable.printStackTrace();
                                PrivacyPreviewActivity.this.finish();
                            },
                            () -> {
                            });

            // Returns the stub layout id at once; the preview itself is shown later, when the
            // asynchronous load delivers its result.
            return R.layout.controller_preview_stub;
        }

        /**
         * Nothing is set up here; all preview setup happens in the subscription started in
         * onCreate.
         */
        @Override
        public void onViewCreated(View viewRoot) {
        }

    }
}
