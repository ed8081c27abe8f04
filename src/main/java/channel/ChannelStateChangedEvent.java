package channel;

/**
 * The user's channel state changed; ChannelInfoApi tells the new one.
 */
public class ChannelStateChangedEvent {
}
