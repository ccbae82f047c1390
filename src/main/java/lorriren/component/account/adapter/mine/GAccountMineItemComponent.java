/*
 * Builds the guest account row of the mine tab: newView inflates the shared preference item layout
 * and fills it with the sign-in title and summary through PreferenceScreenUtils.
 */
package lorriren.component.account.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lorriren.R;
import lorriren.component.mine.port.AbsMineItemComponent;
import lorriren.component.mine.port.PreferenceScreenUtils;

/**
 * Account row for guests: the sign-in hint at the top of the mine tab.
 */
public final class GAccountMineItemComponent extends AbsMineItemComponent {

    /**
     * The name getName reports for this row, distinct from the signed-in account row's name.
     */
    public final static String NAME = "page.main.tab.mine.item.guest.account";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public View newView(Context context, LayoutInflater inflater, ViewGroup parent, int orderNum, int totalNum) {
        final View v = inflater.inflate(R.layout.item_preference, parent, false);
        // The row's place, orderNum of totalNum, is passed on to PreferenceScreenUtils with the
        // two string ids; no context or target activity is given here, unlike the signed-in row.
        PreferenceScreenUtils.setItem(v, R.string.click_to_login, R.string.login_using_amigo_account_to_get_15giga,
                true, orderNum, totalNum, null);
        return v;
    }
}
