/*
 * Builds four fixed lists of filter templates, one per editor category, and hands them out through
 * plain getters. getManager creates the single instance on first use, so the constructor fills the
 * lists only once per process. The order of the add calls is the order of the entries in each
 * list. The getters return the live lists rather than copies, so a caller that adds or removes an
 * entry changes that list for every later caller.
 */
package com.obtatec.gallery.filtershow.filters;

import lorriren.component.editor.R;

import java.util.ArrayList;

/**
 * The filters each category of the editor offers. The lists hold templates: the editor adds
 * copies of them to its preset.
 */
public class FiltersManager {
    /**
     * Null until the first getManager call; nothing shown ever clears it, so the lists live as
     * long as the class.
     */
    private static FiltersManager sInstance;

    private final ArrayList<FilterRepresentation> mBeautyShots = new ArrayList<>();
    private final ArrayList<FilterRepresentation> mFxs = new ArrayList<>();
    private final ArrayList<FilterRepresentation> mEditors = new ArrayList<>();
    private final ArrayList<FilterRepresentation> mEnhances = new ArrayList<>();

    /**
     * Synchronized so that two threads making the first call at once cannot each build a manager
     * and end up holding different lists.
     */
    public static synchronized FiltersManager getManager() {
        if (sInstance == null) {
            sInstance = new FiltersManager();
        }
        return sInstance;
    }

    private FiltersManager() {
        // The same editor id is shared by both beauty entries and by every enhance entry below,
        // while the fx and rotate/mirror entries get their own ids.
        int basic = R.id.basicEditor;
        // Both beauty entries pass the same trailing numbers, 0, 100 and 50.
        mBeautyShots.add(new FilterBasicRepresentation(FilterBasicRepresentation.BRIGHTEN_SKIN,
                R.string.brighten_skin, R.drawable.filtershow_beauty_brightskin, basic, 0, 100, 50));
        mBeautyShots.add(new FilterBasicRepresentation(FilterBasicRepresentation.SOFTEN_SKIN,
                R.string.soften_skin, R.drawable.filtershow_beauty_softenskin, basic, 0, 100, 50));

        int fx = R.id.editorParametric;
        // Every fx entry passes 0 as its second argument and its own new 20-value array, so no two
        // entries share an array.
        mFxs.add(new FilterFxRepresentation(R.string.ffx_vintage, 0, fx, new float[]{
                0.39f, 0.77f, 0.19f, 0, 10, 0.35f, 0.69f, 0.17f, 0, 5, 0.27f, 0.53f, 0.13f, 0, 0, 0, 0, 0, 1, 0}));
        mFxs.add(new FilterFxRepresentation(R.string.ffx_instant, 0, fx, new float[]{
                1.1f, 0.05f, 0, 0, 10, 0, 1.05f, 0.05f, 0, 5, 0, 0, 0.85f, 0, 20, 0, 0, 0, 1, 0}));
        mFxs.add(new FilterFxRepresentation(R.string.ffx_bleach, 0, fx, new float[]{
                0.6f, 0.3f, 0.1f, 0, 40, 0.2f, 0.7f, 0.1f, 0, 40, 0.2f, 0.3f, 0.5f, 0, 40, 0, 0, 0, 1, 0}));
        mFxs.add(new FilterFxRepresentation(R.string.ffx_blue_crush, 0, fx, new float[]{
                0.8f, 0, 0, 0, -10, 0, 0.9f, 0, 0, 0, 0, 0, 1.2f, 0, 20, 0, 0, 0, 1, 0}));
        mFxs.add(new FilterFxRepresentation(R.string.ffx_bw_contrast, 0, fx, new float[]{
                0.45f, 0.9f, 0.15f, 0, -96, 0.45f, 0.9f, 0.15f, 0, -96, 0.45f, 0.9f, 0.15f, 0, -96, 0, 0, 0, 1, 0}));
        mFxs.add(new FilterFxRepresentation(R.string.ffx_punch, 0, fx, new float[]{
                1.4f, -0.2f, 0, 0, -25, -0.1f, 1.4f, -0.1f, 0, -25, 0, -0.2f, 1.4f, 0, -25, 0, 0, 0, 1, 0}));
        mFxs.add(new FilterFxRepresentation(R.string.ffx_x_process, 0, fx, new float[]{
                1.2f, 0, 0, 0, -10, 0, 1.1f, 0, 0, 10, 0, 0, 0.7f, 0, 30, 0, 0, 0, 1, 0}));
        mFxs.add(new FilterFxRepresentation(R.string.ffx_washout, 0, fx, new float[]{
                0.7f, 0, 0, 0, 60, 0, 0.7f, 0, 0, 60, 0, 0, 0.7f, 0, 60, 0, 0, 0, 1, 0}));
        mFxs.add(new FilterFxRepresentation(R.string.ffx_washout_color, 0, fx, new float[]{
                0.8f, 0.1f, 0, 0, 40, 0, 0.7f, 0.1f, 0, 50, 0.1f, 0, 0.6f, 0, 70, 0, 0, 0, 1, 0}));

        // Rotate and mirror share this id and, unlike the other entries, take no trailing numbers.
        int direct = R.id.editorDirect;
        mEditors.add(new FilterEditorRotateRepresentation(R.string.rotate,
                R.drawable.filtershow_editor_rotate, direct));
        mEditors.add(new FilterEditorMirrorRepresentation(R.string.mirror,
                R.drawable.filtershow_editor_flip, direct));

        // Among the enhance entries, only hue passes -180 and 180, only vignette passes a non-zero
        // last number, and BW and negative pass 0 for all three trailing numbers.
        mEnhances.add(new FilterBasicRepresentation(FilterBasicRepresentation.EXPOSURE,
                R.string.exposure, R.drawable.filtershow_enhance_exposure, basic, -100, 100, 0));
        mEnhances.add(new FilterBasicRepresentation(FilterBasicRepresentation.CONTRAST,
                R.string.contrast, R.drawable.filtershow_enhance_contrast, basic, -100, 100, 0));
        mEnhances.add(new FilterBasicRepresentation(FilterBasicRepresentation.SATURATION,
                R.string.saturation, R.drawable.filtershow_enhance_saturation, basic, -100, 100, 0));
        mEnhances.add(new FilterBasicRepresentation(FilterBasicRepresentation.HUE,
                R.string.hue, R.drawable.filtershow_enhance_hue, basic, -180, 180, 0));
        mEnhances.add(new FilterBasicRepresentation(FilterBasicRepresentation.VIGNETTE,
                R.string.vignette, R.drawable.filtershow_enhance_vignette, basic, -100, 100, 50));
        mEnhances.add(new FilterBasicRepresentation(FilterBasicRepresentation.BW,
                R.string.bwfilter, R.drawable.filtershow_enhance_bwfilter, basic, 0, 0, 0));
        mEnhances.add(new FilterBasicRepresentation(FilterBasicRepresentation.NEGATIVE,
                R.string.negative, R.drawable.filtershow_enhance_negative, basic, 0, 0, 0));
    }

    /**
     * This and the other three getters return the list itself, so changes made through it last for
     * the rest of the process.
     */
    public ArrayList<FilterRepresentation> getBeautyShots() {
        return mBeautyShots;
    }

    public ArrayList<FilterRepresentation> getFxs() {
        return mFxs;
    }

    public ArrayList<FilterRepresentation> getEditors() {
        return mEditors;
    }

    public ArrayList<FilterRepresentation> getEnhances() {
        return mEnhances;
    }
}
