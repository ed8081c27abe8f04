// Stand-in for the transvod video player SDK (outside code, a player engine that is not rebuilt).
package com.yy.transvod.player;

public interface OnPlayerPlayCompletionListener {
    void onPlayerPlayCompletion(VodPlayer player);

    void onPlayerPlayCompletionOneLoop(VodPlayer player);
}
