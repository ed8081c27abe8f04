/* Stand-in for the host's plug-in manager (outside code): the plug-ins the code asks about, by id. */
package com.yy.mobile.plugin.manager;

public enum Plugin {
    Main("main"),
    Moment("moment");

    private final String id;

    Plugin(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
