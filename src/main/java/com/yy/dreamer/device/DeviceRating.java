package com.yy.dreamer.device;

import kotlin.ranges.IntRange;

/**
 * How capable the device is, as a range of scores: low, middle, high.
 */
public enum DeviceRating {
    DEVICE_LEVEL_LOW(new IntRange(0, 39)),
    DEVICE_LEVEL_MIDDLE(new IntRange(40, 69)),
    DEVICE_LEVEL_HIGH(new IntRange(70, 100));

    private final IntRange range;

    DeviceRating(IntRange range) {
        this.range = range;
    }

    public IntRange getRange() {
        return range;
    }
}
