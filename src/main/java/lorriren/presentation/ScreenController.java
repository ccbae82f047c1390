/*
 * Base controller that owns a Screen of the SCREEN type. Subclasses return the layout from
 * onCreate and build the view in onViewCreated. The screen field is left for subclasses to set.
 * Helpers send string lookups and UI-thread work to the container's Activity.
 */
package lorriren.presentation;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;

import lorriren.presentation.ui.Screen;

public abstract class ScreenController<SCREEN extends Screen> extends AbsPageController {

    public ScreenController(ControllerContainer container) {
        super(container);
    }

    protected SCREEN screen;

    @Nullable
    public SCREEN getScreen() {
        return screen;
    }

    public String getString(@StringRes int resid) {
        return getContainer().getActivity().getString(resid);
    }

    /**
     * Formats the string resource with params through the Activity's getString.
     */
    public String getString(@StringRes int resid, Object... params) {
        return getContainer().getActivity().getString(resid, params);
    }

    public void runOnUiThread(Runnable runnable) {
        getContainer().getActivity().runOnUiThread(runnable);
    }

    @Override
    public void onDestroy() {
        // Runs the parent's teardown first, then destroys the screen if one was set.
        super.onDestroy();

        if (screen != null) {
            screen.destroy();
        }
    }

    /**
     * Returns the layout resource of the screen.
     */
    @Override
    @LayoutRes public abstract int onCreate(Uri uri, Bundle arguments, Bundle savedInstanceState);

    @Override
    public abstract void onViewCreated(View view);


}
