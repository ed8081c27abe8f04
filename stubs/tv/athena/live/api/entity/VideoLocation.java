// Stand-in for the live SDK (outside code): VideoLocation.
package tv.athena.live.api.entity;

public class VideoLocation {
}
