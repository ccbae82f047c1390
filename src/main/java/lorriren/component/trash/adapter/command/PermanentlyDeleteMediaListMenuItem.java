/*
 * Adds a menu entry that permanently deletes the chosen media, and keeps it disabled while nothing
 * is selected. Selecting it hands the command's media list to TrashActions.permanentlyDelete,
 * which asks for confirmation, deletes and then calls onCommit. No activity result is awaited, so
 * select returns null.
 */
package lorriren.component.trash.adapter.command;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import lorriren.component.base.port.CommandArg;
import lorriren.component.base.port.MediaListMenuItem;
import lorriren.component.trash.R;
import lorriren.component.trash.util.TrashActions;
import lorriren.model.data.Media;
import lorriren.presentation.ActivityResultHandler;
import lorriren.util.blockingop.OperationListener;
import lorriren.util.blockingop.Operator;

import java.util.List;

import rx.functions.Action1;

import solid.util.Lists;

public class PermanentlyDeleteMediaListMenuItem implements MediaListMenuItem {
    @Override
    public MenuItem newItem(Menu menu) {
        MenuItem menuItem = menu.add(0, R.id.action_delete_permanently, 0, R.string.delete_completely);
        menuItem.setIcon(R.drawable.ic_ab_trash);
        return menuItem;
    }

    @Override
    public void prepare(MenuItem item, List<Media> list) {
        item.setEnabled(Lists.notEmpty(list));
    }

    @Override
    public ActivityResultHandler select(Activity activity, Operator operator, MenuItem item, CommandArg data, Action1<List<Media>> onCommit, Action1<List<Media>> onCancel, OperationListener... listeners) {
        // The action is built and invoked at once, and only onCommit is passed to TrashActions, so
        // the caller hears back only after the delete completes.
        TrashActions.permanentlyDelete(activity, onCommit).call(data.mediaList);
        return null;
    }
}
