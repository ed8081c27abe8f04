// Stand-in for the live SDK (outside code): ILivePlayer.
package tv.athena.live.streamaudience;

public interface ILivePlayer {
}
