/*
 * Adds a delete action to a person's media list, enabled only when some media is selected.
 * Choosing it opens a dialog with two options. Option 0 removes the selected media from the person
 * through FaceActions, reloads the list and stores the returned person in the environment. Option
 * 1 hands everything to the generic mosaic delete command. select returns before the user picks,
 * so all work happens in the dialog callback.
 */
package lorriren.component.face.adapter.command;

import lorrotia.app.AmigoAlertDialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.util.Pair;
import android.view.Menu;
import android.view.MenuItem;

import lorriren.component.base.R;
import lorriren.component.base.adapter.command.DeleteMosaicMediaListMenuItem;
import lorriren.component.base.port.CommandArg;
import lorriren.component.base.port.MediaListMenuItem;
import lorriren.component.face.PeopleMediaListEnv;
import lorriren.component.face.util.FaceActions;
import lorriren.model.data.Media;
import lorriren.model.data.People;
import lorriren.presentation.ActivityResultHandler;
import lorriren.util.blockingop.OperationListener;
import lorriren.util.blockingop.Operator;

import java.util.List;

import rx.functions.Action1;

import solid.util.Lists;
import solid.util.Provider;

public class PeopleDeleteMosaicMediaListMenuItem implements MediaListMenuItem {

    @Override public MenuItem newItem(Menu menu) {
        // Reuses the shared delete id and label so the menu treats it like the plain delete.
        MenuItem item = menu.add(Menu.NONE, R.id.action_delete, 0, R.string.delete);
        item.setIcon(R.drawable.ic_ab_trash);
        return item;
    }

    @Override public void prepare(MenuItem item, List<Media> mediaList) {
        // Enabled only when the selection holds media.
        item.setEnabled(Lists.notEmpty(mediaList));
    }

    @Override public ActivityResultHandler select(final Activity activity,
        final Operator operator, final MenuItem item, final CommandArg arg,
        final Action1<List<Media>> reloadAction, final Action1<List<Media>> stopEditAction,
        final OperationListener... listeners) {
        new AmigoAlertDialog.Builder(activity).setTitle(R.string.remove_or_delete_title).setItems(
            R.array.remove_or_delete_options, new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                    // arg.env must be a PeopleMediaListEnv, or the cast throws when an option is
                    // tapped.
                    final PeopleMediaListEnv env = (PeopleMediaListEnv) arg.env;
                    if (which == 0) {
                        // The Provider reads the person id from env only when FaceActions asks for
                        // it, not when the dialog opens.
                        FaceActions.removeFromPeople(activity, new Provider<Long>() {
                            @Override public Long provide() {
                                return env.getPeopleId();
                            }
                        }, new Action1<Pair<List<Media>, People>>() {
                            @Override public void call(Pair<List<Media>, People> pair) {
                                reloadAction.call(pair.first);
                                // Replaces the environment's person only when the removal returned
                                // one; a null second leaves it unchanged.
                                if (pair.second != null) {
                                    env.updatePeople(pair.second);
                                }
                            }
                        }).call(arg.mediaList);
                    } else if (which == 1) {
                        // Passes every argument on unchanged, so stopEditAction and the listeners
                        // behave as in a plain delete.
                        new DeleteMosaicMediaListMenuItem().select(activity, operator, item, arg,
                            reloadAction, stopEditAction, listeners);
                    }
                }
            }).create().show();
        // No activity result is awaited; the dialog drives the rest.
        return null;
    }
}
