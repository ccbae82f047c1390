/*
 * Builds the controls for the editor chosen by setEditor, then keeps or rolls back the edits made
 * while it was open. setEditor must run before the view is made, because it records the history
 * position to return to. Cancel undoes history steps back to that position and reloads it in the
 * master image; apply leaves the steps in place. Rotation and mirror editors get a button that
 * repeats their step, and the fx editor lists every fx entry so another look can be tried.
 */
package com.obtatec.gallery.filtershow.editors;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obtatec.gallery.filtershow.FilterShowActivity;
import com.obtatec.gallery.filtershow.category.CategoryAdapter;
import com.obtatec.gallery.filtershow.filters.FilterEditorMirrorRepresentation;
import com.obtatec.gallery.filtershow.filters.FilterEditorRotateRepresentation;
import com.obtatec.gallery.filtershow.filters.FilterFxRepresentation;
import com.obtatec.gallery.filtershow.filters.FilterRepresentation;
import com.obtatec.gallery.filtershow.history.HistoryManager;
import com.obtatec.gallery.filtershow.imageshow.MasterImage;

import lorriren.component.editor.R;

/**
 * The bottom panel while one editor is open: its controls, cancel (back to the image as it was
 * before the editor opened) and apply.
 */
public class EditorPanel extends Fragment {
    private int mEditorID;
    /**
     * This is the history position to return to on cancel: one before the position current when
     * setEditor ran.
     */
    private int mStartPosition;

    public void setEditor(int editorID) {
        mEditorID = editorID;
        // the editor's first step is already in the history when the panel is made
        mStartPosition = MasterImage.getImage().getHistory().getCurrentPosition() - 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FilterShowActivity activity = (FilterShowActivity) getActivity();
        View main = inflater.inflate(R.layout.filtershow_editor_panel, container, false);
        Editor editor = activity.getEditor(mEditorID);
        // A missing editor leaves local null, so no seek bar is wired and no extra controls are
        // added.
        FilterRepresentation local = editor == null ? null : editor.getLocalRepresentation();
        LinearLayout controls = main.findViewById(R.id.control_area);
        if (editor != null) {
            editor.setSeekBar((SeekBar) main.findViewById(R.id.seekBar));
        }
        if (local instanceof FilterEditorRotateRepresentation
                || local instanceof FilterEditorMirrorRepresentation) {
            TextView again = new TextView(activity);
            // The button's label is the filter's own text resource. Each tap asks the activity to
            // turn or flip the image once more.
            again.setText(local.getTextId());
            again.setOnClickListener(v -> activity.onlyChangeEditorDirection(local));
            controls.addView(again);
        } else if (local instanceof FilterFxRepresentation) {
            CategoryAdapter fxs = activity.getCategoryFxAdapter();
            // Each fx entry gets a fresh view, and tapping it hands that entry's representation to
            // the activity.
            for (int i = 0; i < fxs.getCount(); i++) {
                final FilterRepresentation fx = fxs.getItem(i).getRepresentation();
                View item = fxs.getView(i, null, controls);
                item.setOnClickListener(v -> activity.onlyChangeFxParameter(fx));
                controls.addView(item);
            }
        }
        main.findViewById(R.id.cancelFilter).setOnClickListener(v -> {
            // The history is rewound before leaving, so the main panel opens on the restored
            // preset.
            cancelCurrentFilter();
            activity.backToMain();
        });
        main.findViewById(R.id.applyFilter).setOnClickListener(v -> activity.backToMain());
        return main;
    }

    /**
     * Goes back in the history to the preset in use before the editor opened.
     */
    public void cancelCurrentFilter() {
        MasterImage master = MasterImage.getImage();
        HistoryManager history = master.getHistory();
        int position = history.getCurrentPosition();
        // Undoing stops at the recorded position or when nothing is left to undo. For example,
        // with a start of 4 and a current position of 7, three undos run, each returning the new
        // position.
        while (position > mStartPosition && history.canUndo()) {
            position = history.undo();
        }
        // Loads the step reached into the master image, even when no undo was needed.
        master.onHistoryItemClick(position);
    }
}
