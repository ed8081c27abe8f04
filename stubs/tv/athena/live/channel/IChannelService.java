// Stand-in for the live SDK (outside code): IChannelService.
package tv.athena.live.channel;

public interface IChannelService {
}
