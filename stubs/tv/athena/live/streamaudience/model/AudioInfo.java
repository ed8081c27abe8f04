// Stand-in for the live SDK (outside code): the audio part of a stream.
package tv.athena.live.streamaudience.model;

public class AudioInfo {
    public String appId = "0";
}
