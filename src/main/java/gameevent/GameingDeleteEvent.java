package gameevent;

import com.yy.core.cloudgamequeue.bean.GameingMessageBean;

/**
 * The user closed the float of the game being played.
 */
public class GameingDeleteEvent {
    public GameingMessageBean gameingMessageBean;

    public GameingDeleteEvent(GameingMessageBean gameingMessageBean) {
        this.gameingMessageBean = gameingMessageBean;
    }
}
