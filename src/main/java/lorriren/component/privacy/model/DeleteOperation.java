/*
 * Deletes a media list through PrivacyModel under a progress dialog and, when the result arrives,
 * counts the items with error 0 and toasts a summary. The count is local to onResult, so each
 * delivered result is summarised on its own.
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

import solid.util.ToastUtils;

public class DeleteOperation extends DialogRxOperation<PrivacyModel.DeleteResult> {
    private List<Media> medias;
    private Activity activity;
    public DeleteOperation(Activity activity, List<Media> medias, @NonNull AmigoProgressDialog dialog) {
        super(PrivacyModel.getInstance().delete(medias,dialog), dialog);
        this.medias = medias;
        this.activity = activity;
    }

    @Override
    protected void onResult(PrivacyModel.DeleteResult result) {
        super.onResult(result);
        int count = 0;
        String toast = null;
        for (Result<Void> voidResult : result.results) {
            if (voidResult.error == 0) {
                count++;
            }
        }

        // With 6 items, 0 successes gives the failure text, 4 gives a mixed text with 4 and 2, and
        // 6 gives the success text.
        if (count == 0) {
            toast = activity.getString(R.string.delete_fail);
        } else if (count < medias.size()) {
            // Partial success uses photo-specific wording when PrivacyModel reports that every
            // item is a photo; both variants take the success count and the failure count.
            if (PrivacyModel.areMediaListElementAllPhoto(medias)) {
                toast = activity.getString(R.string.delete_success_and_failed_photo, count, medias.size() - count);
            } else {
                toast = activity.getString(R.string.delete_success_and_failed, count, medias.size() - count);
            }
        } else if (count == medias.size()) {
            toast = activity.getString(R.string.delete_success);
        }

        ToastUtils.show(activity, toast);
    }
}
