package channelstatus;

/**
 * Asks the listeners to read the channel state again when refresh is set.
 */
public class ChannelStatusRefreshEvent {
    private final boolean refresh;

    public ChannelStatusRefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
