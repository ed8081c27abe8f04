// Stand-in for the maker's event-binding SDK (outside code): finds a plugin's named bus, the one
// made by EventBus.create(capacity, name).
package com.yy.android.sniper.api.event;

import com.yy.mobile.EventBus;

public final class EventApi {
    private EventApi() {
    }

    public static EventBus getPluginBus(String name) {
        return EventBus.find(name);
    }
}
