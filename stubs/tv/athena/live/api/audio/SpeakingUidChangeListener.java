// Stand-in for the live SDK (outside code): SpeakingUidChangeListener.
package tv.athena.live.api.audio;

public interface SpeakingUidChangeListener {
}
