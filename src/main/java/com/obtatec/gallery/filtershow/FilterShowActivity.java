/*
 * Runs a single-image editing screen backed by a bound ProcessingService. onCreate only binds the
 * service and shows a splash layout; the real UI is built when updateUIAfterServiceStarted is
 * called, which also starts loading the image. The image comes from the intent's data or, if there
 * is none, from a picker. LoadBitmapTask fills the shared MasterImage singleton with a
 * screen-sized bitmap and an empty preset, then LoadHighresBitmapTask adds a larger bitmap when
 * memory allows. Filter choices from the category adapters are merged into the MasterImage preset,
 * and the bottom panel switches between a main button level and a per-editor child level. Saving
 * hands the preset and high-res bitmap to the service, and completeSaveImage reports the outcome
 * and closes the screen.
 */
package com.obtatec.gallery.filtershow;

import lorrotia.app.AmigoAlertDialog;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obtatec.gallery.core.common.GalleryUtils;
import com.obtatec.gallery.core.dialog.AmigoIndeterminateProgressDialog;
import com.obtatec.gallery.filtershow.cache.ImageLoader;
import com.obtatec.gallery.filtershow.category.Action;
import com.obtatec.gallery.filtershow.category.ButtonPanel;
import com.obtatec.gallery.filtershow.category.CategoryAdapter;
import com.obtatec.gallery.filtershow.category.CategorySelected;
import com.obtatec.gallery.filtershow.editors.Editor;
import com.obtatec.gallery.filtershow.editors.EditorPanel;
import com.obtatec.gallery.filtershow.filters.FilterEditorMirrorRepresentation;
import com.obtatec.gallery.filtershow.filters.FilterEditorRotateRepresentation;
import com.obtatec.gallery.filtershow.filters.FilterFxRepresentation;
import com.obtatec.gallery.filtershow.filters.FilterRepresentation;
import com.obtatec.gallery.filtershow.filters.FiltersManager;
import com.obtatec.gallery.filtershow.history.HistoryManager;
import com.obtatec.gallery.filtershow.imageshow.ImageShow;
import com.obtatec.gallery.filtershow.imageshow.MasterImage;
import com.obtatec.gallery.filtershow.imageshow.Spline;
import com.obtatec.gallery.filtershow.pipeline.CachingPipeline;
import com.obtatec.gallery.filtershow.pipeline.ImagePreset;
import com.obtatec.gallery.filtershow.pipeline.ProcessingService;
import com.obtatec.gallery.filtershow.tools.SaveImage;

import lorriren.component.editor.R;
import lorriren.util.analytics.YouJuUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class FilterShowActivity extends FragmentActivity implements View.OnClickListener {
    private static final String TAG = "EPG_FilterShowActivity";
    /**
     * Threshold in bytes for Runtime.maxMemory: 128 * 2^20 = 134,217,728, i.e. 128 MiB.
     */
    private static final long LIMIT_SUPPORTS_HIGHRES = 128 * (1 << 20);
    /**
     * Bottom panel shows the category buttons (main) or a single editor's controls (child);
     * mCurrentLevel holds which.
     */
    private static final int LEVEL_MAIN = 1;
    private static final int LEVEL_CHILD = 2;

    /**
     * What mHandler handles: SHOW is posted with a 500 ms delay by startLoadBitmap, and HIDE runs
     * stopLoadingIndicator.
     */
    public static final int MSG_SHOW_LOADING = 1;
    public static final int MSG_HIDE_LOADING = 2;

    /**
     * The MasterImage singleton for this session, assigned in setupMasterImage; null until then,
     * and onBackPressed relies on that.
     */
    MasterImage mMasterImage = null;
    private ImageShow mDefaultImageShow = null;

    private TextView mDropButton = null;
    private TextView mCurrButton;
    private TextView mSaveButton = null;

    private LoadBitmapTask mLoadBitmapTask;
    private AmigoIndeterminateProgressDialog mLoadingDialog;
    /**
     * Held only weakly: if the dialog has been collected, showSavingProgress builds a new one and
     * hideSavingProgress has nothing to dismiss.
     */
    private WeakReference<AmigoIndeterminateProgressDialog> mSavingProgressDialog;
    /**
     * Owns the editor views inside the editor container and shows one by editor id; configured in
     * setupEditors.
     */
    private EditorPlaceHolder mEditorPlaceHolder = new EditorPlaceHolder();
    private Editor mCurrentEditor = null;

    private Uri mImageUri = null;

    private CategoryAdapter mCategoryBeautyShotAdapter = null;
    private CategoryAdapter mCategoryFxAdapter = null;
    private CategoryAdapter mCategoryEditorAdapter = null;
    private CategoryAdapter mCategoryEnhanceAdapter = null;
    private View mActionBar;

    private static final int SELECT_PICTURE = 1;

    /**
     * Index into BUTTON_RES, set from outside through setCurrentPanel; loadEditorPanel reads it,
     * so it must stay within 0..3.
     */
    private int mCurrentPanel = 0;
    private int mCurrentLevel = LEVEL_MAIN;
    /**
     * Title strings for the child-level header, in the same order as the category numbers 0..3
     * given to the four adapters in the fill methods.
     */
    private static final int[] BUTTON_RES = {
            R.string.button_beautyshot,
            R.string.button_fx, R.string.button_editor,
            R.string.button_enhance};
    private ProcessingService mBoundService;
    /**
     * Set to true as soon as bindService is called, whatever that call returns; doUnbindService
     * uses it to avoid unbinding twice.
     */
    private boolean mIsBound = false;
    private Handler mHandler;
    /**
     * Starts true and only tracks the last start or stop request, not whether a dialog was ever
     * shown.
     */
    private boolean mLoadingVisible = true;

    /**
     * Bridges the service lifecycle to this activity; mBoundService stays null until
     * onServiceConnected runs.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder baseBinder) {
            mBoundService = ((ProcessingService.LocalBinder) baseBinder).getService();
            // With no save running, earlier activities held by the service are dropped and this
            // one is registered as the current client. During a save this activity is only queued;
            // onSavingJobFinished performs the registration afterwards.
            if (!mBoundService.isSaving()) {
                mBoundService.destroyWaitingActivity();
                mBoundService.destroyLastActivity();
                mBoundService.setFiltershowActivity(FilterShowActivity.this);
                mBoundService.onClientConnected();
            } else {
                // queue this activity until the running save finishes
                mBoundService.setWaitingQueue(FilterShowActivity.this);
            }
        }

        public void onServiceDisconnected(ComponentName className) {
            // saveImage, onSavingJobFinished and LoadBitmapTask.onPostExecute dereference
            // mBoundService directly, so they expect a live connection; only LoadHighresBitmapTask
            // checks for null.
            mBoundService = null;
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        // Binding starts before any layout is set, so the splash screen is what shows while the
        // service connects.
        super.onCreate(bundle);
        doBindService();
        setContentView(R.layout.filtershow_splashscreen);
        GalleryUtils.fullLayout(this, R.id.filtershow_splash);
        // The callback returns false, so the Handler's own handleMessage is also given each
        // message after this switch.
        mHandler = new Handler(msg -> {
            switch (msg.what) {
                case MSG_SHOW_LOADING:
                    startLoadingIndicator();
                    break;
                case MSG_HIDE_LOADING:
                    stopLoadingIndicator();
                    break;
            }
            return false;
        });
    }

    private void doBindService() {
        // BIND_AUTO_CREATE creates the service if it isn't running; the binding lasts until
        // doUnbindService.
        Intent intent = new Intent(this, ProcessingService.class);
        bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    /**
     * Order matters here. The MasterImage must exist before loadXML wires the history buttons.
     * loadXML must run before setupEditors and processIntent, which need the inflated container
     * and mDefaultImageShow (startLoadBitmap does nothing while that is null). The adapters are
     * filled before the button panel that displays them.
     */
    public void updateUIAfterServiceStarted() {
        setupMasterImage();
        setDefaultValues();
        loadXML();
        setupEditors();
        fillCategories();
        loadButtonPanel();
        processIntent();
    }

    private void setupMasterImage() {
        // MasterImage.reset runs before getImage so this session starts from a fresh instance with
        // its own history.
        HistoryManager historyManager = new HistoryManager();
        // reset instance (used for a new session)
        MasterImage.reset();
        mMasterImage = MasterImage.getImage();
        mMasterImage.setHistoryManager(historyManager);

        mMasterImage.setActivity(this);
        long maxMemory = Runtime.getRuntime().maxMemory();
        // Strictly greater: with a 256 MiB heap high-res is enabled, but with exactly 128 MiB it
        // is not, and LoadHighresBitmapTask then skips the large bitmap.
        if (maxMemory > LIMIT_SUPPORTS_HIGHRES) {
            mMasterImage.setSupportsHighRes(true);
        } else {
            mMasterImage.setSupportsHighRes(false);
        }
    }

    /**
     * Sets the static curve handle drawable and line width used by Spline; the width is 3 dp
     * converted to whole pixels.
     */
    private void setDefaultValues() {
        Resources resources = getResources();
        Drawable drawable = resources.getDrawable(R.drawable.camera_crop);

        int handleSize = (int) resources.getDimension(R.dimen.crop_indicator_size);
        Spline.setCurveHandle(drawable, handleSize);

        TypedValue value = new TypedValue();
        value.data = 3; // 3 dp by default
        // applyDimension multiplies by the density: 3 dp at density 2.0 gives 6.0 px, and at 1.5
        // it gives 4.5, which the int cast below truncates to 4.
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.data,
                resources.getDisplayMetrics());
        Spline.setCurveWidth((int) radius);
    }

    private void loadXML() {
        // Replaces the splash layout with the editing layout; every view lookup in this class
        // depends on this call.
        setContentView(R.layout.filtershow_activity);
        GalleryUtils.fullLayout(this, R.id.mainView);
        LinearLayout subView = findViewById(R.id.subView);
        // Pads the content below the status bar, whose height GalleryUtils supplies, because
        // fullLayout lets the layout extend under it.
        subView.setPadding(0, GalleryUtils.sStatusBarHeight, 0, 0);
        mDefaultImageShow = subView.findViewById(R.id.defaultImageShow);
        mActionBar = subView.findViewById(R.id.filtershow_action_bar);
        mCurrButton = subView.findViewById(R.id.current_button_name);
        mDropButton = findViewById(R.id.filtershow_drop);
        mSaveButton = findViewById(R.id.filtershow_save);
        ImageButton undo = findViewById(R.id.filtershow_undoButton);
        ImageButton redo = findViewById(R.id.filtershow_redoButton);
        ColorStateList csl = getResources().getColorStateList(R.color.filtershow_enable_tint_color);
        undo.setImageTintList(csl);
        redo.setImageTintList(csl);
        undo.setOnClickListener(this);
        redo.setOnClickListener(this);
        mDropButton.setOnClickListener(this);
        mSaveButton.setOnClickListener(this);
        // Gives the history manager the undo and redo buttons, which it can enable or disable; the
        // tint list shows that state.
        mMasterImage.getHistory().setMenuItems(undo, redo);
        mDefaultImageShow.attach();
    }

    private void setupEditors() {
        mEditorPlaceHolder.setContainer((FrameLayout) findViewById(R.id.editorContainer));
        mEditorPlaceHolder.addEditors();
        mEditorPlaceHolder.setDefaultImageShow(mDefaultImageShow);
        mEditorPlaceHolder.hide();
    }

    private void fillCategories() {
        fillBeautyShot();
        fillFxs();
        fillEditors();
        fillEnhances();
    }

    /**
     * The four fill methods follow one pattern. Each clears any previous adapter, builds a new one
     * with an Action per FilterRepresentation from FiltersManager, and tags it with its category
     * number (0 beauty, 1 fx, 2 editor, 3 enhance), the same order as BUTTON_RES.
     */
    private void fillBeautyShot() {
        FiltersManager filtersManager = FiltersManager.getManager();
        ArrayList<FilterRepresentation> filtersRepresentations = filtersManager.getBeautyShots();

        if (mCategoryBeautyShotAdapter != null) {
            // Clears the previous adapter's items before it is replaced, which matters only when
            // the categories are filled a second time.
            mCategoryBeautyShotAdapter.clear();
        }
        mCategoryBeautyShotAdapter = new CategoryAdapter(this);

        for (FilterRepresentation representation : filtersRepresentations) {
            Action action = new Action(this, representation);
            mCategoryBeautyShotAdapter.add(action);
        }
        mCategoryBeautyShotAdapter.setCategory(0);
    }

    private void fillFxs() {
        FiltersManager filtersManager = FiltersManager.getManager();
        ArrayList<FilterRepresentation> filtersRepresentations = filtersManager.getFxs();

        if (mCategoryFxAdapter != null) {
            mCategoryFxAdapter.clear();
        }
        mCategoryFxAdapter = new CategoryAdapter(this);

        for (FilterRepresentation representation : filtersRepresentations) {
            Action action = new Action(this, representation);
            mCategoryFxAdapter.add(action);
        }
        mCategoryFxAdapter.setCategory(1);
    }

    private void fillEditors() {
        FiltersManager filtersManager = FiltersManager.getManager();
        ArrayList<FilterRepresentation> filtersRepresentations = filtersManager.getEditors();

        if (mCategoryEditorAdapter != null) {
            mCategoryEditorAdapter.clear();
        }
        mCategoryEditorAdapter = new CategoryAdapter(this);

        for (FilterRepresentation representation : filtersRepresentations) {
            Action action = new Action(this, representation);
            mCategoryEditorAdapter.add(action);
        }
        mCategoryEditorAdapter.setCategory(2);
    }

    private void fillEnhances() {
        FiltersManager filtersManager = FiltersManager.getManager();
        ArrayList<FilterRepresentation> filtersRepresentations = filtersManager.getEnhances();
        if (mCategoryEnhanceAdapter != null) {
            mCategoryEnhanceAdapter.clear();
        }
        mCategoryEnhanceAdapter = new CategoryAdapter(this);
        for (FilterRepresentation representation : filtersRepresentations) {
            Action action = new Action(this, representation);
            mCategoryEnhanceAdapter.add(action);
        }
        mCategoryEnhanceAdapter.setCategory(3);
    }

    private void loadButtonPanel() {
        // With no bottom container in the layout this returns early, leaving mCurrentLevel and the
        // action bar unchanged.
        if (findViewById(R.id.bottom_panel_container) == null) {
            return;
        }
        // Add buttons...
        mActionBar.setVisibility(View.VISIBLE);
        mCurrButton.setVisibility(View.GONE);
        int oldState = mCurrentLevel;
        mCurrentLevel = LEVEL_MAIN;

        ButtonPanel buttonFragment = new ButtonPanel();

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // Uses the tag "ButtonPanel", the same tag loadEditorPanel gives the EditorPanel;
        // onBackPressed finds whichever panel is showing by this tag.
        ft.replace(R.id.bottom_panel_container,
                buttonFragment, "ButtonPanel");
        // Allowing state loss lets the swap commit even after the activity state has been saved,
        // for example when called from an async callback.
        ft.commitAllowingStateLoss();

    }

    /**
     * Only the first switch from the main level hides the action bar and shows the category title
     * from BUTTON_RES[mCurrentPanel]; switching between editors at the child level only replaces
     * the fragment.
     */
    private void loadEditorPanel(Editor currentEditor) {
        if (mCurrentLevel == LEVEL_MAIN) {
            mActionBar.setVisibility(View.GONE);
            mCurrButton.setVisibility(View.VISIBLE);
            mCurrButton.setText(BUTTON_RES[mCurrentPanel]);
            mCurrentLevel = LEVEL_CHILD;
        }

        int id = currentEditor.getID();

        EditorPanel editorPanel = new EditorPanel();
        editorPanel.setEditor(id);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        ft.replace(R.id.bottom_panel_container,
                editorPanel,
                "ButtonPanel");
        ft.commitAllowingStateLoss();
    }

    private void processIntent() {
        Intent intent = getIntent();
        // A URI already set, for example by onActivityResult, takes precedence over the launching
        // intent's data.
        if (mImageUri == null) {
            mImageUri = intent.getData();
        }

        Uri loadUri = mImageUri;
        if (loadUri != null) {
            startLoadBitmap(loadUri);
        } else {
            // With no image to edit, the user is asked to pick one; onActivityResult continues the
            // load.
            pickImage();
        }
    }

    /**
     * Launches a picker through a custom action rather than the standard GET_CONTENT. If no
     * activity handles it, the failure is only logged and the screen stays without an image.
     */
    private void pickImage() {
        try {
            Intent intent = new Intent();
            intent.setType("image/*");
            // External image selection mode
            intent.setAction("com.obtatec.gallery.intent.action.GET_CONTENT");
            startActivityForResult(intent, SELECT_PICTURE);
        } catch (ActivityNotFoundException e) {
            Log.d(TAG, "select image , activity not found");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent returnIntent) {
        // Any non-OK result finishes the activity, whatever the request code; an OK result for
        // another request code is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_PICTURE) {
                mImageUri = returnIntent.getData();
                startLoadBitmap(mImageUri);
            }
        } else {
            finish();
        }
    }

    /**
     * Hides the image view until loading ends, and asks for the loading dialog 500 ms later;
     * onDestroy removes that message if it is still pending. Nothing happens while
     * mDefaultImageShow is null.
     */
    private void startLoadBitmap(Uri uri) {
        if (mDefaultImageShow != null) {
            mDefaultImageShow.setVisibility(View.INVISIBLE);
            mHandler.sendEmptyMessageDelayed(MSG_SHOW_LOADING, 500);
            mLoadBitmapTask = new LoadBitmapTask();
            mLoadBitmapTask.execute(uri);
        }
    }

    private void startLoadingIndicator() {
        // The dialog is created once and reused on later loads.
        if (mLoadingDialog == null) {
            mLoadingDialog = new AmigoIndeterminateProgressDialog(this);
            mLoadingDialog.setMessage(R.string.tuya_st_msg_loading);
        }
        mLoadingDialog.show();
        mLoadingVisible = true;
    }

    /**
     * Public so other classes can hide the loading dialog; the flag is cleared even when no dialog
     * was ever created.
     */
    public void stopLoadingIndicator() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        mLoadingVisible = false;
    }

    public boolean isLoadingVisible() {
        return mLoadingVisible;
    }

    public CategoryAdapter getCategoryBeautyShotAdapter() {
        return mCategoryBeautyShotAdapter;
    }

    public CategoryAdapter getCategoryFxAdapter() {
        return mCategoryFxAdapter;
    }

    public CategoryAdapter getCategoryEditorAdapter() {
        return mCategoryEditorAdapter;
    }

    public CategoryAdapter getCategoryEnhanceAdapter() {
        return mCategoryEnhanceAdapter;
    }

    public Editor getEditor(int editorID) {
        return mEditorPlaceHolder.getEditor(editorID);
    }

    public void setCurrentPanel(int currentPanel) {
        mCurrentPanel = currentPanel;
    }

    public int getCurrentPanel() {
        return mCurrentPanel;
    }

    public ProcessingService getProcessingService() {
        return mBoundService;
    }

    /**
     * Needs mCurrentEditor to be set whenever representation is non-null. The editor's local
     * representation is rotated or mirrored in place, the new look is announced, and only then is
     * it committed, so the commit carries the changed orientation. With no local representation
     * nothing happens.
     */
    public void onlyChangeEditorDirection(FilterRepresentation representation) {
        if (representation != null) {
            FilterRepresentation localRep = mCurrentEditor.getLocalRepresentation();
            if (localRep == null) {
                return;
            }
            if (localRep instanceof FilterEditorRotateRepresentation) {
                ((FilterEditorRotateRepresentation) localRep).rotateCW();
            }
            if (localRep instanceof FilterEditorMirrorRepresentation) {
                ((FilterEditorMirrorRepresentation) localRep).cycle();
            }
            MasterImage.getImage().onNewLook(representation);
            mCurrentEditor.commitLocalRepresentation();

            mMasterImage.resetEditorImages(true);
        }
    }

    /**
     * Unlike useFilterRepresentation, this adds a copy of the representation straight to the live
     * preset instead of a copied preset. The copy becomes current, the editor reflects it, and the
     * presets and editor images are refreshed.
     */
    public void onlyChangeFxParameter(FilterRepresentation representation) {
        if (representation != null) {
            MasterImage.getImage().onNewLook(representation);
            ImagePreset preset = MasterImage.getImage().getPreset();
            FilterRepresentation filterRepresentation = representation.copy();
            preset.addFilter(filterRepresentation);
            MasterImage.getImage().setCurrentFilterRepresentation(filterRepresentation);
            mCurrentEditor.reflectCurrentFilter();
            MasterImage.getImage().updatePresets();
            MasterImage.getImage().resetEditorImages(false);
        }
    }

    /**
     * The representation is merged into the preset before the editor for its editor id is shown.
     * The previous editor is detached first, and the bottom panel then switches to that editor's
     * controls.
     */
    public void showRepresentation(FilterRepresentation representation) {
        if (representation != null) {
            useFilterRepresentation(representation);

            if (mCurrentEditor != null) {
                mCurrentEditor.detach();
            }

            mCurrentEditor = mEditorPlaceHolder.showEditor(this, representation.getEditorId());
            loadEditorPanel(mCurrentEditor);
        }
    }

    /**
     * Builds a new preset from a copy of the current one and installs it, so the previous preset
     * object is left as it was. Cases: an unknown filter is added as a copy, rotated or mirrored
     * one step. A known filter that allows several instances is reused. A known single-instance
     * filter is stepped if it is rotate or mirror, reused if equal, and otherwise replaced. So a
     * first rotate tap adds one clockwise turn, and a second tap on a single-instance rotate turns
     * the existing one again.
     */
    private void useFilterRepresentation(FilterRepresentation filterRepresentation) {
        if (filterRepresentation != null) {
            // onNewLook is called only for fx, rotate and mirror representations.
            if (filterRepresentation instanceof FilterFxRepresentation
                    || filterRepresentation instanceof FilterEditorRotateRepresentation
                    || filterRepresentation instanceof FilterEditorMirrorRepresentation) {
                MasterImage.getImage().onNewLook(filterRepresentation);
            }

            ImagePreset oldPreset = MasterImage.getImage().getPreset();

            ImagePreset copy = new ImagePreset(oldPreset);

            // Looks up the copied preset's own representation that matches the given one; null
            // means the preset has none yet.
            FilterRepresentation knownRepresentation = copy.getRepresentation(filterRepresentation);

            FilterRepresentation currentRepresentation = null;

            if (knownRepresentation == null) {
                currentRepresentation = filterRepresentation.copy();
                if (currentRepresentation instanceof FilterEditorRotateRepresentation) {
                    ((FilterEditorRotateRepresentation) currentRepresentation).rotateCW();
                }
                if (currentRepresentation instanceof FilterEditorMirrorRepresentation) {
                    ((FilterEditorMirrorRepresentation) currentRepresentation).cycle();
                }
                copy.addFilter(currentRepresentation);

            } else if (!filterRepresentation.allowsSingleInstanceOnly()) {
                currentRepresentation = knownRepresentation;

            } else {
                if (knownRepresentation instanceof FilterEditorRotateRepresentation) {
                    currentRepresentation = knownRepresentation;
                    ((FilterEditorRotateRepresentation) knownRepresentation).rotateCW();

                } else if (knownRepresentation instanceof FilterEditorMirrorRepresentation) {
                    ((FilterEditorMirrorRepresentation) knownRepresentation).cycle();
                    currentRepresentation = knownRepresentation;

                } else if (knownRepresentation.equals(filterRepresentation)) {
                    currentRepresentation = knownRepresentation;

                } else {
                    copy.removeFilter(knownRepresentation);
                    currentRepresentation = filterRepresentation.copy();
                    copy.addFilter(currentRepresentation);
                }
            }

            MasterImage.getImage().setPreset(copy, true);
            // The chosen representation, whether new, reused or a replacement, becomes the current
            // one for the editor shown next.
            MasterImage.getImage().setCurrentFilterRepresentation(currentRepresentation);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        YouJuUtils.youjuEvent(this, getString(R.string.youju_photopage_beautify));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Teardown order: dismiss the save dialog, drop a pending loading message so no dialog is
        // created after destruction, then close any loading dialog.
        hideSavingProgress();
        mHandler.removeMessages(MSG_SHOW_LOADING);
        stopLoadingIndicator();
        if (mLoadBitmapTask != null) {
            // cancel(false) does not interrupt a running load; AsyncTask then calls onCancelled
            // instead of onPostExecute when the work ends.
            mLoadBitmapTask.cancel(false);
            mLoadBitmapTask = null;
        }

        doUnbindService();

        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.filtershow_drop) {
            finish();
        } else if (id == R.id.filtershow_undoButton) {
            // Undo: the history manager returns the position to go back to, MasterImage applies
            // that history entry, and the panel returns to the main level before the image view is
            // redrawn. Redo below does the same but stays at the current level.
            HistoryManager adapter = mMasterImage.getHistory();
            int position = adapter.undo();
            mMasterImage.onHistoryItemClick(position);
            backToMain();
            invalidateDefaultImageShow();
        } else if (id == R.id.filtershow_redoButton) {
            HistoryManager adapter = mMasterImage.getHistory();
            int position = adapter.redo();
            mMasterImage.onHistoryItemClick(position);
            invalidateDefaultImageShow();
        } else if (id == R.id.filtershow_save) {
            saveImage();
        }
    }

    @Override
    public void onBackPressed() {
        // While mMasterImage is null (UI not built yet) back presses are ignored.
        if (mMasterImage != null) {
            if (mCurrentLevel == LEVEL_MAIN) {
                // At the main level, unsaved changes open a dialog offering save-and-exit or exit
                // without saving; with no changes the screen closes at once.
                if (MasterImage.getImage().hasModifications()) {
                    AmigoAlertDialog.Builder dialog = new AmigoAlertDialog.Builder(this);

                    dialog.setTitle(R.string.quit_edit);
                    dialog.setMessage(R.string.unsaved);
                    dialog.setPositiveButton(R.string.save_and_exit,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    saveImage();
                                }
                            });
                    dialog.setNegativeButton(R.string.exit,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    done();
                                }
                            });
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                    dialog.show();
                } else {
                    done();
                }
            } else {
                // At the child level, back cancels the editor's current filter through the panel
                // under the shared tag and returns to the main level.
                FragmentManager fm = getSupportFragmentManager();
                Fragment frag = fm.findFragmentByTag("ButtonPanel");
                cancelCurrentFilter(frag);
            }
        }
    }

    private void doUnbindService() {
        if (mIsBound) {
            unbindService(mConnection);
            mIsBound = false;
        }
        // Cleared even when no binding was recorded, so later null checks see no service.
        mBoundService = null;
    }

    /**
     * Does nothing at the main level. Otherwise it detaches the editor, restores the category
     * panel, hides the editor views and clears the current filter representation.
     */
    public void backToMain() {
        if (mCurrentLevel != LEVEL_MAIN) {
            if (mCurrentEditor != null) {
                mCurrentEditor.detach();
            }
            loadButtonPanel();
            showDefaultImageView();
        }
    }

    private void showDefaultImageView() {
        mEditorPlaceHolder.hide();
        mDefaultImageShow.setVisibility(View.VISIBLE);
        MasterImage.getImage().setCurrentFilterRepresentation(null);
    }

    public void invalidateDefaultImageShow() {
        mDefaultImageShow.invalidate();
    }

    /**
     * Exits without saving: dismisses any save dialog and cancels a pending load before finishing.
     */
    private void done() {
        hideSavingProgress();
        if (mLoadBitmapTask != null) {
            mLoadBitmapTask.cancel(false);
            mLoadBitmapTask = null;
        }
        finish();
    }

    private void cancelCurrentFilter(Fragment frag) {
        // Only an EditorPanel can cancel; if the tagged fragment is the ButtonPanel or missing,
        // back does nothing here.
        if (frag instanceof EditorPanel) {
            EditorPanel editorPanel = (EditorPanel) frag;
            editorPanel.cancelCurrentFilter();
            backToMain();
        }
    }

    public void enableSave(boolean enable) {
        if (mSaveButton != null) {
            mSaveButton.setEnabled(enable);
        }
    }

    /**
     * With no modifications, saving just exits. Otherwise the free space of the save directory is
     * checked; a null directory skips the check and the save goes ahead. When space is short this
     * method does nothing else.
     */
    private void saveImage() {
        if (MasterImage.getImage().hasModifications()) {
            boolean noSpace = false;
            File saveDirectory = SaveImage.getSaveDirectory(this, mImageUri);
            if (saveDirectory != null) {
                noSpace = GalleryUtils.isNoSpaceToSave(saveDirectory.getAbsolutePath(), this);
            }
            if (!noSpace) {
                showSavingProgress();
                // Rendering is stopped before the save request, which carries the image URI, the
                // current preset and the original high-res bitmap.
                mBoundService.stopRenderingTask();
                mBoundService.handleSaveRequest(mImageUri, MasterImage.getImage().getPreset(),
                        MasterImage.getImage().getOriginalHighresBitmap(), 90);
            }
        } else {
            done();
        }
    }

    private void showSavingProgress() {
        AmigoIndeterminateProgressDialog progress;
        // Reuses the existing dialog while the weak reference still holds it.
        if (mSavingProgressDialog != null) {
            progress
                    = mSavingProgressDialog.get();
            if (progress != null) {
                progress.show();
                return;
            }
        }
        String progressText = getString(R.string.saving_image);
        progress = new AmigoIndeterminateProgressDialog(this);
        progress.setMessage(progressText);
        progress.show();
        mSavingProgressDialog =
                new WeakReference<>(progress);
    }

    private void hideSavingProgress() {
        if (mSavingProgressDialog != null) {
            AmigoIndeterminateProgressDialog progress
                    = mSavingProgressDialog.get();
            if (progress != null) {
                progress.dismiss();
            }
        }
    }

    /**
     * Sets RESULT_OK even when the save failed and saveUri is null. The toast reports failure or
     * shows the saved path, and finish is skipped if the activity is already finishing or
     * destroyed.
     */
    public void completeSaveImage(Uri saveUri, String path) {
        setResult(RESULT_OK, (new Intent()).setData(saveUri));
        hideSavingProgress();
        if  (saveUri == null) {
            Toast.makeText(this, R.string.saving_image_fail, Toast.LENGTH_SHORT).show();
        } else {
            String text = getString(R.string.filtershow_save_complete) + path;
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        }
        if (!isFinishing() && !isDestroyed()) {
            finish();
        }
    }

    public void onSavingJobFinished() {
        // Registers this activity with the service after it was queued during another save, as
        // onServiceConnected does when no save is running.
        mBoundService.setFiltershowActivity(this);
        mBoundService.onClientConnected();
    }

    /**
     * The constructor runs on the UI thread, so the target size (the longer screen side) and the
     * MasterImage are captured before the background work starts.
     */
    private class LoadBitmapTask extends AsyncTask<Uri, Boolean, Boolean> {
        int mBitmapSize;
        MasterImage masterImage = null;

        public LoadBitmapTask() {
            mBitmapSize = getScreenImageSize();
            masterImage = MasterImage.getImage();
        }

        @Override
        protected Boolean doInBackground(Uri... params) {
            try {
                // Any Throwable, including an OutOfMemoryError while decoding, is turned into a
                // false result, which onPostExecute reports as an unloadable image.
                if (!masterImage.loadBitmap(params[0], mBitmapSize)) {
                    return false;
                }
                return true;
            } catch (Throwable e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            try {
                if (isCancelled()) {
                    return;
                }
                if (!result) {
                    cannotLoadImage();
                    return;
                }
                // If RenderScript was torn down during the load, the method returns quietly and
                // the image view stays invisible.
                if (CachingPipeline.getRenderScriptContext() == null) {
                    Log.v(TAG, "RenderScript context destroyed during load");
                    return;
                }
                mDefaultImageShow.setVisibility(View.VISIBLE);
                Bitmap largeBitmap = MasterImage.getImage().getOriginalLargeBitmap();
                // Shares the screen-sized original with the service once the load has succeeded.
                mBoundService.setOriginalLargeBitmap(largeBitmap);

                mCategoryFxAdapter.notifyDataSetChanged();
                // The task reference is cleared, so a later onDestroy or done has nothing to
                // cancel.
                mLoadBitmapTask = null;

                loadActions();

                // Starts from an empty preset before the presets are updated and the editor images
                // reset with the loaded bitmap.
                setDefaultPreset();

                masterImage.updatePresets();
                masterImage.resetEditorImages(true);

                // The high-res load starts only after the screen-sized image is ready, so the
                // first render does not wait for it.
                LoadHighresBitmapTask highresTask = new LoadHighresBitmapTask();
                highresTask.execute();
                super.onPostExecute(result);
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Loads a high-res copy with a requested size of 1280, using MasterImage's orientation, and
     * records the bounds the loader fills in. When high-res is unsupported nothing is loaded, but
     * the result is still true.
     */
    private class LoadHighresBitmapTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                MasterImage master = MasterImage.getImage();
                if (master.supportsHighRes()) {
                    final int highresPreviewSize = 1280;
                    Rect originalBounds = new Rect();
                    Bitmap originalHighresBitmap
                            = ImageLoader.loadOrientedHighresBitmap(
                            mImageUri, master.getActivity(),
                            highresPreviewSize, master.getOrientation(), originalBounds);
                    master.setOriginalBounds(originalBounds);
                    master.setOriginalHighresBitmap(originalHighresBitmap);

                    ProcessingService service = mBoundService;
                    if (service != null) {
                        // Turns on the service's high-res pipeline only if the service is still
                        // bound.
                        service.turnOnHighresPipeline();
                    }
                }
                return true;
            } catch (Throwable e) {
                e.printStackTrace();
                return false;
            }
        }
        @Override
        protected void onPostExecute(Boolean result) {
            try {
                // Refreshes the presets so they pick up the high-res bitmap; this also runs when
                // the load failed or was skipped.
                MasterImage.getImage().updatePresets();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private void cannotLoadImage() {
        Toast.makeText(this, R.string.cannot_load_image, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Gives each fx action with no overlay resource a square frame w by w, the fx item width in
     * pixels; actions that have an overlay keep their frame.
     */
    private void loadActions() {
        Resources res = getResources();
        int w = res.getDimensionPixelSize(R.dimen.category_panel_fx_item_width);
        int h = w;

        int count = mCategoryFxAdapter.getCount();
        for (int i = 0; i < count; i++) {
            Action action = mCategoryFxAdapter.getItem(i);
            if (action.getOverlayResId() == 0) {
                action.setImageFrame(new Rect(0, 0, w, h));
            }
        }
    }

    private void setDefaultPreset() {
        ImagePreset preset = new ImagePreset();
        mMasterImage.setPreset(preset, true);
    }

    public Handler getHandler() {
        return mHandler;
    }

    /**
     * Screen coordinates of the last touch recorded by startTouchAnimation. hintTouchPoint turns
     * them into coordinates relative to a view: a touch at screen (300, 800) and a view at (100,
     * 700) give (200, 100).
     */
    public Point mHintTouchPoint = new Point();
    public Point hintTouchPoint(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int offsetX = mHintTouchPoint.x - location[0];
        int offsetY = mHintTouchPoint.y - location[1];
        Point point = new Point(offsetX, offsetY);
        return point;
    }

    /**
     * touchX and touchY are relative to view. The indicator is centred on the touch in its
     * parent's coordinates. Example: view at (100, 500), parent at (0, 400), touch (50, 30) and a
     * 40x40 hint give translation (100 + 30, 100 + 10) = (130, 110). It then grows to double size
     * while fading out.
     */
    public void startTouchAnimation(View view, float touchX, float touchY) {
        final CategorySelected hint = findViewById(R.id.categorySelectedIndicator);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        mHintTouchPoint.x = (int) (location[0] + touchX);
        mHintTouchPoint.y = (int) (location[1] + touchY);

        int[] hintOffset = new int[2];
        ((View) hint.getParent()).getLocationOnScreen(hintOffset);
        int hintCenterX = (int) (touchX - hint.getWidth() / 2.0f);
        int hintCenterY = (int) (touchY - hint.getHeight() / 2.0f);
        hint.setTranslationX(location[0] - hintOffset[0] + hintCenterX);
        hint.setTranslationY(location[1] - hintOffset[1] + hintCenterY);
        hint.setVisibility(View.VISIBLE);
        hint.animate().scaleX(2).scaleY(2).alpha(0)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Resets visibility, scale and alpha so the next animation starts from the
                        // same state.
                        hint.setVisibility(View.INVISIBLE);
                        hint.setScaleX(1.0f);
                        hint.setScaleY(1.0f);
                        hint.setAlpha(1.0f);
                    }
                });
    }

    /**
     * The longer screen side in pixels; a 1080x2340 display gives 2340, the size requested from
     * MasterImage.loadBitmap.
     */
    private int getScreenImageSize() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(outMetrics);
        return Math.max(outMetrics.heightPixels, outMetrics.widthPixels);
    }
}
