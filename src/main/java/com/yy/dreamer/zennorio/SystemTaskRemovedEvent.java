package com.yy.dreamer.zennorio;

/**
 * The user removed the app's task from the recent screens.
 */
public class SystemTaskRemovedEvent {
}
