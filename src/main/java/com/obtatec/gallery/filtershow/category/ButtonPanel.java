/*
 * Lets the user pick one of four categories and lists its entries. The button index is the panel
 * number, which the activity stores and getAdapter maps to that category's adapter. Each showPanel
 * call marks only the matching button as selected, clears the container and builds a fresh view
 * per entry. Tapping an entry plays the touch animation and then opens the entry's representation.
 * Creating the view replays the activity's current panel, so the choice carries over when the
 * fragment is rebuilt.
 */
package com.obtatec.gallery.filtershow.category;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obtatec.gallery.filtershow.FilterShowActivity;
import com.obtatec.gallery.filtershow.filters.FilterRepresentation;

import lorriren.component.editor.R;

/**
 * The main bottom panel: the four category buttons and the entries of the chosen category;
 * tapping an entry opens its editor.
 */
public class ButtonPanel extends Fragment {
    private final View[] mButtons = new View[4];
    private LinearLayout mCategoryContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View main = inflater.inflate(R.layout.filtershow_button_panel, container, false);
        mButtons[0] = main.findViewById(R.id.beautyShotButton);
        mButtons[1] = main.findViewById(R.id.fxButton);
        mButtons[2] = main.findViewById(R.id.editorButton);
        mButtons[3] = main.findViewById(R.id.enhanceButton);
        mCategoryContainer = main.findViewById(R.id.category_panel_container);
        for (int i = 0; i < mButtons.length; i++) {
            // Copied into a final local so that each lambda captures its own index.
            final int panel = i;
            mButtons[i].setOnClickListener(v -> showPanel(panel));
        }
        showPanel(((FilterShowActivity) getActivity()).getCurrentPanel());
        return main;
    }

    public void showPanel(int panel) {
        FilterShowActivity activity = (FilterShowActivity) getActivity();
        activity.setCurrentPanel(panel);
        for (int i = 0; i < mButtons.length; i++) {
            mButtons[i].setSelected(i == panel);
        }
        CategoryAdapter adapter = getAdapter(activity, panel);
        // The container is cleared before the null check, so an unknown panel leaves an empty
        // strip with no button selected.
        mCategoryContainer.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final FilterRepresentation representation = adapter.getItem(i).getRepresentation();
            // A null convertView makes the adapter build a new TextView for every entry, because
            // the container holds the views directly.
            View item = adapter.getView(i, null, mCategoryContainer);
            item.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    activity.startTouchAnimation(v, event.getX(), event.getY());
                }
                // Returning false leaves the event unconsumed, so the click listener below still
                // fires.
                return false;
            });
            item.setOnClickListener(v -> activity.showRepresentation(representation));
            mCategoryContainer.addView(item);
        }
    }

    static CategoryAdapter getAdapter(FilterShowActivity activity, int panel) {
        switch (panel) {
            case 0:
                return activity.getCategoryBeautyShotAdapter();
            case 1:
                return activity.getCategoryFxAdapter();
            case 2:
                return activity.getCategoryEditorAdapter();
            case 3:
                return activity.getCategoryEnhanceAdapter();
            // Any other number, such as -1 or 4, gives no adapter.
            default:
                return null;
        }
    }
}
