// Stand-in for the live SDK (outside code): a player of one live video inside a container view.
package tv.athena.live.api.player;

import android.view.View;
import android.view.ViewGroup;

import tv.athena.live.api.entity.StartVideoParams;
import tv.athena.live.thunderapi.yyvideolib.AthVideoConstant;

public interface IViewerPlayerApi {
    void setVideoContainer(ViewGroup container);

    void bindPlayerId(String playerId);

    View getRenderView();

    void init();

    void release(boolean releaseView);

    void enableAudio(boolean enable);

    void enableVideo(boolean enable);

    void setScaleMode(AthVideoConstant.ScaleMode scaleMode);

    void setZOrderMediaOverlay(boolean mediaOverlay);

    void setZOrderOnTop(boolean onTop);

    void startPlay(StartVideoParams params);

    void stopPlay(boolean stopAudio);
}
