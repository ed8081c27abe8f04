package com.yy.mobile.util

/**
 * Events of the follow flow.
 */
class FollowEvents {
    /**
     * Posted when an automatic follow starts, with the page it came from.
     */
    data class AutoFollowStarted(val source: String)
}
