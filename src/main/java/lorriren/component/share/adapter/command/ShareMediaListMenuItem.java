/*
 * Share command for the media menu. newItem adds the entry with a share icon, and prepare enables
 * it whenever anything is selected. select hands the whole selection, the stop-edit callback and
 * the listeners to ShareUtils.shareMedia.
 */
package lorriren.component.share.adapter.command;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import lorriren.component.base.port.CommandArg;
import lorriren.component.base.port.MediaListMenuItem;
import lorriren.component.share.R;
import lorriren.model.data.Media;
import lorriren.presentation.ActivityResultHandler;
import lorriren.util.ShareUtils;
import lorriren.util.blockingop.OperationListener;
import lorriren.util.blockingop.Operator;

import java.util.List;

import rx.functions.Action1;

import solid.util.Lists;

/**
 * Media menu command that shares the selected media through the system chooser.
 */
public class ShareMediaListMenuItem implements MediaListMenuItem {
    @Override
    public MenuItem newItem(Menu menu) {
        MenuItem item = menu.add(Menu.NONE, R.id.action_share, Menu.NONE, R.string.action_share);
        item.setIcon(R.drawable.ic_ab_share);
        return item;
    }

    @Override
    public void prepare(MenuItem item, List<Media> mediaList) {
        // With nothing selected, the entry stays visible but is disabled; the set-as entry is
        // hidden instead.
        item.setEnabled(Lists.notEmpty(mediaList));
    }

    @Override
    public ActivityResultHandler select(Activity activity, Operator operator, MenuItem item,
            CommandArg arg, Action1<List<Media>> onDelete, Action1<List<Media>> onStopEdit,
            OperationListener... listeners) {
        // Editing stops once the chooser has been started.
        ShareUtils.shareMedia(activity, arg.mediaList, onStopEdit, listeners);
        // No activity result is handled here; null is always returned.
        return null;
    }
}
