// Stand-in for the maker's event bus SDK (outside code, com.yy.mobile.EventBusHolder): hands out
// the app-wide EventBus.
package com.yy.mobile;

public final class EventBusHolder {
    private EventBusHolder() {
    }

    public static EventBus getBus() {
        return EventBus.getDefault();
    }
}
