// Stand-in for the host's base API (outside code): what a small player tells the host.
package com.yy.mobile.baseapi.smallplayer;

public interface PlayListener {
    void onPlayProgress(long progress, long total);

    void onPlayStatusChange(PlayStatus status);
}
