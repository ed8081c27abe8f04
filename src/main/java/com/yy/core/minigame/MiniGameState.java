package com.yy.core.minigame;

/**
 * State of one mini game player, listed by MiniGamePlayerStateUpdateEventArgs.
 */
public class MiniGameState {
}
