/*
 * Lets the user pick a new focus point and depth of field for a photo, then saves the result as a
 * new image. show() puts the media's path, id and content URI into an intent, and onCreate reads
 * them back and decodes the bitmap into the preview. After the first layout, setupImageBorder
 * works out where the bitmap sits in the view, and performFirstFocus asks RefocusPresenter to
 * start a refocus. Taps and seek-bar releases convert view coordinates to image pixels and request
 * a new refocused bitmap, and the isBusy flag lets only one request run at a time. Saving writes
 * the presenter's result to a new file, copies EXIF and registers the file as local media,
 * encrypted for private sources, before returning its key. backDisable and isSaving stop onDestroy
 * from releasing the presenter, so checkRelease in the request callbacks does it instead.
 */
package lorriren.component.refocus;

import lorrotia.app.AmigoActivity;
import lorrotia.app.AmigoProgressDialog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import lorriren.App;
import lorriren.component.privacy.model.PrivacyModel;
import lorriren.component.refocus.util.StereoImageHelper;
import lorriren.gionee.refocus.bean.MTKRefocusJniModel;
import lorriren.model.IDeviceMediaModel;
import lorriren.model.ILibModel;
import lorriren.model.SLibModel;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.PrivacyMedia;
import lorriren.model.privacy.PrivacyMediaStore;
import lorriren.presentation.BeanManager;
import lorriren.presentation.presenter.Presenters;
import lorriren.ui.widget.FocusView;

import java.io.File;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import solid.rx.IgnoreErrorSubscriber;
import solid.util.BitmapUtils;
import solid.util.FileUtils;
import solid.util.L;
import solid.util.MediaStoreUtils;
import solid.util.PathUtils;
import solid.util.ToastUtils;
import solid.util.ViewUtils;

/**
 * The activity passes itself to focusView.onFocusDone as the EndListener, and its onDisplayFinish
 * is where the busy flag taken by a refocus request is cleared on success.
 */
public class RefocusActivity extends AmigoActivity implements FocusView.EndListener {

    private static final String TAG = "EPG_RefocusActivity";

    RefocusPresenter presenter;

    /**
     * Seek-bar progress times this gives dofValue, so progress 12 gives 24, the default.
     */
    private static final int PROGRESS_SACLE = 2;
    private static final int SEEKBAR_ICON_WIDTH = 36;
    /**
     * The seek bar runs from 0 to 18, one step per DOF_DATA entry, so a progress value indexes
     * DOF_DATA directly. 18 is also the divisor used to place the aperture label.
     */
    private static final int DOF_SEEKBAR_MAX = 18;
    /**
     * Depth value sent with the first refocus. 24 / PROGRESS_SACLE = 12, which selects "f/2.2" as
     * the starting label and seek position.
     */
    private static final int DEFAULT_DOF = 24;
    /**
     * Milliseconds after a refocus result before the handler tells FocusView that focus is done.
     */
    private static final int HIDE_FOCUS_INDICATOR_DELAY = 200;
    private static final int MESSAGE_HIDE_FOCUS_INDICATOR = 10;
    private final static int PREVIEW_SHORT_LENGTH = 1080;

    // text shown below the Seek bar
    private static final String[] DOF_DATA = {"f/16", "f/13", "f/11", "f/10", "f/9.0", "f/8.0","f/7.2" ,"f/6.3", "f/5.6","f/4.5", "f/3.6","f/2.8" , "f/2.2","f/1.8","f/1.4","f/1.2", "f/1.0","f/0.8","f/0.6"};

    private FocusView focusView;

    private ImageView previewImageView;

    private View cancelBtn;
    private View confirmBtn;
    private View dofControlPanel;
    private SeekBar dofSeekBar;
    private TextView dofIndicator;
    private TextView hintView;

    // imageScale = imageHeight / displayed image height
    private int imageWidth;
    private int imageHeight;
    /**
     * Set in setupImageBorder. Multiplying a view distance by it gives bitmap pixels, and dividing
     * a bitmap coordinate by it gives view distance.
     */
    private float imageScale;

    /**
     * Last focus point in image pixel coordinates. A seek-bar release refocuses at this same point
     * with the new depth.
     */
    private int lastX;
    private int lastY;

    /**
     * Makes sure the delayed onInitUIDone call is scheduled only after the first successful
     * refocus.
     */
    private boolean hintShown;
    /**
     * Preview width seen by the last setupImageBorder. A layout listener added on configuration
     * change recomputes the border only when the width differs from this.
     */
    private int viewWidth;
    /**
     * Optional starting focus, given as fractions of image width and height. Stays null unless
     * both intent values are non-zero.
     */
    private PointF preFocusPoint;

    /**
     * Clears the busy flag so the next tap or seek-bar release can start a refocus.
     */
    @Override
    public void onDisplayFinish() {
        setBusy("performRefocusDone", false);
    }

    /**
     * Intent data: a content URI from show(), or Uri.EMPTY. saveFile uses its authority to detect
     * private media and uses the URI to reload the media record.
     */
    Uri sourceUri = null;
    String sourceFilePath;
    String savePath = null;
    /**
     * Starts as the intent's media_id, which is the cloud id or "0". After a save it becomes the
     * local id of the reloaded media, and it is written into EXIF as "ep_media_id:" plus its
     * value.
     */
    String mediaId;

    /**
     * Once the seek bar is released, this ranges from 1 to 36: progress 0..18 times 2, with 0
     * raised to 1.
     */
    private int dofValue = DEFAULT_DOF;
    /**
     * True from the moment the save dialog shows until the save callback runs. Together with
     * backDisable, it stops onDestroy from releasing the presenter while a request is running.
     */
    boolean isSaving;
    private boolean backDisable;
    /**
     * Starts true, so taps, seek releases and confirm are refused until performFirstFocus's
     * callback releases the flag and claims it again.
     */
    private boolean isBusy = true;
    /**
     * Offset of the letterboxed bitmap inside the preview. It is subtracted from touch coordinates
     * before scaling and added back when placing the indicator.
     */
    private int xDiff = 0, yDiff = 0;
    /**
     * Bounds of the bitmap as drawn in the view. Touches outside it are ignored.
     */
    private RectF imageDisplayRect = new RectF();
    private HomeKeyDownReceiver homeKeyDownReceiver;
    private ScreenOffReceiver screenOffReceiver;
    Context context;
    AmigoProgressDialog progressDialog;

    /**
     * Starts this activity for a result. When commitPath is empty, a LocalMedia's own path is
     * used. media_id is the cloud id, or "0" for other media. The data URI is built from localId
     * in the privacy store or the system image store, and is Uri.EMPTY otherwise.
     */
    public static void show(Activity act, Media media, String commitPath, boolean isPrivacy, int requestCode) {
        if (TextUtils.isEmpty(commitPath) && media instanceof LocalMedia) {
            LocalMedia local = (LocalMedia) media;
            commitPath = local.localPath;
        }
        long id = 0;
        if (media instanceof CloudMedia) {
            id = ((CloudMedia) media).id;
        }
        Uri uri = null;
        // PrivacyMedia is checked first. saveFile treats a PrivacyMedia as a LocalMedia, so with
        // the order reversed the privacy store would never be chosen.
        if (media instanceof PrivacyMedia) {
            uri = PrivacyMediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon()
                    .appendPath(String.valueOf(((PrivacyMedia) media).localId)).build();
        } else if (media instanceof LocalMedia) {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon()
                    .appendPath(String.valueOf(((LocalMedia) media).localId)).build();
        }

        // Started by action name. init reads image_path and media_id, and onCreate and onDestroy
        // read privacy.
        Intent intent = new Intent("lorriren.REFOCUS");
        intent.setDataAndType(uri != null ? uri:Uri.EMPTY, "image/*");
        intent.putExtra("image_path", commitPath);
        intent.putExtra("media_id", String.valueOf(id));
        intent.putExtra("taken_at", media.takenAt);
        intent.putExtra("create_at", media.createdAt);
        intent.putExtra("privacy", isPrivacy);
        act.startActivityForResult(intent, requestCode);
    }

    /**
     * App initialization runs before super.onCreate, and requestWindowFeature must come before
     * setContentView. The presenter is created before init because the first refocus, started from
     * the layout listener set up in initUI, uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.getInstance().tryInitializeAppBeans();
        App.getInstance().tryInitialize();
        super.onCreate(savedInstanceState);

        boolean setMaxBrightness = getIntent().getBooleanExtra("set_max_brightness", false);
        if (setMaxBrightness) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.screenBrightness = (float) Integer.MAX_VALUE; // 亮度值范围 0-1f
            getWindow().setAttributes(layoutParams);
        }

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_refocus);
        presenter = new RefocusPresenter(new MTKRefocusJniModel());
        context = this;
        init();

        // Private sessions finish when the screen turns off or system dialogs close. onDestroy
        // unregisters both receivers under the same flag.
        if (getIntent().getBooleanExtra("privacy", false)) { //private
            registerHomeKeyDownListener();
            registerScreenOffListener();
        }
    }

    /**
     * The source file can be removed while the activity is paused, so it is checked again on every
     * resume; if it is missing or empty, the activity exits with a cancel result.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!FileUtils.existsNonEmpty(sourceFilePath)) {
            exitWithResFail();
        }
    }

    /**
     * The displayed bitmap is recycled here. The presenter is released here only when no refocus
     * or save is running; otherwise that request's callback releases it through checkRelease once
     * isDestroyed() is true.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (previewImageView != null && previewImageView.getDrawable() != null) {
            BitmapUtils.safeRecycle(((BitmapDrawable) previewImageView.getDrawable()).getBitmap());
        }
        if (presenter != null && !backDisable && !isSaving) {
            presenter.release();
        }

        if (getIntent().getBooleanExtra("privacy", false)) { //private
            unRegisterHomeKeyDownListener();
            unregisterScreenOffListener();
        }
    }

    /**
     * Back is ignored while a refocus request is outstanding.
     */
    @Override
    public void onBackPressed() {
        if (!backDisable) {
            super.onBackPressed();
        }
    }

    /**
     * After a configuration change, the border is recomputed at the next layout whose width
     * differs, with no new refocus, and the panel width follows the new orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        L.d(TAG, "onConfigurationChanged: " + config.orientation);
        registerImageViewUpdate(false);
        updateDofPanelWidth(config.orientation);
    }

    /**
     * Finishes the activity when the screen turns off; it is registered only for private sessions.
     */
    class ScreenOffReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {//锁屏
                finish();
            }
        }
    }

    private void registerScreenOffListener() {
        screenOffReceiver = new ScreenOffReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenOffReceiver, filter);
    }

    private void unregisterScreenOffListener() {
        unregisterReceiver(screenOffReceiver);
    }

    /**
     * Finishes on any ACTION_CLOSE_SYSTEM_DIALOGS broadcast, before the reason extra is checked.
     */
    class HomeKeyDownReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                // 关闭当前页面
                finish();
                if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                    String reason = intent.getStringExtra("reason");
                    if (reason != null) {
                        if (reason.equals("homekey")) {
                            // 短按Home键
                            finish();
                        } else if (reason.equals("recentapps")) {
                            // 长按Home键
                            finish();
                        }
                    }
                }
            }
        }
    }

    private void registerHomeKeyDownListener() {
        homeKeyDownReceiver = new HomeKeyDownReceiver();
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(homeKeyDownReceiver, filter);
    }

    private void unRegisterHomeKeyDownListener() {
        unregisterReceiver(homeKeyDownReceiver);
    }

    /**
     * init data from Intent data
     */
    private void init() {

        sourceUri = getIntent().getData();
        L.d(TAG, "<initializeData> sourceUri = " + sourceUri);

        Bundle bundle = getIntent().getExtras();
        // image_path must name an existing, non-empty file; otherwise the activity exits before
        // any UI is built.
        sourceFilePath = bundle.getString("image_path");
        if (!FileUtils.existsNonEmpty(sourceFilePath)) {
            exitWithResFail();
            return;
        }
        mediaId = getIntent().getStringExtra("media_id");

        // 0 is the default value, so a focal point lying at 0 on either axis counts as absent and
        // the image centre is used instead.
        float pointx = getIntent().getFloatExtra("focal_pointx", 0);
        float pointy = getIntent().getFloatExtra("focal_pointy", 0);
        if (pointx != 0 && pointy != 0)
            preFocusPoint = new PointF(pointx, pointy);

        initUI();
    }

    /**
     * init ui related data , setup listener
     */
    private void initUI() {
        focusView = findViewById(R.id.focus_indicator_view);
        previewImageView = findViewById(R.id.preview_imageview);
        Bitmap bitmap;
        try {
            // A decoding exception and a null bitmap both end the activity with a cancel result
            // before any listener is attached.
            bitmap = BitmapUtils.safeDecode(sourceFilePath);
        } catch (Exception e) {
            e.printStackTrace();
            exitWithResFail();
            return;
        }
        if (bitmap == null) {
            exitWithResFail();
            return;
        }
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        previewImageView.setImageBitmap(bitmap);

        // Puts off setupImageBorder and the first refocus until the first layout pass, when the
        // view has a size.
        registerImageViewUpdate(true);

        // Only an ACTION_DOWN inside the drawn bitmap counts, and only if setBusy succeeds.
        // Example: a 4000x3000 image in a 1080x1920 view has top offset 555 and scale about 3.70,
        // so a tap at (540, 960) becomes (2000, 1500). Returning false leaves the event
        // unconsumed.
        previewImageView.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (imageDisplayRect.contains(event.getX(), event.getY())) {
                    // 是否还在执行refocus
                    if (setBusy("OnTouchListener", true)) {
                        hintView.setVisibility(View.GONE);
                        updateIndicator(event.getX(), event.getY());
                        performRefocus((int) ((event.getX() - xDiff) * imageScale),
                                (int) ((event.getY() - yDiff) * imageScale));
                    }
                }
            }
            return false;
        });

        // setup dof control panel
        dofControlPanel = findViewById(R.id.dof_control_panel);
        dofSeekBar = findViewById(R.id.dof_seekBar);
        dofIndicator = findViewById(R.id.seekBar_progress_text);
        hintView = findViewById(R.id.refocus_hint);

        // set dof control panel width
        updateDofPanelWidth(getResources().getConfiguration().orientation);

        // disable SeekBar until first focus done
        dofSeekBar.setEnabled(false);
        // register Event
        dofSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release, dofValue is taken from the final progress, and the refocus reuses
                // lastX and lastY, so only the depth changes.
                int progress = seekBar.getProgress();
                L.d(TAG, "onStopTrackingTouch " + progress);
                updateTextPosition(progress);
                // refocus when user stop touch the seek bar
                dofValue = (progress * PROGRESS_SACLE);
                if (dofValue == 0) // avoid refocus value is 0
                    dofValue = 1;
                if (setBusy("OnSeekBarChangeListener", true)) {
                    hintView.setVisibility(View.GONE);
                    performRefocus(lastX, lastY);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                L.d(TAG, "onStartTrackingTouch " + seekBar.getProgress());
            }

            @Override
            public void onProgressChanged(SeekBar seekBar,
                                          int progress, boolean fromUser) {
                // The label follows progress directly because progress 0..18 matches the 19
                // DOF_DATA indices.
                dofIndicator.setText(DOF_DATA[progress]);
                updateTextPosition(progress);
            }
        });
        dofSeekBar.setMax(DOF_SEEKBAR_MAX);
        // refer to DOF, narrow to int value range
        dofSeekBar.setProgress(dofValue / PROGRESS_SACLE);
        // The starting label is DOF_DATA[12], "f/2.2".
        dofIndicator.setText(DOF_DATA[(dofValue / PROGRESS_SACLE)]);

        confirmBtn = findViewById(R.id.refocus_confirm_btn);
        // Saving is allowed only when no refocus holds the busy flag.
        confirmBtn.setOnClickListener(view -> {
            if (!isBusy)
                saveFile();
        });

        cancelBtn = findViewById(R.id.refocus_cancel_btn);
        cancelBtn.setOnClickListener(view -> finish());
    }

    /**
     * Uses the image centre unless preFocusPoint is set. For a 4000x3000 image, the focus is
     * (2000, 1500), and the indicator goes to (2000 / 3.70 + 0, 1500 / 3.70 + 555) = (540, 960).
     * This must run after setupImageBorder, which sets imageScale and the offsets.
     */
    private void performFirstFocus() {
        PointF pointf = new PointF(0.5f, 0.5f);
        if (preFocusPoint != null)
            pointf.set(preFocusPoint);
        int x = (int) (pointf.x * imageWidth);
        int y = (int) (pointf.y * imageHeight);
        // double scale to window scale
        updateIndicator((x / imageScale) + xDiff, (y / imageScale) + yDiff);

        // onNext runs the refocus whatever isSuccessful holds. isBusy starts true, so the flag is
        // released first, and the following setBusy(true) claims it for performRefocus.
        presenter.initRefocusImage(context, sourceUri, sourceFilePath, imageWidth, imageHeight)
                .subscribe(new IgnoreErrorSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccessful) {
                        setBusy("performFirstFocus", false);
                        if(setBusy("performFirstFocus", true)) {
                            performRefocus(x, y);
                        }

                        grantOwnerAccess(sourceFilePath);
                    }
                });
    }

    /**
     * Records the point even when the request is skipped, so a later seek release would target it.
     * Requests stop once savePath is set or the activity is destroyed.
     */
    private void performRefocus(int x, int y) {
        lastX = x;
        lastY = y;
        L.d(TAG, "performRefocus: " + x + "*" + y);
        // 每个页面只允许处理一次refocus
        if (!TextUtils.isEmpty(savePath) || (this != null && isDestroyed())) {
            L.w(TAG, "Skip generateRefocusImage");
            return;
        }
        // Blocks back and holds off presenter release in onDestroy until the result arrives. Only
        // onNext and onError reset it, so it stays true if the request never ends.
        backDisable = true;
        // The request uses dofValue as it is at call time. On error, the busy flag is cleared
        // here; on success, it is left to onDisplayFinish.
        presenter.requestImageRefocus(x, y, dofValue).subscribe(new IgnoreErrorSubscriber<Bitmap>() {
            @Override
            public void onError(Throwable e) {
                L.w(TAG, "requestImageRefocus failed");
                backDisable = false;
                setBusy("performRefocus", false);
                checkRelease();
            }

            @Override
            public void onNext(Bitmap bitmap) {
                // success
                L.d(TAG, "requestImageRefocus bitmap != null " + (bitmap != null));
                backDisable = false;
                // The preview bitmap is replaced only when stereo images are supported.
                if (StereoImageHelper.isStereoImageSupport()) {
                    previewImageView.setImageBitmap(bitmap);
                }
                // Clears a pending hide message before scheduling the indicator to hide after
                // 200 ms.
                handler.removeMessages(MESSAGE_HIDE_FOCUS_INDICATOR);
                handler.sendEmptyMessageDelayed(MESSAGE_HIDE_FOCUS_INDICATOR, HIDE_FOCUS_INDICATOR_DELAY);

                // show Seek bar after 600ms, to dim hintView
                if (!hintShown) {
                    // The 600 ms delay lets the hint stay visible before onInitUIDone enables the
                    // controls.
                    handler.postDelayed(() -> onInitUIDone(), 600);
                    hintShown = true;
                }

                grantOwnerAccess(sourceFilePath);
                // checkRelease
                checkRelease();
            }
        });
    }

    private void saveFile() {

        // Setting savePath below also blocks any further performRefocus calls, so each activity
        // saves at most once.
        if (!FileUtils.existsNonEmpty(sourceFilePath)) { // fix file not found
            exitWithResFail();
            return;
        }

        // Private sources are recognised by the URI authority. Their result goes to the DCIM
        // lorriren folder with a timestamp; others go beside the source file.
        final boolean isPrivate = PrivacyMediaStore.AUTHORITY.equals(sourceUri.getAuthority());

        // Example: a private "/x/a.jpg" saved at time t goes to the DCIM lorriren folder, named
        // from the prefix of a, then t, then "." and the suffix.
        if(isPrivate){
            File file = new File(sourceFilePath);
            savePath = PathUtils.getDCIMLorrirenPath() + "/" + FileUtils.getPrefixName(file)
                    + System.currentTimeMillis() + "." + FileUtils.getSuffixName(file);

        }else{
            savePath = getResultFilePath();
        }


        // The dialog cannot be cancelled, so it stays up until a save callback dismisses it and
        // finishes the activity.
        progressDialog = new AmigoProgressDialog(context);
        progressDialog.setMessage(getString(R.string.saving_image));
        progressDialog.setCancelable(false);
        progressDialog.show();
        isSaving = true;

        presenter.saveRefocusResult(savePath)
                .subscribe(new IgnoreErrorSubscriber<Void>() {
                    @Override
                    public void onError(Throwable e) {
                        L.w(TAG, "saveFile failed");
                        isSaving = false;
                        checkRelease();
                        progressDialog.dismiss();
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        L.d(TAG, "saveFile onNext");
                        isSaving = false;
                        checkRelease();

                        grantOwnerAccess(sourceFilePath);
                        grantOwnerAccess(savePath);

                        // Reloads the media record by URI from the privacy model or the device
                        // media model, and takes mediaId from its localId when it is a LocalMedia.
                        Media media = null;
                        if (sourceUri != null) {
                            if (isPrivate) {
                                PrivacyModel privacyModel = PrivacyModel.getInstance();
                                media = privacyModel.loadPrivacyMediaFromUri(sourceUri);
                                if (media != null && media instanceof LocalMedia) {
                                    mediaId = String.valueOf(((LocalMedia) media).localId);
                                }
                            } else {
                                IDeviceMediaModel deviceMediaModel = BeanManager.getInstance().optDeviceMediaModel();
                                if (deviceMediaModel != null) {
                                    media = deviceMediaModel.loadMediaFromUri(sourceUri, false);
                                    if (media != null && media instanceof LocalMedia) {
                                        mediaId = String.valueOf(((LocalMedia) media).localId);
                                    }
                                }
                            }
                        }

                        // Fallback: mediaId is parsed as a cloud id. A parse or lookup failure is
                        // swallowed and leaves media null, which leads to a cancel result.
                        if (media == null) {
                            try {
                                ILibModel model = BeanManager.getInstance().optLibModel();
                                if (model != null) {
                                    long cloudId = Long.parseLong(mediaId);
                                    media = model.queryCloudMediaById(cloudId);
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }

                        //solid/util 单独拷贝exif
                        MediaStoreUtils.copyExif(sourceFilePath, savePath, false, "ep_media_id:" + mediaId, getAperture());
                        //延时置为当前系统时间
                        MediaStoreUtils.delayCreatedTime(savePath);
                        // Width and height come from the saved file through BitmapUtils.getOptions
                        // and go into the local media record.
                        if (media != null) {
                            BitmapFactory.Options opts = BitmapUtils.getOptions(savePath);
                            int width = opts.outWidth;
                            int height = opts.outHeight;

                            Presenters.insertImageToLocalMedia(RefocusActivity.this, savePath, media, width, height)

                                    .flatMap(lm -> {
                                        Observable<? extends LocalMedia> o;
                                        if (isPrivate) {
                                            PrivacyModel privacyModel = PrivacyModel.getInstance();
                                            SLibModel libModel = (SLibModel) BeanManager.getInstance().opt("session_lib_model");
                                            if (libModel != null) {
                                                libModel.updateLocalMediaState(lm.localId, 12);
                                            }

                                            o = privacyModel.encrypt(context, lm).map(r -> (PrivacyMedia) r.data);
                                        } else {
                                            o = Observable.just(lm);
                                        }

                                        return o;
                                    })
                                    .onErrorReturn(t -> null)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(lm -> {
                                        if (lm != null) {
                                            progressDialog.dismiss();
                                            ToastUtils.show(context, "已保存到：" + lm.localPath);
                                            Intent data = new Intent();
                                            // The caller receives the new media's key under
                                            // "media_key".
                                            data.putExtra("media_key", lm.getKey().toString());
                                            setResult(Activity.RESULT_OK, data);
                                            finish();
                                            L.d(TAG, "saveFile done");
                                        } else {
                                            progressDialog.dismiss();
                                            setResult(Activity.RESULT_CANCELED);
                                            finish();
                                        }
                                    });
                        } else {
                            progressDialog.dismiss();
                            setResult(Activity.RESULT_CANCELED);
                            finish();
                        }
                    }
                });
    }

    /**
     * The only message handled hides the focus indicator, passing this activity to onFocusDone as
     * the listener.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_HIDE_FOCUS_INDICATOR:
                    focusView.onFocusDone(RefocusActivity.this);
                    break;
                default:
                    break;
            }
        }
    };

    private void updateIndicator(float x, float y) {
        focusView.updatePosition(x, y);
        focusView.invalidate();
    }

    /**
     * The second argument true limits read and write permission to the file's owner. An empty path
     * is ignored.
     */
    private static void grantOwnerAccess(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        file.setReadable(true, true);
        file.setWritable(true, true);
    }

    // generate a new file path next to the source file to commit

    private String getResultFilePath() {
        File file = new File(sourceFilePath);
        // The path text before the file name is kept; the prefix, "_lorriren_", a millisecond
        // timestamp and the suffix are appended to it.
        return sourceFilePath.substring(0, sourceFilePath.length() - file.getName().length()) + FileUtils.getPrefixName(file) + "_lorriren_"
                + System.currentTimeMillis() + "." + FileUtils.getSuffixName(file);
    }

    /**
     * 当窗口大小发生改变时, 需要重新更新Focus View大小及位置
     *
     * @param doFocus 是否在GlobalLayout完成后执行聚焦操作
     */
    private void registerImageViewUpdate(final boolean doFocus) {
        previewImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (doFocus) {
                    previewImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setupImageBorder();
                    performFirstFocus();
                } else if (viewWidth != previewImageView.getWidth()) {
                    previewImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setupImageBorder();
                }
            }
        });
    }

    /**
     * Computes the rectangle of a bitmap scaled to fit and centred in the view. Example: a
     * 3000x4000 image in a 1920x1080 view gives inScale 0.75 and targetHeight 2560 > 1080, so the
     * drawn width is 810, left is 555, xDiff is 555, and imageScale is 4000 / 1080, about 3.70.
     */
    private void setupImageBorder() {
        RectF mCropRect = new RectF();
        xDiff = 0;
        yDiff = 0;
        int targetHeight;
        // calculate crop rect (related to ImageView's bitmap border)
        {
            Drawable mDrawable = previewImageView.getDrawable();
            int viewWidth = previewImageView.getWidth();
            this.viewWidth = viewWidth;
            int viewHeight = previewImageView.getHeight();
            float intrinsicWidth = mDrawable.getIntrinsicWidth();
            float intrinsicHeight = mDrawable.getIntrinsicHeight();
            float inScale = intrinsicWidth / intrinsicHeight;
            targetHeight = (int) (viewWidth / inScale);
            if (targetHeight > viewHeight) {
                int mBitmapWidth = (int) (viewHeight * inScale);
                int left = (viewWidth - mBitmapWidth) / 2;
                mCropRect.set(left, 0, mBitmapWidth + left, viewHeight);
                if (targetHeight != viewHeight) {
                    xDiff = left;// 因为长宽不匹配，导致居中，该偏差需要记录下来
                }
            } else {
                int mBitmapHeight = targetHeight;
                int top = (viewHeight - mBitmapHeight) / 2;
                mCropRect.set(0, top, viewWidth, mBitmapHeight + top);
                if (targetHeight != viewHeight) {
                    yDiff = top;
                }
            }
        }
        // Scale is taken from heights. The aspect ratio is kept, so the width ratio matches it up
        // to integer rounding.
        imageScale = imageHeight / mCropRect.height();
        L.d(TAG, String.format("setupFocusBounds targetHeight=" +
                "%s, mCropRect=%s", targetHeight, mCropRect));
        imageDisplayRect.set(mCropRect);
        focusView.setBorder(mCropRect);
    }

    /**
     * Refuses a claim only when already busy and busy is requested. Every release, and every claim
     * made while free, succeeds and returns true.
     */
    private boolean setBusy(String from, boolean busy) {
        boolean ret = false;
        if (isBusy && busy) {
            L.d(TAG, "BUSY  now!");
        } else {
            L.d(TAG, from + " set BUSY=" + busy);
            isBusy = busy;
            ret = true;
        }
        return ret;
    }

    /**
     * Run once, after the first refocus result, to enable cancel, confirm, the seek bar and the
     * aperture label.
     */
    private void onInitUIDone() {
        hintView.setText(R.string.refocus_hint);
        cancelBtn.setEnabled(true);
        confirmBtn.setEnabled(true);
        dofSeekBar.setEnabled(true);
        dofIndicator.setVisibility(View.VISIBLE);
    }

    private void showDofControl() {
        if (dofControlPanel.getVisibility() != View.VISIBLE) {
            dofControlPanel.setVisibility(View.VISIBLE);
            ToastUtils.dismiss(context);
        }
    }

    /**
     * Places the label along the track. Example: a 900 px seek bar with a 36 dp icon at density 3
     * (108 px) and progress 12 gives (792 * 12) / 18 = 528 px.
     */
    private void updateTextPosition(int progress) {
        int length = dofSeekBar.getWidth();
        ViewGroup.LayoutParams params = dofIndicator.getLayoutParams();
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) params;
        linearParams.leftMargin = ((length - ViewUtils.dp2px(context, SEEKBAR_ICON_WIDTH)) * progress) / DOF_SEEKBAR_MAX;

        L.d(TAG, "onStopTrackingTouch dofIndicator marginLeft = " + linearParams.leftMargin);
        dofIndicator.setLayoutParams(linearParams);
    }

    private void updateDofPanelWidth(int orientation) {
        if (dofControlPanel != null) {
            // set dof control panel width
            ViewGroup.LayoutParams params = dofControlPanel.getLayoutParams();
            if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
                params.width = (int) (getResources().getDimension(R.dimen.dof_panel_width_h));
            } else {
                params.width = (int) (getResources().getDimension(R.dimen.dof_panel_width_v));
            }
            dofControlPanel.setLayoutParams(params);
            if (dofSeekBar != null) {
                // Posted so the label is placed after the seek bar has been laid out at its new
                // width.
                dofSeekBar.post(() -> updateTextPosition(dofValue / PROGRESS_SACLE));
            }
        }
    }

    /**
     * Returns the number after the slash for the current dofValue, for example "2.2" for dofValue
     * 24, or null if the label has no slash.
     */
    final String getAperture() {
        String ap = DOF_DATA[dofValue / PROGRESS_SACLE];
        String[] sArr = ap.split("/");
        return sArr.length > 1 ? sArr[1] : null;
    }

    /**
     * Shows the missing-file toast, sets a cancel result and finishes.
     */
    private void exitWithResFail() {
        ToastUtils.shortShow(this, R.string.refocus_file_not_exist);
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Releases the presenter only once the activity is destroyed, so callbacks that finish after
     * onDestroy skipped the release still free it. Exceptions from release are caught and logged.
     */
    final void checkRelease() {
        if (this != null && isDestroyed()) {
            try {
                presenter.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
