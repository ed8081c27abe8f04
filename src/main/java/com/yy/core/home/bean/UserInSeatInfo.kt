package com.yy.core.home.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A user on a room's seat; seat counts from 1 on the wire. */
@Parcelize
data class UserInSeatInfo(
        var uid: Long = 0,
        var nick: String? = null,
        var avatar100: String? = null,
        var seat: Int = 0) : Parcelable
