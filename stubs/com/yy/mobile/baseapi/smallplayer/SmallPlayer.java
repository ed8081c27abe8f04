// Stand-in for the host's base API (outside code): a small (short-video) player as the host
// drives it; the plug-in supplies the implementation.
package com.yy.mobile.baseapi.smallplayer;

import android.content.Context;
import android.view.View;

public interface SmallPlayer {
    View getVideoView(Context context, ScaleMode scaleMode);

    void init();

    boolean isPlaying();

    boolean pausePlay();

    void release();

    boolean resumePlay();

    void setAutoReplay(boolean isAutoPlay);

    void setPlayListener(PlayListener playListener);

    void setScaleMode(ScaleMode scaleMode);

    void setVolume(int volume);

    boolean startPlay(String url);

    boolean startPlay(String url, int offset, int length);

    boolean stopPlay();
}
