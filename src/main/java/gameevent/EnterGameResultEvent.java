package gameevent;

import com.yy.core.cloudgamequeue.bean.GameingMessageBean;

/**
 * The answer to entering a cloud game: whether it worked and the game now played.
 */
public class EnterGameResultEvent {
    public boolean success;
    public GameingMessageBean gameingMessageBean;

    public EnterGameResultEvent(boolean success, GameingMessageBean gameingMessageBean) {
        this.success = success;
        this.gameingMessageBean = gameingMessageBean;
    }
}
