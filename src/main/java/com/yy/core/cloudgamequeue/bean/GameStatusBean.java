package com.yy.core.cloudgamequeue.bean;

/**
 * Cloud game queue data carried by the app.zennorio events.
 */
public class GameStatusBean {
}
