/*
 * Holds a community focus update (show flag, timestamp, title and type) and writes it to or reads
 * it from a Parcel. The Parcel constructor must read the fields in exactly the order writeToParcel
 * writes them: byte, long, string, int.
 */
package com.yy.core.user.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CommunityFocusUpdateData(
    val show: Boolean = false,
    val timestamp: Long = 0L,
    val title: String = "",
    var type: Int = 0
) : Parcelable {
    /**
     * show comes back true for any non-zero byte, and a null title becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (show) 1 else 0)
        parcel.writeLong(timestamp)
        parcel.writeString(title)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommunityFocusUpdateData> {
        override fun createFromParcel(parcel: Parcel): CommunityFocusUpdateData {
            return CommunityFocusUpdateData(parcel)
        }

        override fun newArray(size: Int): Array<CommunityFocusUpdateData?> {
            return arrayOfNulls(size)
        }
    }
}
