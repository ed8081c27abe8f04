package channelcore;

import com.yy.core.channel.ChannelInfo;

import java.util.Map;

/**
 * The channel the user is in and its mic: served through ServiceLocator by the channel part.
 * extend carries the caller's extra join settings, null for none.
 */
public interface ChannelService {
    ChannelInfo getCurrentChannelInfo();

    /** Uid holding the top of the mic queue, 0 when it is free. */
    long getCurrentTopMicId();

    boolean isOpenMic();

    /** Seconds the top mic holder has left. */
    long getTopMicIntervall();

    void openMicToGroup();

    void closeMicToGroup();

    void leaveChannel();

    void joinChannelByKickMulti(long topSid, long subSid, KickMultiContext context, String from, Map<String, String> extend);
}
