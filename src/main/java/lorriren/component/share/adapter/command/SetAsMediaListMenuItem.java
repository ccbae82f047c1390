/*
 * Set-as command for the media menu. newItem adds the entry, and prepare shows it only when the
 * first selected media is not a video. select asks AppMediaExtension for a uri of that media, then
 * on the main thread offers it through a chooser with an ACTION_ATTACH_DATA intent. The listeners
 * hear the start event when the lookup is subscribed and the complete event after it ends, whether
 * it succeeded or failed.
 */
package lorriren.component.share.adapter.command;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import lorriren.component.base.port.CommandArg;
import lorriren.component.base.port.MediaListMenuItem;
import lorriren.component.base.port.OperationHelper;
import lorriren.component.share.R;
import lorriren.model.data.Media;
import lorriren.presentation.ActivityResultHandler;
import lorriren.ui.bean.AppMediaExtension;
import lorriren.util.blockingop.OperationListener;
import lorriren.util.blockingop.Operator;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import solid.util.Lists;

/**
 * Media menu command that offers the first selected image to the apps that take an image as
 * wallpaper or contact photo.
 */
public class SetAsMediaListMenuItem implements MediaListMenuItem {
    @Override
    public MenuItem newItem(Menu menu) {
        return menu.add(Menu.NONE, R.id.action_set_as, Menu.NONE, R.string.action_set_as);
    }

    @Override
    public void prepare(MenuItem item, List<Media> mediaList) {
        // Only an image can be set as wallpaper or contact photo.
        item.setVisible(Lists.notEmpty(mediaList) && !mediaList.get(0).isVideo());
    }

    /**
     * Only the first entry of arg.mediaList is used; the method returns null in every case.
     */
    @Override
    public ActivityResultHandler select(Activity activity, Operator operator, MenuItem item,
            CommandArg arg, Action1<List<Media>> onDelete, Action1<List<Media>> onStopEdit,
            OperationListener... listeners) {
        // The outer catch covers failures thrown before or while subscribing, such as get(0) on an
        // empty list; the error is printed and nothing is started.
        try {
            Media media = arg.mediaList.get(0);
            // Because doAfterTerminate comes after observeOn, the complete event fires on the main
            // thread once the uri has been handled or the lookup has failed.
            AppMediaExtension.getSetAsUri(activity, media)
                    .doOnSubscribe(() -> OperationHelper.fireOperationStartEvent(listeners))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> OperationHelper.fireOperationCompleteEvent(listeners))
                    .subscribe(uri -> {
                        // A null uri ends the command without any message.
                        if (uri != null) {
                            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                            intent.setDataAndType(uri, media.getMime());
                            // The mime type is set on the intent's type and is also sent as a
                            // "mimeType" extra.
                            intent.putExtra("mimeType", media.getMime());
                            // The read grant lets the app picked in the chooser open the uri.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                // The chooser takes the menu entry's own label as its title; if no
                                // activity answers, the exception is only printed.
                                activity.startActivity(Intent.createChooser(intent,
                                        activity.getString(R.string.action_set_as)));
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }, Throwable::printStackTrace);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
