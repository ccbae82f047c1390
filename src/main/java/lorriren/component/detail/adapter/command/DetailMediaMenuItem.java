/*
 * Provides a media-list menu entry that opens an information dialog for one media item. newItem
 * adds the entry with this module's label and icon, and prepare leaves it unchanged. select shows
 * MediaInfoDialog for the first media in the argument and brackets the dialog's lifetime with
 * operation start and complete events sent to the listeners.
 */
package lorriren.component.detail.adapter.command;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import lorriren.component.base.port.CommandArg;
import lorriren.component.base.port.MediaListMenuItem;
import lorriren.component.base.port.OperationHelper;
import lorriren.component.detail.R;
import lorriren.model.data.Media;
import lorriren.presentation.ActivityResultHandler;
import lorriren.presentation.model.media.MediaUtils;
import lorriren.ui.widget.MediaInfoDialog;
import lorriren.util.analytics.AnalyticKit;
import lorriren.util.blockingop.OperationListener;
import lorriren.util.blockingop.Operator;

import java.util.List;

import rx.functions.Action1;

public class DetailMediaMenuItem implements MediaListMenuItem {
    @Override
    public MenuItem newItem(Menu menu) {
        // The item id comes from the app-wide resource class, while the label and icon come from
        // this module's resources.
        final MenuItem item = menu.add(Menu.NONE, lorriren.R.id.action_detail, Menu.NONE,
                R.string.action_detail);
        item.setIcon(R.drawable.ic_ab_detail_info);
        return item;
    }

    @Override
    public void prepare(MenuItem menuItem, List<Media> mediaList) {
    }

    @Override
    public ActivityResultHandler select(Activity activity, Operator operator, MenuItem menuItem,
            CommandArg arg, Action1<List<Media>> reload, Action1<List<Media>> stopEdit,
            OperationListener... listeners) {
        try {
            // Only the first media is shown. An empty list throws here and is caught below, so
            // neither the analytics call nor the start event happens.
            Media media = arg.mediaList.get(0);
            AnalyticKit.preview("clickInfo", MediaUtils.getMediaId(media), "media");
            OperationHelper.fireOperationStartEvent(listeners);
            MediaInfoDialog dialog = new MediaInfoDialog(activity, media);
            // Completion is reported when the dialog is dismissed, not when select returns.
            dialog.setOnDismissListener(di -> OperationHelper.fireOperationCompleteEvent(listeners));
            dialog.show();
        } catch (Throwable exception) {
            exception.printStackTrace();
        }
        return null;
    }
}
