// Stand-in for the live SDK (outside code): IChatApi.
package tv.athena.live.channel.api;

public interface IChatApi {
}
