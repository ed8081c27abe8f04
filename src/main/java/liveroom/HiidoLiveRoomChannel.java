package liveroom;

import java.util.Map;

/**
 * The live room core's channel join and leave, looked up through ServiceLocator by the float
 * window.
 */
public interface HiidoLiveRoomChannel {
    void joinChannel(long topSid, long subSid, Map<String, String> extend, String joinContext);

    void leaveChannel();
}
