// Stand-in for the live SDK (outside code): the id of the channel's mixed video stream.
package tv.athena.live.api.videoid;

public class MixVideoId extends AbsVideoId {
}
