/*
 * Builds the trash row on the Mine tab for the guest case by inflating the shared preference row
 * layout and filling it with the trash title and login hint.
 */
package lorriren.component.trash.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lorriren.component.mine.port.AbsMineItemComponent;
import lorriren.component.mine.port.PreferenceScreenUtils;
import lorriren.component.trash.R;

public final class GTrashMineItemComponent extends AbsMineItemComponent {
    @Override
    public String getName() {
        return GTrashMineItemComponent.NAME;
    }

    public final static String NAME = "page.main.tab.mine.item.guest.trash";

    @Override
    public View newView(final Context context, LayoutInflater inflater, ViewGroup parent, int orderNum, int totalNum) {
        final View v = inflater.inflate(R.layout.item_preference, parent, false);
        // Unlike the session variant, no activity class is given and the last arguments are false
        // and null, while orderNum and totalNum are passed through unchanged.
        PreferenceScreenUtils.setItem(v, R.string.trash, R.string.trash_login_hint, false, orderNum, totalNum, null);
        return v;
    }

}
