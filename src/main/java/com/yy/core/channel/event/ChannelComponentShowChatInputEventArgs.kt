/*
 * Serializable, all-optional payload for opening chat input with prefilled text, an at-range
 * action and mentions.
 */
package com.yy.core.channel.event

import java.io.Serializable

class ChannelComponentShowChatInputEventArgs(
    val showText: String? = null,
    val atStart: Int? = null,
    val atEnd: Int? = null,
    val atActionType: Int? = null,
    val atActionUri: String? = null,
    val mentionUserList: List<MentionUser>? = null,
) : Serializable
