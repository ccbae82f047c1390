/*
 * Base class that routes a screen's event subscriptions through one EventConnector, so tearing the
 * screen down releases them together; subclasses subscribe with connect and override the empty
 * onDestroy, onResume and onBackPressed hooks.
 */
package lorriren.presentation.ui;

import rx.Observable;
import rx.functions.Action1;

import solid.rx.EventConnector;

/**
 * Base class for all screens
 */
@SuppressWarnings({"WeakerAccess", "UnusedDeclaration", "unused"})
public class Screen {
    private EventConnector eventConnector = new EventConnector();

    protected final <T> void connect(Observable<T> eventObservable, Action1<? super T> nextAction) {
        eventConnector.connect(eventObservable, nextAction);
    }

    protected final <T> void connect(Observable<T> eventObservable,
                                     Action1<? super T> nextAction,
                                     Action1<Throwable> errorHandler) {
        eventConnector.connect(eventObservable, nextAction, errorHandler);
    }

    protected void onDestroy() {

    }

    public void onResume() {
    }

    public void onBackPressed() {
    }

    // Runs the subclass hook before clearing, then nulls the connector, so a connect or destroy
    // call made afterwards throws NullPointerException.
    public final void destroy() {
        this.onDestroy();
        eventConnector.clear();
        eventConnector = null;
    }
}
