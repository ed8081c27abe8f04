/*
 * Declares an empty class with no fields, so instances carry only their type.
 */
package com.garvato.core.floatwatchlive

class ChannelTimerCloseEvent
