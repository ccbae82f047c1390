/*
 * Passes the media list to a stop-edit callback as soon as an encrypt operation starts, and
 * ignores every later event.
 */
package lorriren.component.privacy.model;

import lorriren.model.data.Media;
import lorriren.util.blockingop.OperationListener;

import java.util.List;

import rx.functions.Action1;

public class EncryptListener implements OperationListener<PrivacyModel.EncryptResult> {
    private List<Media> medias;
    private Action1<List<Media>> stopEditAction;

    public EncryptListener(List<Media> medias, Action1<List<Media>> stopEditAction) {
        this.medias = medias;
        this.stopEditAction = stopEditAction;
    }

    @Override
    public void onStart() {
        // A null callback makes the listener do nothing. The callback runs before any result
        // exists, so it receives the full requested list, not only the items that end up
        // encrypted.
        if (stopEditAction != null) {
            stopEditAction.call(medias);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onResult(PrivacyModel.EncryptResult encryptResult) {

    }
}
