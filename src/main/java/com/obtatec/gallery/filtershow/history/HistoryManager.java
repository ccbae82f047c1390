package com.obtatec.gallery.filtershow.history;

import android.widget.ImageButton;

import com.obtatec.gallery.filtershow.pipeline.ImagePreset;

import java.util.ArrayList;

/**
 * The presets of an edit session, oldest first, and the position of the one in use. Adding a
 * preset drops the ones that could have been redone.
 */
public class HistoryManager {
    private final ArrayList<ImagePreset> mHistory = new ArrayList<>();
    private int mCurrentPresetPosition = -1;
    private ImageButton mUndoButton;
    private ImageButton mRedoButton;

    public void setMenuItems(ImageButton undoButton, ImageButton redoButton) {
        mUndoButton = undoButton;
        mRedoButton = redoButton;
        updateMenuItems();
    }

    public void addHistoryItem(ImagePreset preset) {
        while (mHistory.size() > mCurrentPresetPosition + 1) {
            mHistory.remove(mHistory.size() - 1);
        }
        mHistory.add(new ImagePreset(preset));
        mCurrentPresetPosition = mHistory.size() - 1;
        updateMenuItems();
    }

    public ImagePreset getItem(int position) {
        return mHistory.get(position);
    }

    public int getCurrentPosition() {
        return mCurrentPresetPosition;
    }

    public boolean canUndo() {
        return mCurrentPresetPosition > 0;
    }

    public boolean canRedo() {
        return mCurrentPresetPosition < mHistory.size() - 1;
    }

    /**
     * Steps back one preset if it can; returns the position now in use.
     */
    public int undo() {
        if (canUndo()) {
            mCurrentPresetPosition--;
        }
        updateMenuItems();
        return mCurrentPresetPosition;
    }

    public int redo() {
        if (canRedo()) {
            mCurrentPresetPosition++;
        }
        updateMenuItems();
        return mCurrentPresetPosition;
    }

    private void updateMenuItems() {
        if (mUndoButton != null) {
            mUndoButton.setEnabled(canUndo());
        }
        if (mRedoButton != null) {
            mRedoButton.setEnabled(canRedo());
        }
    }
}
