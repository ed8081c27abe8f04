/*
 * Carries optional extra data for a square item, usable as both Parcelable and Serializable. Every
 * field is nullable, and source starts at 0, which equals SOURCE_APP.
 */
package com.yy.core.entity

import android.os.Parcelable

import androidx.annotation.Keep

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
class SquareExpandEntity : Parcelable, Serializable {

    var albumId: Long? = 0L
    var shareBg: String? = ""
    var cover: String? = ""
    var source: Int? = 0

    /**
     * Returns 0 to report that no special objects such as file descriptors are included.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * 来源app
         */
        const val SOURCE_APP = 0

        /**
         * 来源pc
         */
        const val SOURCE_PC = 1
    }
}
