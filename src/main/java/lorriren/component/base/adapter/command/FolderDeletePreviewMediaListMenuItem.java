/*
 * Supplies a folder-view delete entry for the preview menu: a trash-icon item that is enabled only
 * for a non-empty list, and whose selection deletes arg.mediaList locally with no login check.
 * Only onDelete is forwarded, wrapped in a lambda, while null fills the completion slot, so the
 * onComplete parameter goes unused.
 */
package lorriren.component.base.adapter.command;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import lorriren.component.base.R;
import lorriren.component.base.port.CommandArg;
import lorriren.component.base.port.MediaListMenuItem;
import lorriren.model.data.Media;
import lorriren.presentation.ActivityResultHandler;
import lorriren.util.blockingop.OperationListener;
import lorriren.util.blockingop.Operator;
import lorriren.util.functor.MediaActions;

import java.util.List;

import rx.functions.Action1;

import solid.util.Lists;

public class FolderDeletePreviewMediaListMenuItem implements MediaListMenuItem {
    @Override
    public MenuItem newItem(Menu menu) {
        MenuItem item = menu.add(0, R.id.action_delete, 0, R.string.delete);
        item.setIcon(R.drawable.ic_ab_trash);
        return item;
    }

    @Override
    public void prepare(MenuItem item, List<Media> mediaList) {
        item.setEnabled(Lists.notEmpty(mediaList));
    }

    @Override
    public ActivityResultHandler select(Activity activity, Operator operator, MenuItem menuItem, CommandArg arg, Action1<List<Media>> onDelete, Action1<List<Media>> onComplete, OperationListener... operationListener) {
        // Null in the second slot omits the completion callback, which is how this differs from
        // the mosaic folder variant.
        MediaActions.deleteLocal(activity, null, (mediaList) -> onDelete.call(mediaList), null).call(arg.mediaList);
        return null;
    }
}
