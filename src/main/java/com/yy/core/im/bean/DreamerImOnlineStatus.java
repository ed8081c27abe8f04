package com.yy.core.im.bean;

/**
 * IM online state, carried by ImOnlineStateChangeEventArgs.
 */
public class DreamerImOnlineStatus {
}
