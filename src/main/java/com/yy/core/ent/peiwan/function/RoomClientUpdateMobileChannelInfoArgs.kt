/*
 * Wraps a nullable MobileChannelInfo as a single-field, read-only argument object.
 */
package com.yy.core.ent.peiwan.function

import com.yy.core.channel.MobileChannelInfo

class RoomClientUpdateMobileChannelInfoArgs(val info: MobileChannelInfo?)
