package channelcore;

/** What the server handed back to join a channel that the user is in on another device. */
public class KickMultiContext {
    public long topSid;
    public byte[] contextBytes;
}
