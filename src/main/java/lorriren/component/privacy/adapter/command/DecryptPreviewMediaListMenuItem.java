/*
 * Adds a decrypt action to the preview menu and runs PrivacyModel decryption on the shown media.
 * It follows the mosaic variant's prepare-then-select order but registers only the reload and menu
 * listeners, so stopEditAction is never used here.
 */
package lorriren.component.privacy.adapter.command;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import lorriren.component.base.port.CommandArg;
import lorriren.component.base.port.MediaListMenuItem;
import lorriren.component.privacy.R;
import lorriren.component.privacy.model.DecryptMenuListener;
import lorriren.component.privacy.model.DecryptReloadListener;
import lorriren.component.privacy.model.PrivacyModel;
import lorriren.model.data.Media;
import lorriren.presentation.ActivityResultHandler;
import lorriren.util.blockingop.OperationListener;
import lorriren.util.blockingop.Operator;

import java.util.List;

import rx.functions.Action1;

import solid.util.Lists;

public class DecryptPreviewMediaListMenuItem implements MediaListMenuItem {

    private MenuItem decryptMenuItem;

    @Override
    public MenuItem newItem(Menu menu) {
        MenuItem menuItem = menu.add(0, R.id.action_decrypt_media, 0, R.string.gionee_decrypt);
        menuItem.setIcon(R.drawable.ic_ab_decrypt);
        return menuItem;
    }

    @Override
    public void prepare(MenuItem menuItem, List<Media> medias) {
        menuItem.setEnabled(Lists.notEmpty(medias));
        decryptMenuItem = menuItem;
    }

    @Override
    public ActivityResultHandler select(Activity activity, Operator operator, MenuItem item, CommandArg arg, Action1<List<Media>> reloadAction, Action1<List<Media>> stopEditAction, OperationListener... listeners) {
        // The two own listeners fill slots 0 and 1 and the caller's start at 2; one caller
        // listener gives an array of three.
        OperationListener[] operationListeners = new OperationListener[listeners.length + 2];
        operationListeners[0] = new DecryptReloadListener(arg.mediaList, reloadAction);
        operationListeners[1] = new DecryptMenuListener(decryptMenuItem);
        System.arraycopy(listeners, 0, operationListeners, 2, listeners.length);

        // Disabled before decryption starts; select relies on prepare having stored this item.
        decryptMenuItem.setEnabled(false);
        PrivacyModel.getInstance().decrypt(operator, activity, arg.mediaList, operationListeners);
        // Nothing to handle on return from another activity.
        return null;
    }

}
