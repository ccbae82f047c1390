/*
 * Base fragment holding a presenter and a screen for subclasses to assign, plus an EventConnector
 * that subclasses feed through connect. On destroy, the connector is cleared before the screen is
 * destroyed, and the framework teardown runs last.
 */
package lorriren.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import lorriren.presentation.ui.Screen;

import rx.Observable;
import rx.functions.Action1;

import solid.rx.EventConnector;

public class MvpFragment<PresenterType, ScreenType extends Screen> extends Fragment {
    protected ScreenType screen;
    protected PresenterType presenter;

    private EventConnector eventConnector = new EventConnector();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        eventConnector.clear();
        // The screen stays null if a subclass never assigned it, so it is checked first.
        if (screen != null) screen.destroy();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Final so every subclass connection goes through the one connector, which onDestroy clears.
     */
    protected final <T> void connect(Observable<T> event, Action1<? super T> action) {
        eventConnector.connect(event, action);
    }
}
