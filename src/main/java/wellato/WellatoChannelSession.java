package wellato;

/**
 * The channel session a kick-off leaves before the account is logged out (the leaveChannel of
 * com.yy.core.room.IRoomCore), looked up through ServiceLocator.
 */
public interface WellatoChannelSession {
    void leaveChannel();

    /** The current channel's report token, read by the float window. */
    String getReToken();

    String getTemplateId();

    long getChannelOwUid();
}
