/*
 * A media preview limited to one person's photos. show builds the view and stores the person id in
 * its argument bundle, and getPeopleId reads it back for the people media-list environment.
 * createScreen builds the shared preview screen with the people-specific menu.
 */
package lorriren.component.face;

import android.content.Context;
import android.os.Bundle;

import lorriren.model.data.People;
import lorriren.presentation.IPreviewView;
import lorriren.preview.adapter.PhotoDataAdapter;
import lorriren.ui.controller.preview.AbsGioneePreviewView;
import lorriren.ui.controller.preview.GioneePreviewScreen;
import lorriren.util.OverlaySpec;
import lorriren.util.StatusBarSpec;

public class PeoplePreviewView extends AbsGioneePreviewView<GioneePreviewScreen> implements PeopleMediaListEnv {

    public PeoplePreviewView(Context context) {
        super(context);
    }

    public static IPreviewView show(Context context, long peopleId, IPreviewView.OnMediaListChangeListener onMediaListChangeListener) {
        PeoplePreviewView c = new PeoplePreviewView(context);
        Bundle args = new Bundle();
        args.putLong("people_id", peopleId);
        c.setArguments(args);
        c.setOnMediaListChangeListener(onMediaListChangeListener);
        return c;
    }

    @Override
    public long getPeopleId() {
        // Returns 0 when no arguments were set, for example when the view was built directly
        // rather than through show.
        return args != null ? args.getLong("people_id") : 0;
    }

    @Override
    public void updatePeople(People people) {
    }

    @Override
    protected GioneePreviewScreen createScreen(PhotoDataAdapter photoDataAdapter) {
        // Opens at the current media key and mosaic position from the data provider, uses
        // automatic overlay and status bar handling, and uses the people preview menu.
        return new GioneePreviewScreen(
                getActivity(),
                this,
                previewDataProvider.getCurrentMediaKey(),
                getView(),
                previewDataProvider.getMosaicViewItemPosition(),
                photoDataAdapter,
                OverlaySpec.Auto,
                StatusBarSpec.Auto,
                R.id.menu_media_preview_people);
    }
}
