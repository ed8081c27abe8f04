/*
 * Holds the parsed vssPatronsConfig values in boxed fields, so each field stays null until
 * VssPatronsConfig.parse finds a parsable value for it and calls its setter.
 */
package com.garvato.core.config.model;

/** Config vssPatronsConfig: whether the patrons list shrinks, and its step, periods and lower limit. */
public class VssPatronsConfigData {
    private Boolean open;
    private Integer shrinkStep;
    private Float periodOfShrink;
    private Integer periodOfCheck;
    private Integer lowerLimit;

    /**
     * Returns the Boolean itself, which is null when the config had no usable isOpen. Unboxing it
     * directly throws NullPointerException, so callers check for null first.
     */
    public Boolean isOpen() {
        return open;
    }

    public void setOpen(Boolean open) {
        this.open = open;
    }

    public Integer getShrinkStep() {
        return shrinkStep;
    }

    public void setShrinkStep(Integer shrinkStep) {
        this.shrinkStep = shrinkStep;
    }

    /**
     * A Float, so a fractional period such as 1.5 is kept.
     */
    public Float getPeriodOfShrink() {
        return periodOfShrink;
    }

    public void setPeriodOfShrink(Float periodOfShrink) {
        this.periodOfShrink = periodOfShrink;
    }

    public Integer getPeriodOfCheck() {
        return periodOfCheck;
    }

    public void setPeriodOfCheck(Integer periodOfCheck) {
        this.periodOfCheck = periodOfCheck;
    }

    public Integer getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(Integer lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    @Override
    public String toString() {
        return "VssPatronsConfigData{open=" + open + ", shrinkStep=" + shrinkStep + ", periodOfShrink=" + periodOfShrink
                + ", periodOfCheck=" + periodOfCheck + ", lowerLimit=" + lowerLimit + "}";
    }
}
