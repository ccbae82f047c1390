/*
 * Lists the entries of one category and renders each as a centred TextView, with the entry's label
 * and an icon above it. add() links each entry back to this adapter so that a thumbnail finished
 * later can trigger a redraw. The category number is only stored and returned.
 */
package com.obtatec.gallery.filtershow.category;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * The actions of one category (0 beauty shot, 1 fx, 2 editor, 3 enhance), each shown as its
 * label under its thumbnail or icon.
 */
public class CategoryAdapter extends ArrayAdapter<Action> {
    private int mCategory;

    public CategoryAdapter(Context context) {
        super(context, 0);
    }

    @Override
    public void add(Action action) {
        super.add(action);
        // Gives the entry this adapter, so Action.setImageFrame can call notifyDataSetChanged once
        // its thumbnail is ready.
        action.setAdapter(this);
    }

    public void setCategory(int category) {
        mCategory = category;
    }

    public int getCategory() {
        return mCategory;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A passed-in TextView is reused; any other view type is replaced by a new one.
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : new TextView(getContext());
        Action action = getItem(position);
        view.setText(action.getName());
        view.setGravity(Gravity.CENTER);
        // This is 8 dp in pixels: at density 2 the padding is 16 px.
        int pad = (int) (8 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        Drawable icon = null;
        // A rendered thumbnail wins over the overlay. Resource id 0 means no overlay, so such an
        // entry shows its text only.
        if (action.getImage() != null) {
            icon = new BitmapDrawable(getContext().getResources(), action.getImage());
        } else if (action.getOverlayResId() != 0) {
            icon = getContext().getResources().getDrawable(action.getOverlayResId(), null);
        }
        view.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        return view;
    }
}
