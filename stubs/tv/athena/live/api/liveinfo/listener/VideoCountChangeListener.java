// Stand-in for the live SDK (outside code): listener of the number of videos in the channel.
package tv.athena.live.api.liveinfo.listener;

public interface VideoCountChangeListener {
    void onVideoCountChange(int count);
}
