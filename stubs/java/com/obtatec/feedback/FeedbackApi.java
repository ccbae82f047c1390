// Stand-in for the phone maker's feedback library com.obtatec.feedback.FeedbackApi (its feedback screen
// and upload service, not served by any registry). Plain stand-in: feedback is handed to whatever app
// on the device takes a shared text (ACTION_SEND), with the app's name as the subject.
package com.obtatec.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class FeedbackApi {

    private final Context context;

    private FeedbackApi(Context context) {
        this.context = context;
    }

    public static FeedbackApi createFeedbackApi(Context context) {
        return new FeedbackApi(context.getApplicationContext());
    }

    public void gotoFeedback(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, context.getApplicationInfo().loadLabel(context.getPackageManager()));
        activity.startActivity(Intent.createChooser(send, null));
    }
}
