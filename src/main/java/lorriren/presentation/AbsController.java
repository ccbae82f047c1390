/*
 * Gives controllers a base that keeps the container they live in and sends their Rx subscriptions
 * through one EventConnector. Subclasses override only the callbacks they need. The menu, back and
 * result callbacks return false, which reports the event as not handled by this controller.
 */
package lorriren.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

import solid.rx.EventConnector;

/**
 * Base controller bound to its container. Lifecycle callbacks default to no-ops; connections made
 * through connect are dropped in onDestroy.
 */
public abstract class AbsController implements Controller {
    private final ControllerContainer container;
    /**
     * Shared by all three connect overloads, so a subclass never has to hold its own
     * subscriptions.
     */
    private final EventConnector eventConnector = new EventConnector();

    public AbsController(ControllerContainer container) {
        this.container = container;
    }

    @Override
    public ControllerContainer getContainer() {
        return container;
    }

    /**
     * Delegates to the container, so the title bar is the container's and not one owned by the
     * controller.
     */
    protected TitleBar getTitleBar() {
        return container.getTitleBar();
    }

    /**
     * The overloads differ only in which callbacks they pass on. All are final, so every
     * subscription goes to the one connector.
     */
    protected final <T> void connect(Observable<T> eventObservable, Action1<? super T> nextAction) {
        eventConnector.connect(eventObservable, nextAction);
    }

    protected final <T> void connect(Observable<T> eventObservable,
                                     Action1<? super T> nextAction,
                                     Action1<Throwable> errorHandler) {
        eventConnector.connect(eventObservable, nextAction, errorHandler);
    }

    protected final <T> void connect(Observable<T> eventObservable,
                                     Action1<? super T> nextAction,
                                     Action1<Throwable> errorHandler,
                                     Action0 completeAction) {
        eventConnector.connect(eventObservable, nextAction, errorHandler, completeAction);
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    /**
     * A subclass that overrides onDestroy must call super, or its connections outlive the
     * controller.
     */
    @Override
    public void onDestroy() {
        eventConnector.clear();
    }

    @Override
    public boolean onCreateOptionsMenu(MenuInflater menuInflater, Menu menu) {
        return false;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * False leaves the back press to whoever called, since this controller did not consume it.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }
}
