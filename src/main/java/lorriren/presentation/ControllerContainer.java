/*
 * Host through which a Controller reaches its Activity (of the ACTIVITY type), Fragment, title
 * bar, edit mode, options menu refresh and preview data.
 */
package lorriren.presentation;

import android.app.Activity;
import android.app.Fragment;
import android.support.annotation.StringRes;

public interface ControllerContainer<ACTIVITY extends Activity> {
    Controller createController();

    ACTIVITY getActivity();

    Fragment getFragment();

    ActivityResultHandlerWrapper getActivityResultHandler();

    TitleBar getTitleBar();

    /**
     * Starts an edit mode driven by the given callback and returns its handle.
     */
    EditMode startEdit(EditMode.Callback editCallback);

    void updateOptionsMenu();

    void setTitle(@StringRes int resid);

    void finish();

    IPreviewDataProvider getPreviewDataProvider();
}
