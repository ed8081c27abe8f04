// Stand-in for the transvod video player SDK (outside code, a player engine that is not rebuilt).
package com.yy.transvod.player;

public interface OnPlayerInfoListener {
    void onPlayerInfo(VodPlayer player, int what, long value);

    void onPlayerVideoSizeUpdate(VodPlayer player, int width, int height);
}
