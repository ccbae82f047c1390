/*
 * Opens the image given as the intent's data in a drawing view, lets the user pick a tool, colour
 * and brush size, and saves the drawn result as a new image. Tool, colour and size choices go to
 * the shared PaintManager singleton and to the view, and each choice is mirrored in the selected
 * state of the buttons. Loading and saving run in AsyncTasks behind a progress dialog, and the
 * running task is kept so that onDestroy can cancel it. After every change the view calls back
 * onDrawingChanged, which updates the undo, redo and save buttons and the scroll bar. A successful
 * save ends the screen with RESULT_OK and the new image's URI.
 */
package com.obtatec.gallery.plugin.tuYa.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.obtatec.gallery.core.common.GalleryUtils;
import com.obtatec.gallery.core.dialog.AmigoIndeterminateProgressDialog;
import com.obtatec.gallery.filtershow.cache.ImageLoader;
import com.obtatec.gallery.filtershow.tools.SaveImage;
import com.obtatec.gallery.plugin.tuYa.ui.TuYaScrollBarView;
import com.obtatec.gallery.plugin.tuYa.ui.TuYaView;

import lorriren.component.editor.R;

import java.io.File;

/**
 * The doodle screen (action "action_nextgen_tuya" on an image): draws lines, shapes, arrows and
 * mosaic on the image and saves the result as a new image, whose URI it returns.
 */
public class TuYaActivity extends Activity implements View.OnClickListener,
        TuYaView.OnDrawingChangeListener {
    /**
     * Tool button ids; the id itself is what the view receives as its drawing id.
     */
    private static final int[] TOOL_IDS = {R.id.tuya_id_pathline, R.id.tuya_id_circle,
            R.id.tuya_id_rectangle, R.id.tuya_id_arrow, R.id.tuya_id_mosaic};
    /**
     * Colour button ids, matched by index to COLORS.
     */
    private static final int[] COLOR_IDS = {R.id.tuya_id_paint_color_red,
            R.id.tuya_id_paint_color_yellow, R.id.tuya_id_paint_color_green,
            R.id.tuya_id_paint_color_blue, R.id.tuya_id_paint_color_while};
    /**
     * Colour resource ids in the same order as COLOR_IDS; selectColor resolves them to ARGB
     * values.
     */
    private static final int[] COLORS = {R.color.tu_ya_col_paint_color_red,
            R.color.tu_ya_col_paint_color_yellow, R.color.tu_ya_col_paint_color_green,
            R.color.tu_ya_col_paint_color_blue, R.color.tu_ya_col_paint_color_while};
    private static final int[] SIZE_IDS = {R.id.tuya_id_paint_size_1, R.id.tuya_id_paint_size_2,
            R.id.tuya_id_paint_size_3};
    /** Brush widths in dp for the three sizes. */
    private static final int[] SIZES_DP = {3, 6, 10};
    /**
     * Mosaic brush width in dp, converted to pixels once in onCreate.
     */
    private static final int MOSAIC_SIZE_DP = 24;
    /**
     * Scroll bar height in dp; its pixel height is also the numerator of the scale handed to the
     * bar.
     */
    private static final int SCROLL_BAR_HEIGHT_DP = 64;

    private TuYaView mTuYaView;
    private TuYaScrollBarView mScrollBarView;
    private View mUndo;
    private View mRedo;
    private View mSave;
    private Uri mImageUri;
    private AmigoIndeterminateProgressDialog mProgress;
    /**
     * The load or save task in flight, or null; each task's onPostExecute clears it.
     */
    private AsyncTask<?, ?, ?> mTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tu_ya_main_layout);
        mTuYaView = findViewById(R.id.tuya_id_content);
        mTuYaView.setOnDrawingChangeListener(this);
        mUndo = findViewById(R.id.tuya_id_undo);
        mRedo = findViewById(R.id.tuya_id_redo);
        mSave = findViewById(R.id.tuya_id_save_image);
        int[] listened = {R.id.tuya_id_undo, R.id.tuya_id_redo, R.id.tuya_id_save_image,
                R.id.tuya_id_drop_image};
        for (int id : listened) {
            findViewById(id).setOnClickListener(this);
        }
        // Every tool, colour and size button shares this one click handler, which tells them apart
        // by id.
        for (int[] ids : new int[][]{TOOL_IDS, COLOR_IDS, SIZE_IDS}) {
            for (int id : ids) {
                findViewById(id).setOnClickListener(this);
            }
        }
        // Pixel values here are dp times density, e.g. 64 dp at density 2.0 gives a 128 px high
        // scroll bar.
        float density = getResources().getDisplayMetrics().density;
        mScrollBarView = new TuYaScrollBarView(this);
        ((ViewGroup) findViewById(R.id.tuya_id_head)).addView(mScrollBarView,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        (int) (SCROLL_BAR_HEIGHT_DP * density)));
        PaintManager paints = PaintManager.getInstance();
        paints.setMosaicSize(MOSAIC_SIZE_DP * density);
        // Default choices are the free line, the first colour and the middle one of the three
        // sizes.
        selectTool(R.id.tuya_id_pathline);
        selectColor(0);
        selectSize(1);
        // Puts the buttons in their empty state before any image is there: with nothing to undo,
        // undo, redo and save start disabled.
        onDrawingChanged(mTuYaView);

        mImageUri = getIntent().getData();
        // Without a URI there is nothing to load, so the screen shows the failure toast and
        // closes.
        if (mImageUri == null) {
            loadFailed();
            return;
        }
        mProgress = new AmigoIndeterminateProgressDialog(this);
        mProgress.setMessage(R.string.tuya_st_msg_loading);
        mProgress.show();
        mTask = new LoadTask().execute(mImageUri);
    }

    @Override
    protected void onDestroy() {
        if (mTask != null) {
            // cancel(false) lets a running background step finish, but AsyncTask then skips
            // onPostExecute, so a late load or save result does not touch the destroyed screen.
            mTask.cancel(false);
        }
        if (mProgress != null) {
            mProgress.dismiss();
        }
        super.onDestroy();
    }

    public TuYaView getTuYaView() {
        return mTuYaView;
    }

    @Override
    public void onClick(View v) {
        // An id found in none of the tables below does nothing.
        int id = v.getId();
        if (id == R.id.tuya_id_undo) {
            mTuYaView.undo();
        } else if (id == R.id.tuya_id_redo) {
            mTuYaView.redo();
        } else if (id == R.id.tuya_id_save_image) {
            save();
        } else if (id == R.id.tuya_id_drop_image) {
            onBackPressed();
        } else {
            for (int i = 0; i < COLOR_IDS.length; i++) {
                if (id == COLOR_IDS[i]) {
                    selectColor(i);
                }
            }
            for (int i = 0; i < SIZE_IDS.length; i++) {
                if (id == SIZE_IDS[i]) {
                    selectSize(i);
                }
            }
            for (int toolId : TOOL_IDS) {
                if (id == toolId) {
                    selectTool(toolId);
                }
            }
        }
    }

    /**
     * The button id doubles as the view's drawing id; only the matching tool button ends up
     * selected.
     */
    private void selectTool(int toolId) {
        mTuYaView.setDrawingId(toolId);
        for (int id : TOOL_IDS) {
            findViewById(id).setSelected(id == toolId);
        }
    }

    private void selectColor(int index) {
        PaintManager.getInstance().setPaintColor(ContextCompat.getColor(this, COLORS[index]));
        for (int i = 0; i < COLOR_IDS.length; i++) {
            findViewById(COLOR_IDS[i]).setSelected(i == index);
        }
    }

    private void selectSize(int index) {
        // Width in pixels from the dp table, e.g. index 1 is 6 dp, which at density 3.0 gives 18.
        PaintManager.getInstance().setPaintSize(SIZES_DP[index] * getResources().getDisplayMetrics().density);
        for (int i = 0; i < SIZE_IDS.length; i++) {
            findViewById(SIZE_IDS[i]).setSelected(i == index);
        }
    }

    @Override
    public void onDrawingChanged(TuYaView view) {
        mUndo.setEnabled(view.canUndo());
        mRedo.setEnabled(view.canRedo());
        // Save is enabled only while at least one drawing is kept; drawings that sit only on the
        // redo list do not count.
        mSave.setEnabled(view.canUndo());
        Bitmap bitmap = view.getOriginalBitmap();
        // Before the image is loaded and laid out the show rectangle is empty, so the bar is
        // updated only once there is something to map.
        if (bitmap != null && view.getShowRectF().width() > 0) {
            // The scale maps image pixels to bar pixels by height, e.g. a 128 px bar over a 1920
            // px high image gives about 0.067.
            mScrollBarView.setContentData(view,
                    (float) mScrollBarView.getLayoutParams().height / bitmap.getHeight());
        }
    }

    /**
     * With drawings on the image, asks whether to save them first.
     */
    @Override
    public void onBackPressed() {
        // Same test as the save button: only drawings that undo could remove count as unsaved
        // work.
        if (!mTuYaView.canUndo()) {
            finish();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.tuya_st_msg_save)
                .setMessage(R.string.tuya_st_msg_save_content)
                .setPositiveButton(R.string.tuya_st_save_image, (dialog, which) -> save())
                .setNegativeButton(R.string.tuya_st_drop_image, (dialog, which) -> finish())
                .show();
    }

    private void save() {
        // Nothing to save before the load has finished.
        if (mTuYaView.getOriginalBitmap() == null) {
            return;
        }
        File dir = SaveImage.getSaveDirectory(this, mImageUri);
        // When the utility reports no room in the save directory, the method returns without
        // starting a task; a null directory skips the check.
        if (dir != null && GalleryUtils.isNoSpaceToSave(dir.getAbsolutePath(), this)) {
            return;
        }
        mProgress = new AmigoIndeterminateProgressDialog(this);
        mProgress.setMessage(R.string.saving_image);
        mProgress.show();
        // The result bitmap is composed here on the UI thread, so the background task only writes
        // the file.
        mTask = new SaveTask(mTuYaView.getResultBitmap()).execute();
    }

    private void loadFailed() {
        Toast.makeText(this, R.string.tuya_st_msg_load_fail, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Loads the image turned upright by its metadata orientation, with mSize passed as the size
     * bound.
     */
    private class LoadTask extends AsyncTask<Uri, Void, Bitmap> {
        private final int mSize;

        LoadTask() {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // The longer screen side, e.g. 1920 on a 1080 by 1920 display.
            mSize = Math.max(metrics.widthPixels, metrics.heightPixels);
        }

        @Override
        protected Bitmap doInBackground(Uri... uris) {
            try {
                int orientation = ImageLoader.getMetadataOrientation(TuYaActivity.this, uris[0]);
                return ImageLoader.loadOrientedConstrainedBitmap(uris[0], TuYaActivity.this,
                        mSize, orientation, null);
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            mProgress.dismiss();
            mTask = null;
            if (bitmap == null) {
                loadFailed();
                return;
            }
            // Setting the bitmap also clears the undo history and builds the mosaic image; the
            // explicit callback then refreshes the buttons and the scroll bar.
            mTuYaView.setOriginalBitmap(bitmap);
            onDrawingChanged(mTuYaView);
        }
    }

    private class SaveTask extends AsyncTask<Void, Void, Uri> {
        private final Bitmap mResult;

        SaveTask(Bitmap result) {
            mResult = result;
        }

        @Override
        protected Uri doInBackground(Void... params) {
            try {
                File file = SaveImage.getNewFile(TuYaActivity.this, mImageUri);
                // Returns the saved image's URI, or null, which onPostExecute reports as a save
                // failure.
                return SaveImage.saveBitmap(TuYaActivity.this, mResult, file, 90);
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Uri uri) {
            mProgress.dismiss();
            mTask = null;
            // On failure the screen stays open with the drawings intact, so the user can try
            // again.
            if (uri == null) {
                Toast.makeText(TuYaActivity.this, R.string.tuya_st_msg_failed_to_save,
                        Toast.LENGTH_SHORT).show();
                return;
            }
            // The caller receives the new image's URI as the result data.
            setResult(RESULT_OK, new Intent().setData(uri));
            finish();
        }
    }
}
