package com.yy.mobile.dreamer.ui.notify

/** A notice for the system notification bar, posted on the bus for the host to show. */
class ChatNotification {
    var notifyId: Int = 0
    var type: Int = 0
    var link: String? = null
    var title: String? = null
    var content: String? = null
}
