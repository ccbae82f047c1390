/*
 * Title bar controls: up navigation, title text or resource, custom and extra views, hiding, and a
 * tab strip whose selection is reported through TabListener.
 */
package lorriren.presentation;

import android.view.View;
import android.view.ViewGroup;

public interface TitleBar {

    void setDisplayHomeAsUpEnabled(boolean display);

    void setNavigationMode();

    void setTitle(CharSequence title);

    void setTitle(int resId);

    void setCustomView(View view);

    void setCustomView(View view, ViewGroup.LayoutParams layoutParams);

    void setCustomView(int resId);

    void hide();

    void setTabs(String[] titles, TabListener tabListener);

    /**
     * Takes a position plus a fractional offset and a pixel offset, so the tab display can follow
     * a scroll between tabs.
     */
    void setTabScrolled(int position, float positionOffset, int positionOffsetPixels);

    int getCurrentTab();

    void setCurrentTab(int position);

    void setExtraView(View view);

    /**
     * Gets select, unselect and reselect events, each by tab position.
     */
    public static interface TabListener {
        void onTabSelected(int position);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
