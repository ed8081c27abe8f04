// Stand-in for the live SDK (outside code): VideoInfo.
package tv.athena.live.streamaudience.model;

public class VideoInfo {
}
