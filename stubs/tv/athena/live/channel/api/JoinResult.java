// Stand-in for the live SDK (outside code): JoinResult.
package tv.athena.live.channel.api;

public class JoinResult {
}
