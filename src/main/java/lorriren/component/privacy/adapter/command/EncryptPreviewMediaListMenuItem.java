/*
 * Adds an encrypt action to the preview menu and runs PrivacyModel encryption on the shown media.
 * It matches the mosaic variant except that only the reload and menu listeners are registered
 * ahead of the caller's, so stopEditAction is never used. When encrypt returns false, the item is
 * re-enabled and a handler retries encryption after an OK result for request code 500.
 */
package lorriren.component.privacy.adapter.command;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import lorriren.component.base.port.CommandArg;
import lorriren.component.base.port.MediaListMenuItem;
import lorriren.component.privacy.R;
import lorriren.component.privacy.model.EncryptMenuListener;
import lorriren.component.privacy.model.EncryptReloadListener;
import lorriren.component.privacy.model.PrivacyModel;
import lorriren.model.data.Media;
import lorriren.presentation.ActivityResultHandler;
import lorriren.presentation.model.media.MediaUtils;
import lorriren.util.analytics.AnalyticKit;
import lorriren.util.blockingop.OperationListener;
import lorriren.util.blockingop.Operator;

import java.util.List;

import rx.functions.Action1;

import solid.util.Lists;

public class EncryptPreviewMediaListMenuItem implements MediaListMenuItem {

    private MenuItem encryptMenuItem;

    @Override
    public MenuItem newItem(Menu menu) {
        MenuItem menuItem = menu.add(0, R.id.action_encrypt_media, 0, R.string.gionee_encrypt);
        menuItem.setIcon(R.drawable.ic_ab_encrypt);
        return menuItem;
    }

    @Override
    public void prepare(MenuItem menuItem, List<Media> medias) {
        menuItem.setEnabled(Lists.notEmpty(medias));
        encryptMenuItem = menuItem;
    }

    @Override
    public ActivityResultHandler select(Activity activity, Operator operator, MenuItem item, CommandArg arg, Action1<List<Media>> reloadAction, Action1<List<Media>> stopEditAction, OperationListener... listeners) {
        // Logged for every tap, even when the list is empty and nothing else happens.
        AnalyticKit.selector("clickEncrypt", arg.mediaList.size(), MediaUtils.getMediaId(arg.mediaList));
        if (arg.mediaList.size() > 0) {
            PrivacyModel pm = PrivacyModel.getInstance();
            // The own listeners occupy slots 0 and 1 and the caller's follow from 2; one caller
            // listener gives a length of three.
            OperationListener[] operationListeners = new OperationListener[listeners.length + 2];
            operationListeners[0] = new EncryptReloadListener(arg.mediaList, reloadAction);
            operationListeners[1] = new EncryptMenuListener(encryptMenuItem);
            System.arraycopy(listeners, 0, operationListeners, 2, listeners.length);

            encryptMenuItem.setEnabled(false);
            boolean ok = pm.encrypt(operator, activity, arg.mediaList, operationListeners);
            if (!ok) {
                encryptMenuItem.setEnabled(true);
                // Retry the encryption once the requested screen returns successfully.
                return new ActivityResultHandler() {
                    @Override
                    public boolean onActivityResult(Activity resultActivity, int requestCode, int resultCode, Intent data) {
                        // Code 500 is consumed whatever the result code. Only RESULT_OK with a
                        // still non-empty list retries, using the original activity and listener
                        // array, and the retry's return value is ignored.
                        if (requestCode == 500) {
                            if (resultCode == Activity.RESULT_OK && arg.mediaList.size() > 0) {
                                pm.encrypt(operator, activity, arg.mediaList, operationListeners);
                            }
                            return true;
                        }
                        return false;
                    }
                };
            }
        }
        // Null means no follow-up: the selection was empty or encrypt returned true.
        return null;
    }
}
