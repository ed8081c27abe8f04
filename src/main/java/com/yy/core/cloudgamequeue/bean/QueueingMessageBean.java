package com.yy.core.cloudgamequeue.bean;

/**
 * The game the user queues for and the place in the queue.
 */
public class QueueingMessageBean {
    public long gameId;
    public String gameIcon;
    public int rank;
    public boolean jumpQueue;
}
