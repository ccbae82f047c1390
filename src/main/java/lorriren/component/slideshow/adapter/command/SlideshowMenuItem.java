/*
 * Adds a slideshow entry to a media list menu. newItem creates the item, prepare enables it only
 * when there is media, and select starts SlideshowActivity with the command's media list.
 */
package lorriren.component.slideshow.adapter.command;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import lorriren.component.base.port.CommandArg;
import lorriren.component.base.port.MediaListMenuItem;
import lorriren.component.slideshow.R;
import lorriren.component.slideshow.SlideshowActivity;
import lorriren.model.data.Media;
import lorriren.presentation.ActivityResultHandler;
import lorriren.util.blockingop.OperationListener;
import lorriren.util.blockingop.Operator;

import java.util.List;

import rx.functions.Action1;

import solid.util.Lists;

public class SlideshowMenuItem implements MediaListMenuItem {

    @Override
    public MenuItem newItem(Menu menu) {
        MenuItem item = menu.add(0, R.id.action_slideshow, 0, R.string.slideshow);
        item.setIcon(R.drawable.ic_ab_slideshow);
        return item;
    }

    @Override
    public void prepare(MenuItem item, List<Media> mediaList) {
        // The item is re-enabled or disabled each time the menu is prepared, so an empty list
        // leaves the slideshow unavailable.
        item.setEnabled(Lists.notEmpty(mediaList));
    }

    @Override
    public ActivityResultHandler select(Activity activity, Operator operator, MenuItem item, CommandArg arg, Action1<List<Media>> reloadAction, Action1<List<Media>> stopEditAction, OperationListener... listeners) {
        SlideshowActivity.show(activity, arg.mediaList);
        // Returns null rather than an ActivityResultHandler, since the slideshow needs nothing
        // routed back.
        return null;
    }
}
