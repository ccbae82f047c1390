/*
 * Adds a settings entry to the mine tab's item list. getName returns a fixed key for the item, and
 * newView inflates the preference item layout. PreferenceScreenUtils then fills that view with the
 * settings label and links it to SettingActivity, passing the item's position, the list size and
 * the "clickSettings" string.
 */
package lorriren.component.setting.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lorriren.component.mine.port.AbsMineItemComponent;
import lorriren.component.mine.port.PreferenceScreenUtils;
import lorriren.component.setting.R;
import lorriren.component.setting.SettingActivity;

public final class SettingMineItemComponent extends AbsMineItemComponent {

    public static final String NAME = "page.main.tab.mine.item.session.setting";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public View newView(Context context, LayoutInflater inflater, ViewGroup container,
                        int pos, int size) {
        // With attachToRoot false the inflated view is not attached to container; the caller
        // places the returned view.
        View item = inflater.inflate(R.layout.item_preference, container, false);
        PreferenceScreenUtils
                .setItem(context, SettingActivity.class, item, R.string.setting, 0, pos, size,
                        "clickSettings");
        return item;
    }
}
