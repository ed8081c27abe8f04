package com.garvato.core.melvetec;

/** Config liveCoverSize_4to5: the live cover size setting. */
public class LiveCoverConfigData {
    private int config;

    public int getConfig() {
        return config;
    }

    public void setConfig(int config) {
        this.config = config;
    }
}
