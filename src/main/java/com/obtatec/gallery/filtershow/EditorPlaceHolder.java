/*
 * Keeps the editors in a map keyed by their ids and switches the editor container to show one of
 * them. setContainer must be called before showEditor or hide, which use the container without a
 * null check. showEditor builds the editor's view, puts it in the container, hides the container's
 * other children and the default ImageShow, then attaches the editor.
 */
package com.obtatec.gallery.filtershow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obtatec.gallery.filtershow.editors.Editor;
import com.obtatec.gallery.filtershow.imageshow.ImageShow;

import lorriren.component.editor.R;

import java.util.HashMap;

/**
 * Holds the editors by id and shows one of them in the editor container in place of the default
 * image view.
 */
public class EditorPlaceHolder {
    /**
     * Filled only by addEditors, with three editors.
     */
    private final HashMap<Integer, Editor> mEditors = new HashMap<>();
    private FrameLayout mContainer;
    private ImageShow mDefaultImageShow;

    public void setContainer(FrameLayout container) {
        mContainer = container;
    }

    public void setDefaultImageShow(ImageShow imageShow) {
        mDefaultImageShow = imageShow;
    }

    public void addEditors() {
        addEditor(new Editor(R.id.basicEditor));
        addEditor(new Editor(R.id.editorParametric));
        addEditor(new Editor(R.id.editorDirect));
    }

    private void addEditor(Editor editor) {
        mEditors.put(editor.getID(), editor);
    }

    public Editor getEditor(int editorId) {
        return mEditors.get(editorId);
    }

    public Editor showEditor(FilterShowActivity activity, int editorId) {
        Editor editor = mEditors.get(editorId);
        // An unknown id returns null before any view is touched.
        if (editor == null) {
            return null;
        }
        editor.createEditor(activity, mContainer);
        View view = editor.getTopLevelView();
        // The view is moved from any other parent and added only once, so repeated shows do not
        // stack copies.
        if (view.getParent() != mContainer) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mContainer.addView(view, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // Exactly one child stays visible: this editor's view.
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            View child = mContainer.getChildAt(i);
            child.setVisibility(child == view ? View.VISIBLE : View.GONE);
        }
        mContainer.setVisibility(View.VISIBLE);
        if (mDefaultImageShow != null) {
            mDefaultImageShow.setVisibility(View.GONE);
        }
        editor.attach();
        return editor;
    }

    /**
     * Only the container is hidden; the default ImageShow is left as showEditor set it.
     */
    public void hide() {
        mContainer.setVisibility(View.GONE);
    }
}
