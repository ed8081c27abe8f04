/*
 * An immutable event that carries the connection state before and after a change. Both states are
 * set once in the constructor, and each can be read through two getters.
 */
package event;

import tv.athena.live.streambase.utils.NetworkUtils;

/**
 * The device's connection changed from one state to another.
 */
public class ConnectivityChangeEvent {
    private final NetworkUtils.ConnectivityState previousState;
    private final NetworkUtils.ConnectivityState currentState;

    public ConnectivityChangeEvent(NetworkUtils.ConnectivityState previousState, NetworkUtils.ConnectivityState currentState) {
        this.previousState = previousState;
        this.currentState = currentState;
    }

    public NetworkUtils.ConnectivityState getPreviousState() {
        return previousState;
    }

    /**
     * This is a second name for getPreviousState and returns the same field.
     */
    public NetworkUtils.ConnectivityState getLastState() {
        return previousState;
    }

    public NetworkUtils.ConnectivityState getCurrentState() {
        return currentState;
    }

    /**
     * This is a second name for getCurrentState.
     */
    public NetworkUtils.ConnectivityState getState() {
        return currentState;
    }
}
