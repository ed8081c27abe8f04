/*
 * Pairs a room class with an id, kept from shrinking and renaming.
 */
package com.yy.core.bean

import androidx.annotation.Keep
import com.yy.mobile.util.DontProguardClass

@Keep
@DontProguardClass
data class SimpleRoomTagInfo(
        var roomClass: Int,
        var id: Int,
)
