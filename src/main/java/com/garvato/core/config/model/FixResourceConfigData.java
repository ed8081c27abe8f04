package com.garvato.core.config.model;

/** Config "FixResourceConf" of the mobyy-base code: whether resources are to be fixed. */
public class FixResourceConfigData {
    private boolean fixResource;

    public boolean getFixResource() {
        return fixResource;
    }

    public void setFixResource(boolean fixResource) {
        this.fixResource = fixResource;
    }

    @Override
    public String toString() {
        return "FixResourceConfigData{fixResource=" + fixResource + "}";
    }
}
