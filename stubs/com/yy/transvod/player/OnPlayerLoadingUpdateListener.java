// Stand-in for the transvod video player SDK (outside code, a player engine that is not rebuilt).
package com.yy.transvod.player;

public interface OnPlayerLoadingUpdateListener {
    void onLoadingUpdate(VodPlayer player, int percent);
}
