package com.yy.core.wellato

/**
 * Whether this app reports the channel-stay heartbeat ("channel do"); the host answers through
 * Darts.
 */
class ChannelDoConfig {
    interface Api {
        fun needSendChannelDo(): Boolean
    }
}
