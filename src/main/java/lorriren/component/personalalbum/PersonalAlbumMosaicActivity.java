/*
 * Opens the grid screen for one personal-album tag, passing its id, display name, type and a
 * newly-created flag as intent extras. It picks the presenter according to login state.
 */
package lorriren.component.personalalbum;

import android.content.Context;
import android.content.Intent;

import lorriren.B;
import lorriren.model.data.Tag;
import lorriren.presentation.Controller;
import lorriren.presentation.presenter.GuestTagPresenter;
import lorriren.presentation.presenter.TagPresenter;
import lorriren.ui.BaseActivity;
import lorriren.util.AmigoUtils;

public class PersonalAlbumMosaicActivity extends BaseActivity {

    public static void show(Context context, Tag tag, boolean isNew) {
        Intent intent = new Intent(context, PersonalAlbumMosaicActivity.class);
        intent.putExtra("tag_id", tag.id);
        intent.putExtra("tag_name", AmigoUtils.getTagDisplayName(context, tag));
        intent.putExtra("tag_type", tag.type);
        intent.putExtra("tag_new_personal_album", isNew);
        context.startActivity(intent);
    }

    @Override
    public Controller createController() {
        // Logged-in users get a TagPresenter and guests get a GuestTagPresenter. Both are wrapped
        // in the same controller type, so the only difference is where tag data is presented from.
        if (B.appModel().hasLoggedIn()) {
            return new PersonalAlbumMosaicController(this, new TagPresenter());
        } else {
            return new PersonalAlbumMosaicController(this, new GuestTagPresenter());
        }
    }
}
