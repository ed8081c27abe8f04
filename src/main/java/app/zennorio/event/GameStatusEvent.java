/*
 * Event wrapping a GameStatusBean; the constructor stores the given reference as is, without
 * copying it.
 */
package app.zennorio.event;

import com.yy.core.cloudgamequeue.bean.GameStatusBean;

/**
 * 游戏状态改变事件 {@link com.yy.core.cloudgamequeue.bean.GameStatusBean}
 */
public class GameStatusEvent {

    public GameStatusBean status;

    public GameStatusEvent(GameStatusBean status) {
        this.status = status;
    }

}
