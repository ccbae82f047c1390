/*
 * Entry activity of the app. It hosts a MainController, which createController builds after
 * refreshing system settings and starting the MainPresenter loader. Status bar coloring is held
 * back until invalidateStatusBarColorIfNeeded is called, which MainController does once its tabs
 * are set up. onNewIntent passes new intents to the controller so that it can switch tabs.
 */
package lorriren.component.main;

import android.content.Intent;
import android.os.Bundle;

import lorriren.presentation.Controller;
import lorriren.presentation.TitleBar;
import lorriren.presentation.presenter.SystemPresenter;
import lorriren.ui.BaseActivity;
import lorriren.util.precondition.ActivityPrecondition;
import lorriren.util.precondition.IPrecondition;

import solid.util.L;

public class MainActivity extends BaseActivity {

    private static final String TAG = "EPG_MainActivity";

    /**
     * Created only in createController, so it is null if the activity is destroyed before that
     * runs.
     */
    private MainPresenter presenter;
    /**
     * False until invalidateStatusBarColorIfNeeded is called, so earlier calls to
     * setStatusBarColor, for example from the base class, do nothing.
     */
    private boolean allowSetStatusBarColor;

    @Override
    protected IPrecondition onCreatePrecondition() {
        return ActivityPrecondition.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setNavigationMode();
        }
    }

    @Override
    protected void onResume() {
        L.i(TAG, "onResume");
        super.onResume();
    }

    @Override
    protected void onPause() {
        L.i(TAG, "onPause");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        L.i(TAG, "onDestroy");
        // The task is unregistered before super.onDestroy.
        if (presenter != null) {
            presenter.unregisterTask();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        // The controller keeps the launch intent, so a new intent only changes the tab. A tab is
        // changed only when some tab component matches the intent.
        if (controller instanceof MainController) {
            ((MainController) controller).setCurrentTab(newIntent);
        }
    }

    @Override
    public Controller createController() {
        new SystemPresenter(this).refreshSystemSettings();

        presenter = new MainPresenter();
        // The presenter is kept in a field so onDestroy can unregister the task started here.
        presenter.getLoader().run(4096);

        // The launch intent is passed so the controller can open on the tab it matches.
        return new MainController(this, getIntent());
    }

    @Override
    public void setStatusBarColor() {
        if (allowSetStatusBarColor) {
            super.setStatusBarColor();
        }
    }

    public void invalidateStatusBarColorIfNeeded() {
        // Sets the flag first, because setStatusBarColor checks it.
        allowSetStatusBarColor = true;
        setStatusBarColor();
    }

    @Override
    protected boolean isEntranceActivity() {
        return true;
    }

    @Override
    protected boolean isTitleBarHasBack() {
        return false;
    }
}
