/*
 * Wraps a nullable ChannelInfo as a single-field, read-only argument object.
 */
package com.yy.core.ent.peiwan.function

import com.yy.core.channel.ChannelInfo

class RoomClientOnChannelChangedArgs(val mCurChannelInfo: ChannelInfo?)
