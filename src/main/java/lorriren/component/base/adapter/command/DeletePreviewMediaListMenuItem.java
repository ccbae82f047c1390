/*
 * Supplies a delete entry for a media-list menu in the preview context: a trash-icon item that is
 * enabled only for a non-empty list, and whose selection recycles arg.mediaList when B.appModel()
 * reports a login and deletes it locally otherwise. It differs from the mosaic variant in its
 * callbacks: null fills the completion slot and only onDelete is forwarded, through a lambda, so
 * the onComplete parameter goes unused here.
 */
package lorriren.component.base.adapter.command;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import lorriren.B;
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

public class DeletePreviewMediaListMenuItem implements MediaListMenuItem {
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
    public ActivityResultHandler select(Activity activity, Operator operator, MenuItem menuItem, CommandArg arg,
                                        Action1<List<Media>> onDelete, Action1<List<Media>> onComplete,
                                        OperationListener... operationListener) {

        if (B.appModel().hasLoggedIn()) {
            // The null argument leaves out the completion callback, and the lambda relays each
            // selection that MediaActions reports to onDelete.
            MediaActions.recycle(activity, null,
                    (selection) -> onDelete.call(selection), null).call(arg.mediaList);
        } else {
            MediaActions.deleteLocal(activity, null,
                    (selection) -> onDelete.call(selection), null).call(arg.mediaList);

        }
        return null;
    }
}
