package com.yy.core.home.bean;

/**
 * The user's own room, cached by MomentEntryApi.
 */
public class RoomNoBo {
}
