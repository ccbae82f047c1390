/*
 * Adds a delete entry to the smart-album media list menu that is enabled only when the selection
 * is non-empty. Choosing it opens a dialog with two options: option 0 removes the selected media
 * from the album's tag through SmartAlbumActions, and option 1 hands the same arguments to the
 * general mosaic delete item. The tag id comes from the command argument's env, which must be a
 * SmartAlbumMediaListEnv.
 */
package lorriren.component.smartalbum.command.adapter;

import lorrotia.app.AmigoAlertDialog;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import lorriren.component.base.adapter.command.DeleteMosaicMediaListMenuItem;
import lorriren.component.base.port.CommandArg;
import lorriren.component.base.port.MediaListMenuItem;
import lorriren.component.smartalbum.R;
import lorriren.component.smartalbum.SmartAlbumMediaListEnv;
import lorriren.component.smartalbum.util.SmartAlbumActions;
import lorriren.model.data.Media;
import lorriren.presentation.ActivityResultHandler;
import lorriren.util.blockingop.OperationListener;
import lorriren.util.blockingop.Operator;

import java.util.List;

import rx.functions.Action1;

import solid.util.Lists;

public class SmartAlbumDeleteMediaListMenuItem implements MediaListMenuItem {
    @Override
    public MenuItem newItem(Menu menu) {
        MenuItem item = menu.add(Menu.NONE, R.id.action_delete, 0, R.string.delete);
        item.setIcon(R.drawable.ic_ab_trash);
        return item;
    }

    @Override
    public void prepare(MenuItem menuItem, List<Media> mediaList) {
        menuItem.setEnabled(Lists.notEmpty(mediaList));
    }

    @Override
    public ActivityResultHandler select(Activity activity, Operator operator, MenuItem item, CommandArg arg, Action1<List<Media>> callback, Action1<List<Media>> stopEdit, OperationListener... listeners) {
        new AmigoAlertDialog.Builder(activity)
                .setTitle(R.string.remove_or_delete_title)
                .setItems(R.array.remove_or_delete_options, (dialog, which) -> {
                    // This cast throws ClassCastException if the item is used with any other env
                    // type.
                    SmartAlbumMediaListEnv env = (SmartAlbumMediaListEnv) arg.env;
                    long tagId = env.getTagId();
                    if (which == 0) {
                        SmartAlbumActions.removeFromTag(activity, tagId, null, callback).call(arg.mediaList);
                    } else if (which == 1) {
                        // The handler returned by the delegated select is discarded.
                        new DeleteMosaicMediaListMenuItem().select(activity, operator, item, arg, callback, stopEdit, listeners);
                    }
                })
                .create()
                .show();
        // Returns null at once, since the real work happens later in the dialog's click listener.
        return null;
    }
}
