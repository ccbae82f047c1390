/*
 * Adds a decrypt action to the mosaic list menu and runs PrivacyModel decryption on the selected
 * media. prepare enables the item only for a non-empty selection and stores it. select then
 * disables it and hands the model a listener array, so prepare must run before select or the
 * stored item is null. Unlike the preview variant, a DecryptListener also stops edit mode when
 * decryption starts and reloads the list when it finishes or fails.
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

import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

import solid.util.Lists;

public class DecryptMosaicMediaListMenuItem implements MediaListMenuItem {

    /**
     * Set by prepare and passed to DecryptMenuListener in select.
     */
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
        // Three listeners: reload, DecryptListener for stopping edit and reloading, and the menu
        // listener. Listeners passed in by the caller follow them.
        OperationListener[] ownListeners = new OperationListener[]{new DecryptReloadListener(arg.mediaList, reloadAction), new DecryptListener(arg.mediaList, stopEditAction, reloadAction), new DecryptMenuListener(decryptMenuItem)};
        // copyOf pads the three own listeners with nulls up to the combined length, and arraycopy
        // fills that tail; with two caller listeners the array holds five, the caller's at indices
        // 3 and 4.
        OperationListener[] operationListeners = Arrays.copyOf(ownListeners, ownListeners.length + listeners.length);
        System.arraycopy(listeners, 0, operationListeners, ownListeners.length, listeners.length);

        // Disabled before decryption starts; this class never enables it again itself.
        decryptMenuItem.setEnabled(false);
        PrivacyModel.getInstance().decrypt(operator, activity, arg.mediaList, operationListeners);
        // No activity result is expected, so no handler is returned.
        return null;
    }

    /**
     * Both actions may be null and are then skipped. onComplete and onError each reload the same
     * list, so the list is refreshed whether decryption succeeds or fails, while cancellation and
     * results are ignored.
     */
    private static class DecryptListener implements OperationListener<PrivacyModel.DecryptResult> {

        private List<Media> medias;
        private Action1<List<Media>> stopEditAction;
        private Action1<List<Media>> reloadAction;

        DecryptListener(List<Media> medias, Action1<List<Media>> stopEditAction, Action1<List<Media>> reloadAction) {
            this.medias = medias;
            this.stopEditAction = stopEditAction;
            this.reloadAction = reloadAction;
        }

        @Override
        public void onStart() {
            if (stopEditAction != null) {
                stopEditAction.call(medias);
            }
        }

        @Override
        public void onComplete() {
            if (reloadAction != null) {
                reloadAction.call(medias);
            }
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(Throwable e) {
            if (reloadAction != null) {
                reloadAction.call(medias);
            }
        }

        @Override
        public void onResult(PrivacyModel.DecryptResult o) {

        }
    }
}
