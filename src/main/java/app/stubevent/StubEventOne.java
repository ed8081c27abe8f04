package app.stubevent;

/**
 * Empty marker event with no fields; its type alone is the signal.
 */
public class StubEventOne {
}
