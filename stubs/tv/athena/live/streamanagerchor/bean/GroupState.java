// Stand-in for the live SDK (outside code): GroupState.
package tv.athena.live.streamanagerchor.bean;

public enum GroupState {
    Idle, Publishing
}
