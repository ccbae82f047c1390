/*
 * Registers the mine tab with the main screen: it reports a fixed name and a localized display
 * name, and builds a new MineTabFragment on each call for the tab's content. It claims no incoming
 * intent and supplies no menu list.
 */
package lorriren.component.mine.adapter.main;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;

import lorriren.component.main.port.MainMenuItem;
import lorriren.component.main.port.MainTabComponent;
import lorriren.component.mine.R;

import java.util.List;

public class MineMainTabComponent implements MainTabComponent {

    public static final String NAME = "page.main.tab.mine";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String getDisplayName(Context context) {
        return context.getString(R.string.tab_mine);
    }

    @Override
    public boolean match(Intent intent) {
        return false;
    }

    @Override
    public Fragment newFragment() {
        return new MineTabFragment();
    }

    @Override
    public List<MainMenuItem> newMenu() {
        return null;
    }
}
