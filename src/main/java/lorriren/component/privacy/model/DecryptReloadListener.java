/*
 * Collects the ids of items that decrypted successfully and, when the operation completes or
 * fails, hands the matching subset of the original media list to a reload callback. onResult fills
 * ids and reload reads them, so only results delivered before the terminal event are counted.
 * Cancellation triggers no reload.
 */
package lorriren.component.privacy.model;

import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.util.blockingop.OperationListener;
import lorriren.util.blockingop.Result;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class DecryptReloadListener implements OperationListener<PrivacyModel.DecryptResult> {
    /**
     * Holds the data of each successful result, which reload treats as a local media id.
     */
    private List<Long> ids = new ArrayList<>();
    private final List<Media> medias;
    private final Action1<List<Media>> reloadAction;

    public DecryptReloadListener(List<Media> medias, Action1<List<Media>> reloadAction) {
        this.medias = medias;
        this.reloadAction = reloadAction;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {
        reload();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(Throwable throwable) {
        reload();
    }

    @Override
    public void onResult(PrivacyModel.DecryptResult decryptResult) {
        for (Result<Long> idResult : decryptResult.results) {
            if (idResult.error == 0) {
                ids.add(idResult.data);
            }
        }
    }

    private void reload() {
        // With no callback nothing is filtered; with no successes the callback still runs, with an
        // empty list.
        if (reloadAction != null) {
            List<Media> filtered = new ArrayList<>();
            for (Media m : medias) {
                for (Long id : ids) {
                    // Every element is cast to LocalMedia, so this path assumes a list of local
                    // media; kept items follow the order of medias.
                    if (((LocalMedia) m).localId == id) {
                        filtered.add(m);
                    }
                }
            }

            reloadAction.call(filtered);
        }
    }
}
