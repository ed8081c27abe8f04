package wellato;

/**
 * The channel session a kick-off leaves before the account is logged out (the leaveChannel of
 * com.yy.core.room.IRoomCore), looked up through ServiceLocator.
 */
public interface WellatoReportIntervalBinding {
    void leaveChannel();
}
