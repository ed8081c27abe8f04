// Stand-in for the live SDK (outside code): IMicApi.
package tv.athena.live.channel.api;

public interface IMicApi {
}
