package event;

/**
 * The user left the channel he was in.
 */
public class LeaveChannelEvent {
}
