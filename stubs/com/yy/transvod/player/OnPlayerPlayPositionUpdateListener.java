// Stand-in for the transvod video player SDK (outside code, a player engine that is not rebuilt).
package com.yy.transvod.player;

public interface OnPlayerPlayPositionUpdateListener {
    void onPlayerPlayPositionUpdate(VodPlayer player, long positionMs);
}
