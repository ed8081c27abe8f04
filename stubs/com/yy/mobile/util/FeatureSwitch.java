// Stand-in for the maker's utility library (outside code): named feature switches, served by the
// maker's switch server, which this build has not; each is on unless the system property
// "feature.<name>" is "false". A caller that found one off marks a check as pending.
package com.yy.mobile.util;

public enum FeatureSwitch {
    INSTANCE;

    private volatile boolean pending;

    public boolean isEnabled(String name) {
        return !"false".equals(System.getProperty("feature." + name));
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }
}
