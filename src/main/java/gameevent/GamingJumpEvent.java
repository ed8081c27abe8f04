package gameevent;

import com.yy.core.cloudgamequeue.bean.GameingMessageBean;

/**
 * Go back into the game being played; gameingMessageBean.from tells from where.
 */
public class GamingJumpEvent {
    public GameingMessageBean gameingMessageBean;

    public GamingJumpEvent(GameingMessageBean gameingMessageBean) {
        this.gameingMessageBean = gameingMessageBean;
    }
}
