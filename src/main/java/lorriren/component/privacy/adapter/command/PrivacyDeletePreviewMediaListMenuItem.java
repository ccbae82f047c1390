/*
 * Adds a delete action to the preview menu and runs PrivacyModel deletion on the shown media.
 * prepare toggles the item by selection size without storing it, and select hands the model one
 * anonymous listener, leaving the caller's listeners unused. Unlike the mosaic variant, starting
 * the delete does not stop edit mode; stopEditAction is ignored.
 */
package lorriren.component.privacy.adapter.command;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import lorriren.component.base.port.CommandArg;
import lorriren.component.base.port.MediaListMenuItem;
import lorriren.component.privacy.R;
import lorriren.component.privacy.model.PrivacyModel;
import lorriren.model.data.Media;
import lorriren.presentation.ActivityResultHandler;
import lorriren.util.blockingop.OperationListener;
import lorriren.util.blockingop.Operator;

import java.util.List;

import rx.functions.Action1;

import solid.util.Lists;

public class PrivacyDeletePreviewMediaListMenuItem implements MediaListMenuItem {
    @Override
    public MenuItem newItem(Menu menu) {
        MenuItem menuItem = menu.add(0, R.id.action_delete, 0, R.string.delete);
        menuItem.setIcon(R.drawable.ic_ab_trash);
        return menuItem;
    }

    @Override
    public void prepare(MenuItem menuItem, List<Media> medias) {
        menuItem.setEnabled(Lists.notEmpty(medias));
    }

    @Override
    public ActivityResultHandler select(Activity activity, Operator operator, MenuItem item, final CommandArg arg, final Action1<List<Media>> reloadAction, final Action1<List<Media>> stopEditAction, OperationListener... listeners) {
        PrivacyModel.getInstance().delete(operator, activity, arg.mediaList, new OperationListener<PrivacyModel.DeleteResult>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {
                // reloadAction is called without a null check, so callers must pass one; it runs
                // only on completion, not after an error or cancellation.
                reloadAction.call(arg.mediaList);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResult(PrivacyModel.DeleteResult deleteResult) {

            }
        });
        // No activity result is handled.
        return null;
    }


}
