package com.obtatec.gallery.filtershow.pipeline;

import android.graphics.Bitmap;

import com.obtatec.gallery.filtershow.filters.FilterRepresentation;

import java.util.ArrayList;

/**
 * The ordered list of edit steps applied to the original image.
 */
public class ImagePreset {
    private final ArrayList<FilterRepresentation> mFilters = new ArrayList<>();

    public ImagePreset() {
    }

    /**
     * A deep copy: the steps are copied, so changing one preset leaves the other alone.
     */
    public ImagePreset(ImagePreset source) {
        if (source != null) {
            for (FilterRepresentation representation : source.mFilters) {
                mFilters.add(representation.copy());
            }
        }
    }

    /**
     * The step of the same kind (serialization name) as the given one, or null.
     */
    public FilterRepresentation getRepresentation(FilterRepresentation filterRepresentation) {
        for (FilterRepresentation representation : mFilters) {
            if (representation.getSerializationName()
                    .equals(filterRepresentation.getSerializationName())) {
                return representation;
            }
        }
        return null;
    }

    /**
     * A single-instance step replaces the step of its kind in place; others are appended.
     */
    public void addFilter(FilterRepresentation representation) {
        if (representation.allowsSingleInstanceOnly()) {
            for (int i = 0; i < mFilters.size(); i++) {
                if (mFilters.get(i).getSerializationName()
                        .equals(representation.getSerializationName())) {
                    mFilters.set(i, representation);
                    return;
                }
            }
        }
        mFilters.add(representation);
    }

    public void removeFilter(FilterRepresentation representation) {
        mFilters.remove(representation);
    }

    public int getFilterCount() {
        return mFilters.size();
    }

    public boolean hasModifications() {
        for (FilterRepresentation representation : mFilters) {
            if (!representation.isNil()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs every step over the bitmap in order; the input is not changed.
     */
    public Bitmap apply(Bitmap bitmap) {
        Bitmap result = bitmap;
        for (FilterRepresentation representation : mFilters) {
            result = representation.apply(result);
        }
        return result;
    }
}
