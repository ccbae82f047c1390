/*
 * Mosaic screen for a single People record. createAdapter builds the adapter around a
 * PeopleMosaicVHDelegate with a header row. Each setter then pushes new data into that delegate
 * and calls notifyDataSetChanged so the header is bound again.
 */
package lorriren.component.face;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import lorriren.model.data.People;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.widget.mosaic.MosaicAdapter;
import lorriren.presentation.widget.mosaic.MosaicConfig;
import lorriren.ui.controller.mosaic.AbsGioneeMosaicScreen;
import lorriren.util.StatusBarSpec;

class PeopleMosaicScreen extends AbsGioneeMosaicScreen {
    PeopleMosaicVHDelegate delegate;

    PeopleMosaicScreen(ControllerContainer container, View rootView) {
        super(container, rootView, null, StatusBarSpec.Auto, R.id.menu_media_mosaic_people);
        setSupportFastScroll(false);
    }

    public void setPeople(People people) {
        delegate.setPeople(people);
        adapter.notifyDataSetChanged();
        // A null People still reaches the delegate and the refresh but leaves the title as it was;
        // a person with an empty name gets the add-people label.
        if (people != null) {
            if (!TextUtils.isEmpty(people.name)) {
                container.getTitleBar().setTitle(people.name);
            } else {
                container.getTitleBar().setTitle(R.string.add_people_label);
            }
        }
    }

    @Override
    protected MosaicAdapter createAdapter(Bundle bundle) {
        // The delegate is only assigned here, so setPeople, updatePeople and updateMediaCount all
        // assume createAdapter has already run.
        delegate = new PeopleMosaicVHDelegate(activity);
        return new MosaicConfig.Builder(mosaicView)
                .delegate(delegate)
                .hasHeader(true)
                .build();
    }

    /**
     * Unlike setPeople, a null People is ignored entirely, and the name goes to the activity title
     * with no empty-name fallback.
     */
    void updatePeople(People people) {
        if (people != null) {
            delegate.setPeople(people);
            adapter.notifyDataSetChanged();
            activity.setTitle(people.name);
        }
    }

    void updateMediaCount(int cnt) {
        delegate.updateMediaSize(cnt);
        adapter.notifyDataSetChanged();
    }
}
