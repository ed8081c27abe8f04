// Stand-in for the transvod video player SDK (outside code, a player engine that is not rebuilt).
package com.yy.transvod.player;

public interface OnPlayerCachePositionUpdateListener {
    void onPlayerCachePositionUpdate(VodPlayer player, long cachePosition);

    void onPlayerCacheWriteToDiskCompleted(VodPlayer player, String identify);
}
