package com.yy.dreamer.statisticmonitor.biz.completionrate.sampling;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps that loading a room's video reached, in the order they came.
 */
public class RoomVideoLoadedSampling {
    private final List<String> events = new ArrayList<>();

    public synchronized void addEvent(String event) {
        events.add(event);
    }

    public synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }
}
