/*
 * Encrypts a media list through PrivacyModel under a progress dialog, tallies successes from the
 * result and, after completion or an error, shows a summary toast. On completion it also stops
 * synchronous downloads for any cloud items in the list. onResult sets count and msg and
 * toastResult reads them, so the toast depends on a result arriving before the terminal event.
 */
package lorriren.component.privacy.model;

import lorrotia.app.AmigoProgressDialog;

import android.app.Activity;
import android.util.Log;

import lorriren.component.base.R;
import lorriren.download.DownloadKit;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.Media;
import lorriren.model.data.PrivacyMedia;
import lorriren.presentation.BeanManager;
import lorriren.util.blockingop.DialogRxOperation;
import lorriren.util.blockingop.Result;

import java.util.List;

import solid.util.L;
import solid.util.ToastUtils;

public class EncryptOperation extends DialogRxOperation<PrivacyModel.EncryptResult> {
    private static final String TAG = "EPG_EncryptOperation";
    /**
     * -1 means no result has been received yet; every branch of toastResult fails for -1, so an
     * error before any result shows no toast.
     */
    private int count = -1;
    private List<Media> medias;
    private Activity activity;
    /**
     * Extra detail appended to the toast; when several failing results match, the last one wins.
     */
    private String msg;

    public EncryptOperation(Activity activity,
                            List<Media> medias,
                            AmigoProgressDialog dialog) {
        super(PrivacyModel.getInstance().encrypt(activity, medias, dialog), dialog);

        this.medias = medias;
        this.activity = activity;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onComplete() {
        super.onComplete();
        // Base completion runs first, then the toast, then downloads for cloud items are stopped.
        toastResult();
        cancleDownload();
    }

    private void cancleDownload() {
        for (Media media : medias) {
            if (media instanceof CloudMedia) {
                // The download kit is looked up by name in BeanManager once for each cloud item.
                DownloadKit downloadKit = (DownloadKit) BeanManager.getInstance()
                        .get("download_kit");
                 downloadKit.quitSyncDownload((CloudMedia) media);
            }
        }
    }

    @Override
    protected void onError(Throwable t) {
        L.e(TAG, "onError: %s", Log.getStackTraceString(t));
        super.onError(t);
        toastResult();
    }

    @Override
    protected void onResult(PrivacyModel.EncryptResult result) {
        super.onResult(result);
        // Reset to 0 so that any delivered result, even an empty one, leads to at least the
        // failure toast.
        count = 0;
        for (Result<PrivacyMedia> privacyMediaResult : result.results) {
            if (privacyMediaResult.error == 0) {
                count++;
            } else if (privacyMediaResult.error == 7) {
                // system media cannot be encrypted
                msg = activity.getString(R.string.encrypt_system_media_failed);
            } else if (privacyMediaResult.error == 20) {
                // this error carries its own message
                msg = privacyMediaResult.msg;
            }
        }

        L.i(TAG, "onResult: %s", result.toString());
    }

    private void toastResult() {
        String toast = null;
        if (count == 0) {
            toast = activity.getString(R.string.encrypt_failed);
        } else if (count > 0 && count < medias.size()) {
            toast = activity.getString(R.string.encrypt_success_and_fail, count, medias.size() - count);
        } else if (count == medias.size()) {
            toast = activity.getString(R.string.encrypt_success);
        }
        if (toast != null) {
            if (msg != null) {
                // The detail is joined to the summary with a full-width comma.
                ToastUtils.show(activity, toast + "，" + msg);
            } else {
                ToastUtils.show(activity, toast);
            }
        }
    }
}
