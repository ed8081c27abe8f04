// Stand-in for the live SDK (outside code): JoinChannelParam.
package tv.athena.live.api.entity;

public class JoinChannelParam {
}
