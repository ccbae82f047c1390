/*
 * Builds the signed-in account row of the mine tab: newView inflates the preference item layout,
 * sets it up through PreferenceScreenUtils to open MySettingActivity under the name
 * "clickProfile", then puts the user's display name in place of the generic profile title when the
 * app model has one.
 */
package lorriren.component.account.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lorriren.B;
import lorriren.R;
import lorriren.component.account.MySettingActivity;
import lorriren.component.mine.port.AbsMineItemComponent;
import lorriren.component.mine.port.PreferenceScreenUtils;
import lorriren.model.data.Profile;

/**
 * Account row for a signed-in user: the user's name at the top of the mine tab, opening the
 * profile screen.
 */
public final class SAccountMineItemComponent extends AbsMineItemComponent {

    public final static String NAME = "page.main.tab.mine.item.session.account";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public View newView(Context context, LayoutInflater inflater, ViewGroup parent, int orderNum, int totalNum) {
        final View v = inflater.inflate(R.layout.item_preference, parent, false);
        // The title starts as the generic profile string; 0 stands for the summary id and goes to
        // PreferenceScreenUtils unchanged.
        PreferenceScreenUtils.setItem(context, MySettingActivity.class, v, R.string.profile, 0,
                orderNum, totalNum, "clickProfile");
        Profile profile = B.appModel().getProfile();
        // A null profile or an empty show name leaves the title set above in place.
        if (profile != null && !TextUtils.isEmpty(profile.getShowName())) {
            ((TextView) v.findViewById(android.R.id.title)).setText(profile.getShowName());
        }
        return v;
    }
}
