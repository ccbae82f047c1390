/*
 * Supplies a media-list menu entry that opens an editor for the first selected media. newItem adds
 * the entry with an icon, and prepare shows it only when the first item qualifies. select resolves
 * an editable content URI asynchronously and notifies the extra listeners around that lookup. It
 * then launches the video or image editor on the main thread.
 */
package lorriren.component.editor.adapter.command;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import lorriren.component.base.port.CommandArg;
import lorriren.component.base.port.MediaListMenuItem;
import lorriren.component.base.port.OperationHelper;
import lorriren.component.editor.R;
import lorriren.model.data.Media;
import lorriren.presentation.ActivityResultHandler;
import lorriren.ui.bean.AppMediaExtension;
import lorriren.ui.controller.preview.PreviewHelper;
import lorriren.util.ShareUtils;
import lorriren.util.blockingop.OperationListener;
import lorriren.util.blockingop.Operator;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import solid.util.Lists;

public class BeautyMediaMenuItem implements MediaListMenuItem {
    @Override
    public MenuItem newItem(Menu menu) {
        MenuItem item = menu.add(0, R.id.action_edit, 0, R.string.action_beautify);
        item.setIcon(R.drawable.ic_ab_beautify);
        return item;
    }

    @Override
    public void prepare(MenuItem menuItem, List<Media> mediaList) {
        // The entry is hidden when the list is empty; otherwise only the first media decides
        // visibility, and the other selected items are ignored.
        if (Lists.isEmpty(mediaList)) {
            menuItem.setVisible(false);
        } else {
            menuItem.setVisible(isSupportBeautify(mediaList.get(0)));
        }
    }

    @Override
    public ActivityResultHandler select(Activity activity, Operator operator, MenuItem item,
                                        CommandArg arg, Action1<List<Media>> reloadAction, Action1<List<Media>> stopEditAction,
                                        OperationListener... extraListeners) {
        // Failures while building the chain, such as get(0) on an empty media list, are caught and
        // printed here; errors from the URI lookup itself go to the subscriber's error callback
        // instead.
        try {
            Media editMedia = arg.mediaList.get(0);
            // The start event fires on subscription, and the complete event fires after the stream
            // ends with either a value or an error, so listeners get both on every path; being
            // downstream of observeOn, the complete callback runs on the main thread.
            AppMediaExtension.getEditContentUri(activity, editMedia)
                    .doOnSubscribe(() -> OperationHelper.fireOperationStartEvent(extraListeners))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> OperationHelper.fireOperationCompleteEvent(extraListeners))
                    .subscribe(uri -> {
                        // With a null URI nothing is launched, though listeners still receive the
                        // complete event.
                        if (uri != null) {
                            if (editMedia.isVideo()) {
                                PreviewHelper.launchVideoEditor(activity, uri, editMedia.getMime());
                            } else {
                                PreviewHelper.launchImageEditor(activity, uri);
                            }
                        }
                    }, Throwable::printStackTrace);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Always returns null, because the editor launch happens later inside the subscription.
        return null;
    }

    private boolean isSupportBeautify(Media media) {
        // For example, a GIF gives false, a still image gives true, and a video gives true only
        // when ShareUtils.VIDEO_EDITOR_VACANT is false.
        return media != null && !media.isGif() && (!media.isVideo() || !ShareUtils.VIDEO_EDITOR_VACANT);
    }
}
