/*
 * Builds the trash row on the Mine tab for a session, inflating the same preference row layout as
 * the guest variant and filling it with the trash title and login hint.
 */
package lorriren.component.trash.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lorriren.component.mine.port.AbsMineItemComponent;
import lorriren.component.mine.port.PreferenceScreenUtils;
import lorriren.component.trash.R;
import lorriren.component.trash.TrashActivity;

public final class STrashMineItemComponent extends AbsMineItemComponent {
    @Override
    public String getName() {
        return STrashMineItemComponent.NAME;
    }

    public final static String NAME = "page.main.tab.mine.item.session.trash";

    @Override
    public View newView(final Context context, LayoutInflater inflater, ViewGroup parent, int orderNum, int totalNum) {
        final View v = inflater.inflate(R.layout.item_preference, parent, false);
        // This setItem overload also takes the context, TrashActivity.class and the "clickTrash"
        // string, none of which the guest variant supplies.
        PreferenceScreenUtils.setItem(context, TrashActivity.class, v, R.string.trash, R.string.trash_login_hint,
            orderNum, totalNum, "clickTrash");
        return v;
    }

}
