/*
 * Shows a delete action for a personal album's media list. Choosing it opens a two-option dialog,
 * and the work happens later in the dialog's click handler. The delete option is handed on to the
 * shared mosaic delete menu item. Because of this, select returns before anything is removed or
 * deleted.
 */
package lorriren.component.personalalbum.adapter.command;

import lorrotia.app.AmigoAlertDialog;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import lorriren.component.base.adapter.command.DeleteMosaicMediaListMenuItem;
import lorriren.component.base.port.CommandArg;
import lorriren.component.base.port.MediaListMenuItem;
import lorriren.component.personalalbum.PersonalAlbumMediaListEnv;
import lorriren.component.personalalbum.R;
import lorriren.component.personalalbum.util.PersonalAlbumActions;
import lorriren.model.data.Media;
import lorriren.presentation.ActivityResultHandler;
import lorriren.util.blockingop.OperationListener;
import lorriren.util.blockingop.Operator;

import java.util.List;

import rx.functions.Action1;

import solid.util.Lists;

public class PersonalAlbumDeleteMediaListMenuItem implements MediaListMenuItem {

    public
    @Override
    MenuItem newItem(Menu menu) {
        MenuItem item = menu.add(0, R.id.action_delete, 0, R.string.delete);
        item.setIcon(R.drawable.ic_ab_trash);
        return item;
    }

    public
    @Override
    void prepare(MenuItem item, List<Media> items) {
        // The action is enabled only when at least one media item is in the list.
        item.setEnabled(Lists.notEmpty(items));
    }

    public
    @Override
    ActivityResultHandler select(
        Activity activity, Operator operator, MenuItem item, CommandArg arg,
        Action1<List<Media>> reloadAction, Action1<List<Media>> stopEditAction, OperationListener... listeners) {

        // Option 0 removes the media from the album, option 1 deletes them
        new AmigoAlertDialog.Builder(activity).setTitle(R.string.remove_or_delete_title)
            .setItems(R.array.remove_or_delete_options, (dialog, which) -> {
                // The cast runs when an option is tapped, so arg.env must be a
                // PersonalAlbumMediaListEnv or the click throws ClassCastException. The id is held
                // in a local so the supplier lambda below can return it.
                long tagId = ((PersonalAlbumMediaListEnv) arg.env).getTagId();
                if (which == 0) {
                    // The remove action is built and then called at once on the selected media,
                    // with reloadAction as its callback to refresh the list.
                    PersonalAlbumActions.removeFromAlbum(activity, () -> tagId, null, reloadAction).call(arg.mediaList);
                } else if (which == 1) {
                    // A new delete item gets the same arguments, so deleting behaves exactly as it
                    // does outside albums; the handler it returns is ignored.
                    new DeleteMosaicMediaListMenuItem().select(activity, operator, item, arg, reloadAction, stopEditAction, listeners);
                }
            }).create().show();

        // No activity result is expected, because the outcome comes through the dialog callbacks
        // instead.
        return null;
    }
}
