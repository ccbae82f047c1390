/*
 * Inspects or fills in an Intent. The setters change and return the same Intent they are given, so
 * calls can be chained.
 */
package solid.util;

import android.content.Intent;

public final class IntentUtils {

    private IntentUtils() {
    }

    public static boolean isPickIntent(Intent intent) {
        String action = intent.getAction();
        // A null action matches neither constant and gives false.
        return Intent.ACTION_PICK.equals(action) || Intent.ACTION_GET_CONTENT.equals(action);
    }

    public static Intent getImageIntent(Intent intent) {
        return intent.setType("image/*");
    }

    public static Intent getVideoIntent(Intent intent) {
        return intent.setType("video/*");
    }

    public static Intent getGioneeAppStoreIntent(Intent intent, String packageName, boolean isDownload) {
        // Sets a fixed store action plus extras for the package name, the download flag and a
        // constant channel value.
        intent.setAction("com.obtatec.aora.market.action.GoSoftIntroductionActivity");
        intent.putExtra("PACKAGENAME", packageName);
        intent.putExtra("GIONEE_DOWNLOAD_APP", isDownload);
        intent.putExtra("CHANNEL", "gn_download");
        return intent;
    }
}
