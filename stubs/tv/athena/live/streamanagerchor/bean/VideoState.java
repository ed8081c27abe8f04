// Stand-in for the live SDK (outside code): VideoState.
package tv.athena.live.streamanagerchor.bean;

public enum VideoState {
    Idle, Publishing
}
