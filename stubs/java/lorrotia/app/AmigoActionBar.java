// Stand-in for the phone maker ROM's lorrotia.app.AmigoActionBar (its UI framework's action bar, not
// served by any registry): wraps the platform android.app.ActionBar. Calls go to the wrapped bar; a
// window without an action bar (a no-title theme) gives a wrapper that only keeps its tab state.
package lorrotia.app;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AmigoActionBar {

    /**
     * The ROM's display option that shows the extra view set by {@link #setExtraView(View)}.
     */
    public static final int DISPLAY_SHOW_EXTRA_VIEW = 0x20;

    private final ActionBar bar;
    private final List<Tab> tabs = new ArrayList<>();
    private int selectedTab = -1;
    private View extraView;
    private boolean showExtraView;
    private int indicatorBackgroundColor;

    public AmigoActionBar(ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(CharSequence title) {
        if (bar != null) {
            bar.setTitle(title);
        }
    }

    public void setTitle(int resId) {
        if (bar != null) {
            bar.setTitle(resId);
        }
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    public void setDisplayShowHomeEnabled(boolean enabled) {
        if (bar != null) {
            bar.setDisplayShowHomeEnabled(enabled);
        }
    }

    public void setDisplayShowTitleEnabled(boolean enabled) {
        if (bar != null) {
            bar.setDisplayShowTitleEnabled(enabled);
        }
    }

    public void setHomeButtonEnabled(boolean enabled) {
        if (bar != null) {
            bar.setHomeButtonEnabled(enabled);
        }
    }

    /**
     * Platform display options; the ROM's {@link #DISPLAY_SHOW_EXTRA_VIEW} shows the extra view in
     * the custom view slot.
     */
    public void setDisplayOptions(int options) {
        if (bar != null) {
            if ((options & DISPLAY_SHOW_EXTRA_VIEW) != 0 && showExtraView && extraView != null) {
                bar.setCustomView(extraView);
                options |= ActionBar.DISPLAY_SHOW_CUSTOM;
            }
            bar.setDisplayOptions(options & ~DISPLAY_SHOW_EXTRA_VIEW);
        }
    }

    public void setCustomView(View view) {
        if (bar != null) {
            bar.setCustomView(view);
        }
    }

    public void setCustomView(int resId) {
        if (bar != null) {
            bar.setCustomView(resId);
        }
    }

    public void setCustomView(View view, LayoutParams layoutParams) {
        if (bar != null) {
            bar.setCustomView(view, layoutParams);
        }
    }

    public void setExtraView(View view) {
        extraView = view;
    }

    public void setDisplayShowExtraViewEnabled(boolean enabled) {
        showExtraView = enabled;
    }

    public Context getThemedContext() {
        return bar == null ? null : bar.getThemedContext();
    }

    public void hide() {
        if (bar != null) {
            bar.hide();
        }
    }

    public void setNavigationMode(int mode) {
        if (bar != null) {
            bar.setNavigationMode(mode);
        }
    }

    /**
     * Colour of the selected tab's indicator. The platform bar draws its own indicator, so the colour
     * is only kept.
     */
    public void setIndicatorBackgroundColor(int color) {
        indicatorBackgroundColor = color;
    }

    public Tab newTab() {
        return new Tab(bar == null ? null : bar.newTab());
    }

    /**
     * Adds the tab at the end; the first tab added becomes the selected one.
     */
    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        if (bar != null) {
            bar.addTab(tab.tab);
        } else if (selectedTab < 0) {
            selectTab(tab.position);
        }
    }

    public int getSelectedNavigationIndex() {
        return bar != null ? bar.getSelectedNavigationIndex() : selectedTab;
    }

    public void setSelectedNavigationItem(int position) {
        if (bar != null) {
            bar.setSelectedNavigationItem(position);
        } else {
            selectTab(position);
        }
    }

    private void selectTab(int position) {
        Tab old = selectedTab >= 0 ? tabs.get(selectedTab) : null;
        Tab now = tabs.get(position);
        if (old == now) {
            if (now.listener != null) {
                now.listener.onTabReselected(now, null);
            }
            return;
        }
        if (old != null && old.listener != null) {
            old.listener.onTabUnselected(old, null);
        }
        selectedTab = position;
        if (now.listener != null) {
            now.listener.onTabSelected(now, null);
        }
    }

    /**
     * The ROM slides the tab indicator with a pager; the platform bar moves it only on selection.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * The ROM restyles the bar for a running action mode; the platform action mode already redraws
     * itself after onPrepareActionMode.
     */
    public void updateActionMode() {
    }

    public static class LayoutParams extends ActionBar.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    public interface TabListener {
        void onTabSelected(Tab tab, FragmentTransaction ft);

        void onTabUnselected(Tab tab, FragmentTransaction ft);

        void onTabReselected(Tab tab, FragmentTransaction ft);
    }

    public static class Tab {
        private final ActionBar.Tab tab;
        private TabListener listener;
        private int position = -1;

        Tab(ActionBar.Tab tab) {
            this.tab = tab;
        }

        public Tab setText(CharSequence text) {
            if (tab != null) {
                tab.setText(text);
            }
            return this;
        }

        public Tab setTabListener(final TabListener listener) {
            this.listener = listener;
            if (tab != null) {
                tab.setTabListener(new ActionBar.TabListener() {
                    @Override
                    public void onTabSelected(ActionBar.Tab t, FragmentTransaction ft) {
                        listener.onTabSelected(Tab.this, ft);
                    }

                    @Override
                    public void onTabUnselected(ActionBar.Tab t, FragmentTransaction ft) {
                        listener.onTabUnselected(Tab.this, ft);
                    }

                    @Override
                    public void onTabReselected(ActionBar.Tab t, FragmentTransaction ft) {
                        listener.onTabReselected(Tab.this, ft);
                    }
                });
            }
            return this;
        }
    }
}
