package com.yy.core.im.bean;

/**
 * Moment message update, carried by MomentMessageUpdateEventArgs.
 */
public class MomentMessageBean {
}
