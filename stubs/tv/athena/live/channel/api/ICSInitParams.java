// Stand-in for the live SDK (outside code): ICSInitParams.
package tv.athena.live.channel.api;

public class ICSInitParams {
}
