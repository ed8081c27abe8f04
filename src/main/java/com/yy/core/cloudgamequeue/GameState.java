package com.yy.core.cloudgamequeue;

/**
 * Where the user stands in the cloud-game queue; value() is the state code GameStatusBean.state
 * carries.
 */
public enum GameState {
    Idle(0),
    Queue(1),
    Matching(2),
    Confirming(3),
    Gaming(4),
    Error(5),
    IdleButTimeOutLastTime(6);

    private final int value;

    GameState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
