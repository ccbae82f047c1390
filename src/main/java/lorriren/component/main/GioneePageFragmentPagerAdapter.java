/*
 * Tracks which pager Page is on screen and gives it onHide and onShow callbacks. instantiateItem
 * records each Page by position. setPrimaryItem hides the previous primary page and marks a show
 * as pending. finishUpdate calls onShow on the new primary, but only after the superclass has
 * finished its update. pause and resume let the host pass its own lifecycle on to the selected
 * page.
 */
package lorriren.component.main;

import android.app.Fragment;
import android.app.FragmentManager;
import android.util.SparseArray;
import android.view.ViewGroup;

import lorriren.ui.widget.Page;

public abstract class GioneePageFragmentPagerAdapter extends GioneeFragmentPagerAdapter {
    private SparseArray<Page> pagerArray = new SparseArray<>();
    /**
     * -1 means no page has been primary yet, so the hide step and both lifecycle methods skip it.
     */
    private int lastSelected = -1;
    private boolean pendingShow = false;
    private boolean pausing = false;

    public GioneePageFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        Page page = (Page) fragment;

        if (page != null) {
            pagerArray.put(position, page);
        }

        return page;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

        // The pager calls setPrimaryItem on every update, so repeat calls for the same position
        // must not hide or re-show the page.
        if (lastSelected == position) {
            return;
        }

        // This looks up the previous primary. On the first call it is key -1, which is never
        // stored, so nothing is hidden.
        Page page = pagerArray.get(lastSelected);
        if (page != null) {
            page.onHide();
        } else if (object instanceof Page) {
            page = (Page) object;

            pagerArray.put(position, page);
        }
        lastSelected = position;

        pendingShow = true;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);

        // onShow is deferred to here, so the page is shown only after the superclass has finished
        // the transaction that attaches it.
        if (pendingShow) {
            if (lastSelected >= 0) {
                Page page = pagerArray.get(lastSelected);
                if (page != null) {
                    page.onShow();
                }
            }
            pendingShow = false;
        }
    }

    public void resume() {
        if (lastSelected >= 0 && pausing) {
            Page page = pagerArray.get(lastSelected);
            if (page != null) {
                page.onShow();
            }
        }
    }

    public void pause() {
        if (lastSelected >= 0) {
            Page page = pagerArray.get(lastSelected);
            if (page != null) {
                page.onHide();
            }
            pausing = true;
        }
    }
}
