package com.obtatec.gallery.core.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A spinning progress dialog with a message that the user cannot cancel.
 */
public class AmigoIndeterminateProgressDialog extends ProgressDialog {

    public AmigoIndeterminateProgressDialog(Context context) {
        super(context);
        setIndeterminate(true);
        setCancelable(false);
    }

    public void setMessage(int messageId) {
        setMessage(getContext().getString(messageId));
    }
}
