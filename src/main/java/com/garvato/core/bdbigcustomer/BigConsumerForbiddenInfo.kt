/*
 * Holds nullable per-user fields; uid, nick and vipLevel stay reassignable after construction.
 */
package com.garvato.core.bdbigcustomer

data class BigConsumerForbiddenInfo(
    var uid: Long?,
    var nick: String?,
    var vipLevel: Int?,
    val isPrivilege: Int?,
    val tip: String?,
    val extend: Map<String, String>?
)
