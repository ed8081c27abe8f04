// Stand-in for the live SDK (outside code): VideoCountChangeListener.
package tv.athena.live.api.liveinfo.listener;

public interface VideoCountChangeListener {
}
