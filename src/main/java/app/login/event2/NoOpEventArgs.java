package app.login.event2;

/**
 * Final, fieldless event type; instances carry no data.
 */
public final class NoOpEventArgs {
    public NoOpEventArgs() {
    }
}
