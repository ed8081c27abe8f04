// Stand-in for the live SDK (outside code): VideoGearInfo.
package tv.athena.live.streamaudience.model;

public class VideoGearInfo {
}
