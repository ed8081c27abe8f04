package com.yy.core.cloudgamequeue.bean;

/**
 * Cloud game queue data carried by the app.zennorio events: the server's word that the user's
 * turn came, with the game and the milliseconds left to confirm.
 */
public class QueueInfoBean {
    public String playId;
    public long gameId;
    public String gameName;
    public String gameDesc;
    public String gameIcon;
    public long countDown;
    public String tip;
}
