/*
 * Bridges fragment callbacks to an AbsPageController created once in onCreate. The controller
 * picks the layout in onCreateView, receives the inflated view in onViewCreated, and then gets
 * every lifecycle, saved-state, result and menu callback. Show, hide and go-top reach it only once
 * the view exists. A show that arrives earlier is kept in pendingShow and replayed after
 * onViewCreated. Container queries go to the host activity, while menu, title and finish calls act
 * on the activity directly.
 */
package lorriren.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import lorriren.presentation.AbsPageController;
import lorriren.presentation.ActivityResultHandlerWrapper;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.EditMode;
import lorriren.presentation.IPreviewDataProvider;
import lorriren.presentation.TitleBar;
import lorriren.ui.widget.Page;

/**
 * A pager page hosting one page controller: the controller's layout is the fragment's view and
 * the fragment's lifecycle, menu and page events go to it. Title bar, edit mode, result handler
 * and preview data are the hosting activity's (which must be a ControllerContainer).
 */
public abstract class BasePageFragment extends Fragment implements ControllerContainer<Activity>, Page {

    /**
     * Set in onCreate. onShow, onHide and goTop check it for null so that pager calls arriving
     * before onCreate do nothing.
     */
    protected AbsPageController controller;
    /**
     * True after onShow came while the controller or view was missing. Cleared either by the
     * replay in onViewCreated or by onHide, so an early show followed by a hide is never replayed.
     */
    private boolean pendingShow;

    @Override
    public abstract AbsPageController createController();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = createController();
        // Without this the framework never calls the three menu callbacks below.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The controller initialises itself and returns the layout resource to inflate; its first
        // argument is always null here. Attach is false because the fragment manager adds the
        // returned view to the container itself.
        int layoutId = controller.onCreate(null, getArguments(), savedInstanceState);
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view goes to the controller before any deferred onShow, so its view references exist
        // when it is shown.
        controller.onViewCreated(view);
        // A page shown before its view existed is shown now.
        if (pendingShow) {
            pendingShow = false;
            controller.onShow();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start and resume reach the controller after the framework call; pause, stop and destroy
        // reach it before. The controller therefore works only inside the fragment's active span.
        controller.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        controller.onResume();
    }

    @Override
    public void onPause() {
        controller.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        controller.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        controller.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The controller adds its state to the same bundle and gets it back as savedInstanceState
        // in onCreateView.
        controller.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        controller.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        controller.onCreateOptionsMenu(inflater, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        controller.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The controller gets the first chance; the framework default runs only when the
        // controller returns false.
        return controller.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onShow() {
        // Example: the pager selects this page before its view is created, so this sets
        // pendingShow and returns, and onViewCreated later calls controller.onShow().
        if (controller == null || getView() == null) {
            pendingShow = true;
            return;
        }
        controller.onShow();
    }

    @Override
    public void onHide() {
        pendingShow = false;
        if (controller != null && getView() != null) {
            controller.onHide();
        }
    }

    @Override
    public void goTop() {
        if (controller != null && getView() != null) {
            controller.goTop();
        }
    }

    private ControllerContainer host() {
        // The cast requires the host activity to implement ControllerContainer, otherwise each
        // delegated call throws ClassCastException.
        return (ControllerContainer) getActivity();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public ActivityResultHandlerWrapper getActivityResultHandler() {
        return host().getActivityResultHandler();
    }

    @Override
    public TitleBar getTitleBar() {
        return host().getTitleBar();
    }

    @Override
    public EditMode startEdit(EditMode.Callback editCallback) {
        return host().startEdit(editCallback);
    }

    @Override
    public void updateOptionsMenu() {
        // Rebuilding the activity's menu runs the menu callbacks above again, and so reaches the
        // controller.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void setTitle(int resid) {
        getActivity().setTitle(resid);
    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    @Override
    public IPreviewDataProvider getPreviewDataProvider() {
        return host().getPreviewDataProvider();
    }
}
