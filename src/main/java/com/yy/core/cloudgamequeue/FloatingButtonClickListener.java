/*
 * Callbacks that FloatingButton's onClick calls for its close, chat-room and game controls.
 */
package com.yy.core.cloudgamequeue;

public interface FloatingButtonClickListener {
    void clickDelete();

    void clickChatRoomCover();

    void clickGameCover();
}
