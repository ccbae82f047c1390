/*
 * Decrypts a media list through PrivacyModel inside a progress-dialog operation, then counts
 * per-item successes from the result and shows a summary toast. The model's stream is built in the
 * constructor and handed to the base class together with the dialog. The lifecycle overrides only
 * log and defer to the base.
 */
package lorriren.component.privacy.model;

import lorrotia.app.AmigoProgressDialog;

import android.app.Activity;
import android.support.annotation.NonNull;

import lorriren.component.base.R;
import lorriren.model.data.Media;
import lorriren.util.blockingop.DialogRxOperation;
import lorriren.util.blockingop.Result;

import java.util.List;

import solid.util.L;
import solid.util.ToastUtils;

public class DecryptOperation extends DialogRxOperation<PrivacyModel.DecryptResult> {
    private static final String TAG = "EPG_DecryptOperation";

    /**
     * Number of results with error 0; it accumulates in onResult and is compared against the
     * requested list size.
     */
    private int count = 0;
    private List<Media> medias;
    private Activity activity;

    public DecryptOperation(Activity activity, List<Media> medias, @NonNull AmigoProgressDialog dialog) {
        super(PrivacyModel.getInstance().decrypt(medias, dialog), dialog);

        this.medias = medias;
        this.activity = activity;
    }

    @Override
    protected void onStart() {
        L.i(TAG, "Decrypt Start");
        super.onStart();
    }

    @Override
    protected void onComplete() {
        L.i(TAG, "Decrypt Complete");
        super.onComplete();
    }

    @Override
    protected void onError(Throwable t) {
        L.i(TAG, "Decrypt Error:%s", t);
        super.onError(t);
    }

    /**
     * Picks the toast by success count against the request size: with 5 items, 0 successes shows
     * the failure text, 3 shows the mixed text with 3 and 2, and 5 shows the success text.
     */
    private void toastResult() {
        if (count == 0) {
            ToastUtils.show(activity, R.string.decrypt_failed);
        } else if (count < medias.size()) {
            ToastUtils.show(activity, activity.getString(R.string.decrypt_success_and_fail,
                    count, medias.size() - count));
        } else if (count == medias.size()) {
            ToastUtils.show(activity, R.string.decrypt_success);
        }
    }

    @Override
    protected void onResult(PrivacyModel.DecryptResult result) {
        L.i(TAG, "Decrypt onResult:%s", result.results);
        super.onResult(result);
        // Any nonzero error counts as a failure and is only logged; the toast is shown once, after
        // the loop.
        for (Result<Long> voidResult : result.results) {

            if (voidResult.error == 0) {
                count++;
            } else {
                L.i(TAG, "%s", voidResult);
            }
        }

        toastResult();
    }
}
