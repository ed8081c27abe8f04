/*
 * Wraps a nullable MobileChannelRole as a single-field, read-only argument object.
 */
package com.yy.core.ent.peiwan.function

import com.yy.core.room.MobileChannelRole

class RoomClientUpdateCurLoginUserRoleArgs(val mRole: MobileChannelRole?)
