/*
 * Lazily creates one shared event bus named barrage_bus on first request and returns it
 * afterwards.
 */
package com.yy.mobile.barrage;

import com.yy.mobile.EventBus;

public class BarrageBusHolder {
    public static final String BUS_NAME = "barrage_bus";

    private static EventBus bus;

    public static EventBus getBus() {
        if (bus == null) {
            bus = EventBus.create(10, BUS_NAME);
        }
        return bus;
    }

}
