/*
 * Describes one mentioned user by uid, nick, and start and end positions. Every field is nullable
 * but starts at a zero or empty default.
 */
package com.yy.core.entity

import android.os.Parcelable

import androidx.annotation.Keep

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
class SquareMentionUser : Parcelable, Serializable {

    var uid: Long? = 0L
    var nick: String? = ""
    var start: Int? = 0
    var end: Int? = 0


    override fun describeContents(): Int {
        return 0
    }
}
