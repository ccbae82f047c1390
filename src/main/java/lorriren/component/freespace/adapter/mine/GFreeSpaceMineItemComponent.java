/*
 * Supplies the guest variant of the free-space row on the mine tab. It inflates a preference row
 * and fills it with the clean title and a login hint, and it is registered under a fixed name.
 */
package lorriren.component.freespace.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lorriren.component.freespace.R;
import lorriren.component.mine.port.AbsMineItemComponent;
import lorriren.component.mine.port.PreferenceScreenUtils;

public final class GFreeSpaceMineItemComponent extends AbsMineItemComponent {

    public static final String NAME = "page.main.tab.mine.item.guest.freespace";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public View newView(Context context, LayoutInflater inflater, ViewGroup container, int position, int count) {
        View view = inflater.inflate(R.layout.item_preference, container, false);

        // No target activity is passed here and the event argument is null, unlike the session
        // row, which opens CleanActivity.
        PreferenceScreenUtils.setItem(view, R.string.clean_title, R.string.clean_login_hint,
            false, position, count, null);
        return view;
    }
}
