package com.beltevik.sdk.viewer;

/**
 * Stand-in for the 3-D photo SDK's touch gesture: where in its course an event is.
 */
public abstract class GestureEvent {
    public enum State {
        BEGAN, CHANGED, HAS_ENDED
    }

    public final State state;

    protected GestureEvent(State state) {
        this.state = state;
    }
}
