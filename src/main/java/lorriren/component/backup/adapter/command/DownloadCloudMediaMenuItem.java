/*
 * Adds a download-to-storage action to media list menus, shows it only when the first selected
 * media has an original state of 2 or 3, and on selection downloads that first media before
 * signalling completion.
 */
package lorriren.component.backup.adapter.command;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import lorriren.component.backup.R;
import lorriren.component.base.port.CommandArg;
import lorriren.component.base.port.MediaListMenuItem;
import lorriren.component.base.port.OperationHelper;
import lorriren.model.data.Media;
import lorriren.presentation.ActivityResultHandler;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.util.blockingop.OperationListener;
import lorriren.util.blockingop.Operator;
import lorriren.util.functor.MediaActions;

import java.util.List;

import rx.functions.Action1;

import solid.util.Lists;

public class DownloadCloudMediaMenuItem implements MediaListMenuItem {

    @Override
    public MenuItem newItem(Menu menu) {
        MenuItem menuItem = menu.add(0, R.id.action_download_media, 0, R.string.action_download_to_sdcard);
        menuItem.setIcon(R.drawable.ic_ab_download);
        return menuItem;
    }

    @Override
    public void prepare(MenuItem menuItem, List<Media> mediaList) {
        // Hides the item for an empty selection; otherwise only the first media decides visibility
        // for the whole list.
        if (Lists.isEmpty(mediaList)) {
            menuItem.setVisible(false);
        } else {
            boolean isSupportDownload = isSupportDownload(mediaList.get(0));
            menuItem.setVisible(isSupportDownload);
        }
    }

    @Override
    public ActivityResultHandler select(Activity activity, Operator operator, MenuItem menuItem, CommandArg commandArg, final Action1<List<Media>> onUpdateMediaList, Action1<List<Media>> onEditMediaList, OperationListener... onCompletes) {
        try {
            // Only the first media is downloaded even when more are selected; any failure,
            // including an empty list, is caught and printed.
            Media media = commandArg.mediaList.get(0);
            MediaActions.downloadSingle(activity, null).call(media);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Listeners are notified even after a failed download, so callers still see the operation
        // finish.
        OperationHelper.fireOperationCompleteEvent(onCompletes);
        // No activity result is expected, so no handler is returned.
        return null;
    }

    private boolean isSupportDownload(Media media) {
        // State values 2 and 3 enable downloading; any other state hides the action.
        int originalState = MediaLoader.getOriginalState(media);
        return originalState == 2 || originalState == 3;
    }
}
