package app.stubevent;

/**
 * Second empty marker event, told apart from the first only by its type.
 */
public class StubEventTwo {
}
