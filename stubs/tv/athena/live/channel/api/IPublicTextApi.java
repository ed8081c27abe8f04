// Stand-in for the live SDK (outside code): IPublicTextApi.
package tv.athena.live.channel.api;

public interface IPublicTextApi {
}
