/*
 * Adapts an AmigoActionBar to the TitleBar interface by forwarding each call, sometimes setting
 * several bar flags together. setTabs builds one bar tab per label and wires it to report its
 * index to a caller-supplied TabListener; getCurrentTab, setCurrentTab and setTabScrolled then
 * work in those same indices. The custom-view and extra-view setters replace the bar's display
 * options with fixed masks before installing the view.
 */
package lorriren.ui;

import lorrotia.app.AmigoActionBar;

import android.app.FragmentTransaction;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import lorriren.component.base.R;
import lorriren.presentation.TitleBar;

import solid.util.ViewUtils;

public class GioneeTitleBar implements TitleBar {

    private AmigoActionBar actionBar;

    /**
     * Passing false leaves the bar's existing home-as-up setting unchanged rather than turning it
     * off.
     */
    public GioneeTitleBar(@NonNull AmigoActionBar actionBar, boolean canBack) {
        this.actionBar = actionBar;
        if (canBack) {
            this.actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void setNavigationMode() {
        actionBar.setNavigationMode(2);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        // The indicator colour is resolved against the bar's themed context, so it follows the
        // bar's theme.
        actionBar.setIndicatorBackgroundColor(ViewUtils.getColor(actionBar.getThemedContext(), R.color.amigo_color_tab_selected));
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean enable) {
        actionBar.setDisplayHomeAsUpEnabled(enable);
        // The up arrow, home display and home button are toggled together so they never disagree.
        actionBar.setDisplayShowHomeEnabled(enable);
        actionBar.setHomeButtonEnabled(enable);
    }

    @Override
    public void setTabs(String[] tabs, final TabListener listener) {
        // Tabs are appended to whatever the bar already holds, so a second call adds more tabs
        // rather than replacing them.
        for (int i = 0; i < tabs.length; ++i) {
            // Each callback captures its own copy of the loop index, e.g. for tabs {"A","B"}
            // selecting B calls onTabSelected(1).
            final int current = i;
            final AmigoActionBar.Tab tab = actionBar.newTab()
                    .setText(tabs[i])
                    .setTabListener(new AmigoActionBar.TabListener() {
                        @Override
                        public void onTabSelected(AmigoActionBar.Tab tab, FragmentTransaction ft) {
                            // A null listener is allowed; tab events are then dropped.
                            if (listener != null) {
                                listener.onTabSelected(current);
                            }
                        }

                        @Override
                        public void onTabUnselected(AmigoActionBar.Tab tab, FragmentTransaction ft) {
                            if (listener != null) {
                                listener.onTabUnselected(current);
                            }
                        }

                        @Override
                        public void onTabReselected(AmigoActionBar.Tab tab, FragmentTransaction ft) {
                            if (listener != null) {
                                listener.onTabReselected(current);
                            }
                        }
                    });

            actionBar.addTab(tab);
        }
    }

    @Override
    public int getCurrentTab() {
        return actionBar.getSelectedNavigationIndex();
    }

    @Override
    public void setCurrentTab(int position) {
        actionBar.setSelectedNavigationItem(position);
    }

    @Override
    public void setTabScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Forwards pager scroll progress so the tab indicator can track a swipe in between whole
        // positions.
        actionBar.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void setCustomView(View view) {
        // setDisplayOptions replaces the whole option set instead of adding to it; all three
        // setCustomView overloads use this same value.
        int options = 22;
        actionBar.setDisplayOptions(options);
        actionBar.setCustomView(view);
    }

    @Override
    public void setCustomView(int res) {

        int options = 22;

        actionBar.setDisplayOptions(options);
        actionBar.setCustomView(res);

    }

    @Override
    public void setCustomView(View view, ViewGroup.LayoutParams layoutParams) {

        // The check runs before any option is changed, so wrong LayoutParams leave the bar
        // untouched.
        if (!(layoutParams instanceof AmigoActionBar.LayoutParams)) {
            throw new IllegalStateException("LayoutParams must be AmigoActionBar.LayoutParams");
        }

        int options = 22;
        actionBar.setDisplayOptions(options);
        actionBar.setCustomView(view, (AmigoActionBar.LayoutParams) layoutParams);
    }

    @Override
    public void setExtraView(View view) {
        actionBar.setExtraView(view);
        actionBar.setDisplayShowExtraViewEnabled(true);

        // The extra view is installed and enabled first, and then the options are replaced with a
        // mask different from the custom-view one.
        int options = 38;

        actionBar.setDisplayOptions(options);

    }

    @Override
    public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }

    @Override
    public void setTitle(int res) {
        actionBar.setTitle(res);
    }

    @Override
    public void hide() {
        actionBar.hide();
    }
}
