/*
 * Gathers the privacy entries produced by an encrypt operation and, when it completes or fails,
 * passes the original media that correspond to them to a reload callback. Local media are matched
 * by path against each entry's original local path, cloud media by md5. Only entries delivered to
 * onResult before the terminal event are included, and cancellation reloads nothing.
 */
package lorriren.component.privacy.model;

import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.PrivacyMedia;
import lorriren.util.blockingop.OperationListener;
import lorriren.util.blockingop.Result;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class EncryptReloadListener implements OperationListener<PrivacyModel.EncryptResult> {
    /**
     * Data of every result whose error is 0 or 20.
     */
    private List<PrivacyMedia> privacyMedias = new ArrayList<>();
    private final List<Media> medias;
    private final Action1<List<Media>> reloadAction;

    public EncryptReloadListener(List<Media> medias, Action1<List<Media>> reloadAction) {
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
    public void onResult(PrivacyModel.EncryptResult encryptResult) {
        for (Result<PrivacyMedia> privacyMediaResult : encryptResult.results) {
            // results with error 20 are collected as well
            if (privacyMediaResult.error == 0
                    || privacyMediaResult.error == 20) {
                privacyMedias.add(privacyMediaResult.data);
            }
        }
    }

    private void reload() {
        if (reloadAction != null) {

            List<Media> filtered = new ArrayList<>();

            // An item that matches several entries is added once per match, and kept items follow
            // the order of medias.
            for (Media m : medias) {
                for (PrivacyMedia p : privacyMedias) {
                    // Media that are neither local nor cloud never reach the reload list.
                    if (m instanceof LocalMedia) {
                        if (p.originalLocalPath.equals(((LocalMedia) m).localPath)) {
                            filtered.add(m);
                        }
                    } else if (m instanceof CloudMedia) {
                        // A cloud item without an md5 is never matched, even against an entry
                        // whose md5 is also null.
                        if(m != null && ((CloudMedia) m).md5 != null && ((CloudMedia) m).md5.equals(p.md5)) {
                            filtered.add(m);
                        }
                    }
                }
            }

            reloadAction.call(filtered);
        }
    }
}
