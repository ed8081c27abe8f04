/*
 * Lazily creates and hands out one shared EventBus.
 */
package app.home;

import com.baidu.yy.mobile.pandora.base.LogInjectManager;
import com.yy.mobile.EventBus;

public class HomeLiveRxBus {
    private static EventBus instance;
    public static final String BUS_NAME = "Home_Live";

    /**
     * Logs every call, but builds the bus with 128 and BUS_NAME on the first call only; later
     * calls return that same instance.
     */
    public static EventBus getInstance() {
        LogInjectManager.info("Inject_HomeLiveRoomRxBus", new Object[]{"getInstance"});
        if (instance == null) {
            instance = EventBus.create(128, BUS_NAME);
        }
        return instance;
    }
}
