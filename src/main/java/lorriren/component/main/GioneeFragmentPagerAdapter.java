/*
 * Supplies a pager's pages as framework fragments. All calls between startUpdate and finishUpdate
 * share one transaction that is begun lazily and kept in curTransaction. instantiateItem
 * re-attaches a fragment already in the manager under its tag, or adds the one getItem creates;
 * destroyItem detaches it; finishUpdate commits the batch and runs it at once. setPrimaryItem
 * gives the menu and the user-visible hint to the current page only.
 */
package lorriren.component.main;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager adapter over framework (android.app) fragments. Each page's fragment is created once by
 * getItem, kept in the fragment manager under a tag made of the pager id and the position, and
 * detached rather than destroyed when it leaves the pager's window.
 */
public abstract class GioneeFragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;
    private FragmentTransaction curTransaction;
    /**
     * The page shown now; every other page is instantiated with its menu and visible hint off.
     */
    private Fragment currentPrimaryItem;

    public GioneeFragmentPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public void startUpdate(ViewGroup container) {
        // The container id is part of every fragment tag, so a pager without an id could not find
        // its fragments again.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        String name = makeFragmentName(container.getId(), position);
        // A fragment found by its tag, such as one detached by destroyItem, is re-attached rather
        // than rebuilt, so getItem runs for a position only while no fragment for it is in the
        // manager.
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            curTransaction.attach(fragment);
        } else {
            fragment = getItem(position);
            curTransaction.add(container.getId(), fragment, name);
        }
        // Pages other than the current one start hidden; setPrimaryItem turns the current one on.
        if (fragment != currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        // Detaching keeps the fragment and its state in the manager but drops its view, which lets
        // instantiateItem re-attach it later.
        curTransaction.detach((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem.setMenuVisibility(false);
                currentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (curTransaction != null) {
            // The commit is allowed even after the activity has saved its state.
            // executePendingTransactions applies it at once, so the fragments' views exist before
            // the pager calls isViewFromObject.
            curTransaction.commitAllowingStateLoss();
            curTransaction = null;
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page's view is its fragment's root view.
        return ((Fragment) object).getView() == view;
    }

    private static String makeFragmentName(int viewId, int position) {
        // For example, pager id 100 and position 2 give the tag android:switcher:100:2.
        return "android:switcher:" + viewId + ":" + position;
    }
}
