/*
 * Shows the app's about screen. onCreate supplies the layout resource. onViewCreated then sets the
 * title and fills the version line with the package manager's version name and the build-date
 * constant.
 */
package lorriren.component.setting;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import lorriren.presentation.AbsController;
import lorriren.presentation.ControllerContainer;

class AboutController extends AbsController {
  TextView appVersion;

  AboutController(ControllerContainer container) {
    super(container);
  }

  @Override public int onCreate(Uri uri, Bundle args, Bundle savedInstanceState) {
    return R.layout.controller_about;
  }

  @Override public void onViewCreated(View rootView) {
    getContainer().setTitle(R.string.about_gallery);
    // Stays null if the package lookup throws; that null is still passed into the version format
    // string, so the screen is filled in anyway.
    String versionName = null;
    try {
      final Activity activity = getContainer().getActivity();
      versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
    } catch (Throwable e) {
      e.printStackTrace();
    }
    appVersion = rootView.findViewById(R.id.app_version);
    appVersion.setText(rootView.getResources().getString(R.string.about_version, versionName, BuildConfig.BUILD_DATE));
  }

}
