package lorriren.presentation.widget;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * A view holder whose item view is inflated from a layout into the given parent (not attached).
 */
public class AbsLayoutIdRecyclerViewHolder extends RecyclerView.ViewHolder {

    public AbsLayoutIdRecyclerViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }
}
