// Stand-in for the live SDK (outside code): IChannelApi.
package tv.athena.live.channel.api;

public interface IChannelApi {
}
