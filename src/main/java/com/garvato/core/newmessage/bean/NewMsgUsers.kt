/*
 * Groups a hosts map of string pairs with a two-level users map whose innermost values are
 * NewMsgUser entries.
 */
package com.garvato.core.newmessage.bean

import androidx.annotation.Keep

@Keep
class NewMsgUsers(hosts: MutableMap<String, String>?,
                  users: Map<String, Map<String, NewMsgUser>>?) {

    /**
     * Exposed as a read-only Map but built from a MutableMap held by reference, so the caller's
     * later changes still show.
     */
    val hosts: Map<String, String>? = hosts
    val users: Map<String, Map<String, NewMsgUser>>? = users
}
