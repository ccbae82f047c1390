/*
 * Adds a delete action to a person's media preview, enabled only when media is selected. It opens
 * the same two-option dialog as the mosaic variant. Option 0 first checks that the environment has
 * a person id. With an id, it removes the media from that person and only reloads the list. With
 * id 0, it shows a hint toast. Option 1 delegates to the generic mosaic delete command.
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
import solid.util.ToastUtils;

public class PeopleDeletePreviewMediaListMenuItem implements MediaListMenuItem {

    @Override public MenuItem newItem(Menu menu) {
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
                    if (which == 0) {
                        // The env cast happens only for option 0; option 1 never touches env.
                        final PeopleMediaListEnv env = (PeopleMediaListEnv) arg.env;
                        // The id is read once when the option is chosen, and that value goes to
                        // the Provider below.
                        final long peopleId = env.getPeopleId();
                        // Zero means no person is marked yet. For example, id 0 leads to the toast
                        // and nothing is removed.
                        if (peopleId != 0) {
                            FaceActions.removeFromPeople(activity, new Provider<Long>() {
                                @Override public Long provide() {
                                    return peopleId;
                                }
                            }, new Action1<Pair<List<Media>, People>>() {
                                @Override public void call(Pair<List<Media>, People> pair) {
                                    // Only reloads the media; a person returned in pair.second is
                                    // not written back to env.
                                    reloadAction.call(pair.first);
                                }
                            }).call(arg.mediaList);
                        } else {
                            // Asks the user to mark a person first; the selection is left
                            // unchanged.
                            ToastUtils.show(activity, R.string.mark_people_first);
                        }
                    } else if (which == 1) {
                        // Passes every argument on unchanged to the generic delete flow.
                        new DeleteMosaicMediaListMenuItem().select(activity, operator, item, arg,
                            reloadAction, stopEditAction, listeners);
                    }
                }
            }).create().show();
        // No activity result is awaited; the dialog callbacks do all the work.
        return null;
    }
}
