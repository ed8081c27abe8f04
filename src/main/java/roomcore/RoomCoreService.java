package roomcore;

import com.yy.core.channel.ChannelInfo;

/**
 * The room the user is in; served through ServiceLocator by the room part.
 */
public interface RoomCoreService {
    ChannelInfo getCurrentChannelInfo();

    void leaveChannel();
}
