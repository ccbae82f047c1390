/*
 * Supplies the session variant of the free-space row on the mine tab. It inflates a preference row
 * with the clean title and summary, wires the row to CleanActivity, and is identified by its fixed
 * name.
 */
package lorriren.component.freespace.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lorriren.component.freespace.CleanActivity;
import lorriren.component.freespace.R;
import lorriren.component.mine.port.AbsMineItemComponent;
import lorriren.component.mine.port.PreferenceScreenUtils;

public final class SFreeSpaceMineItemComponent extends AbsMineItemComponent {

    public static final String NAME = "page.main.tab.mine.item.session.freespace";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public View newView(Context context, LayoutInflater inflater, ViewGroup container, int position, int count) {
        View view = inflater.inflate(R.layout.item_preference, container, false);

        // Position and count go through to the helper along with the event name
        // "clickFreeUpSpace"; the guest row passes null there instead.
        PreferenceScreenUtils.setItem(context, CleanActivity.class, view, R.string.clean_title, R.string.clean_summary,
            position, count, "clickFreeUpSpace");
        return view;
    }
}
