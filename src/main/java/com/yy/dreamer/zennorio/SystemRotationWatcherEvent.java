package com.yy.dreamer.zennorio;

/**
 * The screen turned; landscape tells to which side.
 */
public class SystemRotationWatcherEvent {
    public boolean landscape;

    public SystemRotationWatcherEvent(boolean landscape) {
        this.landscape = landscape;
    }
}
