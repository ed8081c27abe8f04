/*
 * Implementers get one separate callback for each clickable area, with no arguments passed.
 */
package com.yy.core.cloudgamequeue;

/**
 * ClassName:FloatingButtonListener
 * Function: 悬浮窗点击事件 <br/>
 */

public interface FloatingButtonListener {
    void clickChatRoomCover();

    void clickDelete();

    void clickGameCover();
}
