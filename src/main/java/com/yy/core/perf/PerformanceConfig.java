package com.yy.core.perf;

/** The performance switches: webJsCbHolderFix makes JS callbacks look their WebView up only when they run. */
public class PerformanceConfig {
    private boolean webJsCbHolderFix;

    public boolean getWebJsCbHolderFix() {
        return webJsCbHolderFix;
    }

    public void setWebJsCbHolderFix(boolean webJsCbHolderFix) {
        this.webJsCbHolderFix = webJsCbHolderFix;
    }
}
