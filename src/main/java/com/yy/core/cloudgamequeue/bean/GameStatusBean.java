package com.yy.core.cloudgamequeue.bean;

/**
 * Cloud game queue data carried by the app.zennorio events: the state code (GameState.value())
 * and the message of the state the user is in.
 */
public class GameStatusBean {
    public int state;
    public QueueingMessageBean mQueueingMessageBean;
    public ConfirmingMessageBean mConfirmingMessageBean;
    public GameingMessageBean mGameingMessageBean;

    /** Whether the user waits in the speed queue, which shows no rank. */
    public boolean isJumpQueue() {
        return mQueueingMessageBean != null && mQueueingMessageBean.jumpQueue;
    }

    @Override
    public String toString() {
        return "GameStatusBean{state=" + state + "}";
    }
}
