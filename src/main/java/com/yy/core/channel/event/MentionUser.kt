/*
 * Serializable mention entry with an optional uid, nick and start/end span.
 */
package com.yy.core.channel.event

import java.io.Serializable

class MentionUser(
    val uid: Long? = null,
    val nick: String? = null,
    val start: Int? = null,
    val end: Int? = null,
) : Serializable
