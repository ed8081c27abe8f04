// Stand-in for the live SDK (outside code): VideoQualityLineChangeListener.
package tv.athena.live.api.video.quality;

public interface VideoQualityLineChangeListener {
}
