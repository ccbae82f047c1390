/*
 * Opens the mosaic view of one tag. show packs the tag into intent extras, and createController
 * picks the tag presenter by login state.
 */
package lorriren.component.smartalbum;

import android.content.Context;
import android.content.Intent;

import lorriren.B;
import lorriren.model.data.Tag;
import lorriren.presentation.Controller;
import lorriren.presentation.presenter.GuestTagPresenter;
import lorriren.presentation.presenter.TagPresenter;
import lorriren.ui.BaseActivity;
import lorriren.util.AmigoUtils;

public class SmartAlbumMosaicActivity extends BaseActivity {

    /**
     * The extra keys "tag_id", "tag_name" and "tag_type" must match those read in
     * SmartAlbumMosaicController.onCreate. The name is the display name, not the raw tag name.
     */
    public static void show(Context context, Tag tag) {
        Intent intent = new Intent(context, SmartAlbumMosaicActivity.class);
        intent.putExtra("tag_id", tag.id);
        intent.putExtra("tag_name", AmigoUtils.getTagDisplayName(context, tag));
        intent.putExtra("tag_type", tag.type);
        context.startActivity(intent);
    }

    @Override
    public Controller createController() {
        return B.appModel().hasLoggedIn() ?
                new SmartAlbumMosaicController(this, new TagPresenter()) :
                new SmartAlbumMosaicController(this, new GuestTagPresenter());
    }
}
