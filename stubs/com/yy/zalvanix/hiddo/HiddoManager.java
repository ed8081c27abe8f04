/* Stand-in for the hiido statistics SDK's manager (outside code): init only marks it started;
 * no statistics are sent. */
package com.yy.zalvanix.hiddo;

public enum HiddoManager {
    INSTANCE;

    private volatile boolean initialized;

    public void init() {
        initialized = true;
    }
}
