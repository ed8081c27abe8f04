/*
 * Lazily creates one event bus on the first getBus call and returns that stored instance on every
 * later call.
 */
package app.flow.bus;

import com.yy.mobile.EventBus;

/**
 * 流程管理类事件总线
 */
public class FlowRxBus {
    public static final String BUS_NAME = "FlowRxBus"; // 该类的事件总线名
    private static EventBus bus;

    public static EventBus getBus() {
        if (bus == null) {
            bus = EventBus.create(
                128,
                "FlowRxBus"
            );
        }
        return bus;
    }
}
