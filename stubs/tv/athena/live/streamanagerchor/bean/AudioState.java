// Stand-in for the live SDK (outside code): AudioState.
package tv.athena.live.streamanagerchor.bean;

public enum AudioState {
    Idle, Publishing
}
