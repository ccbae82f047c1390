// Stand-in for the phone maker ROM's lorrotia.app.AmigoProgressDialog (its UI framework's progress
// dialog, not served by any registry): the platform ProgressDialog.
package lorrotia.app;

import android.app.ProgressDialog;
import android.content.Context;

public class AmigoProgressDialog extends ProgressDialog {

    public AmigoProgressDialog(Context context) {
        super(context);
    }
}
