// Stand-in for the live SDK (outside code): play status listener; every callback does nothing until overridden.
package tv.athena.live.api.playstatus;

import playerinfo.PlayerCallbacks;
import tv.athena.live.api.entity.VideoPlayInfo;
import tv.athena.live.streamaudience.ILivePlayer;

public abstract class AbsPlayStatusListener {
    public void onLoading(VideoPlayInfo videoPlayInfo) {
    }

    public void onPlaying(VideoPlayInfo videoPlayInfo) {
    }

    public void onStop(VideoPlayInfo videoPlayInfo) {
    }

    public void onPlayFailed(VideoPlayInfo videoPlayInfo, Integer error) {
    }

    public void onPlayerLoading(int percent) {
    }

    public void onPlayerPlayPositionUpdate(long position) {
    }

    public void onPlayerPlayCompletion() {
    }

    public void onPlayerPlayCompletionOneLoop() {
    }

    public void onSwitchUrlResult(ILivePlayer player, PlayerCallbacks.SwitchUrlResult switchUrlResult) {
    }
}
