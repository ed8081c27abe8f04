package gamecore;

import com.yy.core.zennorio.bean.EnterZennoRioArgs;

/**
 * The cloud-game core, served through ServiceLocator: the game entered, and whether its player
 * idles (asked of the server, whose answer comes as an IdleStatusEvent).
 */
public interface CloudGameCore {
    void queryGameIdleStatus(String playId, long gameId);

    boolean isInGameIdle();

    EnterZennoRioArgs getZennoRioArgs();
}
