/*
 * Adds a menu entry that passes the first selected still image to PreviewHelper.launchImageTuya.
 * prepare hides the entry for empty lists, videos and GIFs. select records an analytics event and
 * resolves an editable content URI asynchronously, wrapping the lookup in start and complete
 * events for the extra listeners. It then launches on the main thread.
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
import lorriren.presentation.model.media.MediaUtils;
import lorriren.ui.bean.AppMediaExtension;
import lorriren.ui.controller.preview.PreviewHelper;
import lorriren.util.analytics.AnalyticKit;
import lorriren.util.blockingop.OperationListener;
import lorriren.util.blockingop.Operator;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import solid.util.Lists;

public class TuyaMediaMenuItem implements MediaListMenuItem {
    @Override
    public MenuItem newItem(Menu menu) {
        // No icon is set, so the entry shows only its title.
        return menu.add(0, R.id.action_tuya, 0, R.string.action_tuya);
    }

    @Override
    public void prepare(MenuItem menuItem, List<Media> mediaList) {
        if (Lists.isEmpty(mediaList)) {
            menuItem.setVisible(false);
        } else {
            // Only the first media decides visibility; the rest of the selection is ignored.
            menuItem.setVisible(isSupportTuya(mediaList.get(0)));
        }
    }

    @Override
    public ActivityResultHandler select(Activity activity, Operator operator, MenuItem item,
                                        CommandArg arg, Action1<List<Media>> reloadAction,
                                        Action1<List<Media>> stopEditAction, OperationListener... extraListeners) {
        // Exceptions thrown while building the chain, such as get(0) on an empty list, are caught
        // and printed; errors from the lookup itself reach the error callback below.
        try {
            Media editMedia = arg.mediaList.get(0);
            // The analytics event is recorded before the lookup starts, so it is logged even when
            // the lookup fails or yields a null URI.
            AnalyticKit.preview("clickEdit", MediaUtils.getMediaId(editMedia), "media");
            // Listeners receive the start event on subscription and the complete event after
            // either success or error, the latter on the main thread because it follows observeOn.
            AppMediaExtension.getEditContentUri(activity, editMedia)
                    .doOnSubscribe(() -> OperationHelper.fireOperationStartEvent(extraListeners))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> OperationHelper.fireOperationCompleteEvent(extraListeners))
                    .subscribe(uri -> {
                        if (uri != null) {
                            PreviewHelper.launchImageTuya(activity, uri);
                        }
                    }, Throwable::printStackTrace);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    private boolean isSupportTuya(Media media) {
        // For example, a still image gives true, while a video, a GIF or a null entry gives false.
        return media != null && !media.isVideo() && !media.isGif();
    }
}
