// Stand-in for the maker's statistics core (outside code): no statistics server can be reached
// here, so there is never a batch waiting and flush sends nothing.
package com.yy.zalvanix.statistics.core;

public final class StatisticsCore {
    public static final StatisticsCore instance = new StatisticsCore();

    private StatisticsCore() {
    }

    public void flush() {
    }
}
