package com.garvato.core.melvetec;

/** Config liveCoverSize_compatible: the live cover size compatibility setting. */
public class LiveCoverSizeCompatibleData {
    private int config;

    public int getConfig() {
        return config;
    }

    public void setConfig(int config) {
        this.config = config;
    }
}
