/*
 * Supplies a settings-style row for the mine tab that opens onto CleanDuplicateActivity, titled
 * and summarised with the duplicate-cleaning strings.
 */
package lorriren.component.duplicate.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lorriren.component.duplicate.CleanDuplicateActivity;
import lorriren.component.duplicate.R;
import lorriren.component.mine.port.AbsMineItemComponent;
import lorriren.component.mine.port.PreferenceScreenUtils;

public final class DuplicateMineItemComponent extends AbsMineItemComponent {
    /**
     * Returned by getName for both the session and guest registrations.
     */
    public static final String NAME = "page.main.tab.mine.item.session.duplicate";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public View newView(Context context, LayoutInflater inflater, ViewGroup parent, int position, int size) {
        Class<CleanDuplicateActivity> targetClass = CleanDuplicateActivity.class;
        View view = inflater.inflate(R.layout.item_preference, parent, false);
        // The list position and size are passed through with the target activity, the two strings
        // and a fixed label; how they are used is left to setItem.
        PreferenceScreenUtils.setItem(context, targetClass,
                view,
                R.string.clean_duplicate,
                R.string.clean_duplicate_summary,
                position,
                size,
                "clickDuplicateRemover");
        return view;
    }
}
