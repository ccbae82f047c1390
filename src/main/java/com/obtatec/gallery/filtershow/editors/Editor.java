package com.obtatec.gallery.filtershow.editors;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.obtatec.gallery.filtershow.filters.FilterBasicRepresentation;
import com.obtatec.gallery.filtershow.filters.FilterRepresentation;
import com.obtatec.gallery.filtershow.imageshow.ImageShow;
import com.obtatec.gallery.filtershow.imageshow.MasterImage;

/**
 * Shows the image while one filter is being adjusted and keeps that filter (the local
 * representation, the one in the master image's preset) in step with its controls.
 */
public class Editor implements SeekBar.OnSeekBarChangeListener {
    private final int mID;
    private ImageShow mImageShow;
    private FilterRepresentation mLocalRepresentation;
    private SeekBar mSeekBar;

    public Editor(int id) {
        mID = id;
    }

    public int getID() {
        return mID;
    }

    public void createEditor(Context context, FrameLayout frameLayout) {
        if (mImageShow == null) {
            mImageShow = new ImageShow(context);
        }
    }

    public View getTopLevelView() {
        return mImageShow;
    }

    public void attach() {
        mImageShow.attach();
        reflectCurrentFilter();
    }

    public void detach() {
        if (mImageShow != null) {
            mImageShow.detach();
        }
        if (mSeekBar != null) {
            mSeekBar.setOnSeekBarChangeListener(null);
        }
        mSeekBar = null;
    }

    public FilterRepresentation getLocalRepresentation() {
        if (mLocalRepresentation == null) {
            mLocalRepresentation = MasterImage.getImage().getCurrentFilterRepresentation();
        }
        return mLocalRepresentation;
    }

    /**
     * Records the preset, with the local representation as it now is, as a history step.
     */
    public void commitLocalRepresentation() {
        MasterImage master = MasterImage.getImage();
        master.setPreset(master.getPreset(), true);
    }

    /**
     * Takes the master image's current filter as the local one and shows its value.
     */
    public void reflectCurrentFilter() {
        mLocalRepresentation = MasterImage.getImage().getCurrentFilterRepresentation();
        updateSeekBar();
    }

    /**
     * A filter with a value is adjusted with the seek bar; the bar is hidden otherwise.
     */
    public void setSeekBar(SeekBar seekBar) {
        mSeekBar = seekBar;
        mSeekBar.setOnSeekBarChangeListener(this);
        updateSeekBar();
    }

    private void updateSeekBar() {
        if (mSeekBar == null) {
            return;
        }
        FilterRepresentation rep = getLocalRepresentation();
        if (rep instanceof FilterBasicRepresentation && ((FilterBasicRepresentation) rep).hasParameter()) {
            FilterBasicRepresentation basic = (FilterBasicRepresentation) rep;
            mSeekBar.setVisibility(View.VISIBLE);
            mSeekBar.setMax(basic.getMaximum() - basic.getMinimum());
            mSeekBar.setProgress(basic.getValue() - basic.getMinimum());
        } else {
            mSeekBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        FilterRepresentation rep = getLocalRepresentation();
        if (fromUser && rep instanceof FilterBasicRepresentation) {
            FilterBasicRepresentation basic = (FilterBasicRepresentation) rep;
            basic.setValue(basic.getMinimum() + progress);
            MasterImage.getImage().updatePresets();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        commitLocalRepresentation();
    }
}
