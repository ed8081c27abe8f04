package com.yy.core.cloudgamequeue.bean;

/**
 * Cloud game queue data carried by the app.zennorio events: the game whose turn came, waiting for
 * the user to confirm within countDown milliseconds.
 */
public class ConfirmingMessageBean {
    public String playId;
    public long gameId;
    public String gameName;
    public String gameDesc;
    public String gameIcon;
    public long countDown;
    public String tip;

    public ConfirmingMessageBean(String playId, long gameId, String gameName, String gameDesc, String gameIcon, long countDown, String tip) {
        this.playId = playId;
        this.gameId = gameId;
        this.gameName = gameName;
        this.gameDesc = gameDesc;
        this.gameIcon = gameIcon;
        this.countDown = countDown;
        this.tip = tip;
    }
}
