// Stand-in for the live SDK (outside code): VideoPlayInfo.
package tv.athena.live.api.entity;

public class VideoPlayInfo {
}
