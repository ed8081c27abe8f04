package channelevent;

/**
 * Posted when a channel join starts; MultiKickOffManager clears its kick info on it.
 */
public class JoinChannelEvent {
}
