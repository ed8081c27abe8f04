/*
 * Holds a channel-binding change event, with the old and new owner uid, sid and ssid plus a title
 * and tips, and lets it travel in an Android Parcel. The parcel constructor reads the fields back
 * in the same order that writeToParcel writes them, and CREATOR rebuilds objects through that
 * constructor.
 */
package com.yy.dreamer.zensatra.ui.components.ixdenia.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.yy.core.room.protocol.BaseEntity

@Keep
data class BindChannelChangeMsg(
        val timestamp: Long,
        val opUid: Long,
        val roomNo: Int,
        val familyId: Long,
        val title: String,
        val tips: String,
        val oldOwUid: Long,
        val newOwUid: Long,
        val oldSid: Long,
        val oldSsid: Long,
        val newSid: Long,
        val newSsid: Long,
) : BaseEntity(), Parcelable {

    /**
     * The reads must match writeToParcel field for field in order and type. A null string read
     * back becomes "".
     */
    constructor(parcel: Parcel) :this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * If you reorder or add a field here, make the same change in the parcel constructor.
     * Otherwise every later field reads a shifted value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timestamp)
        parcel.writeLong(opUid)
        parcel.writeInt(roomNo)
        parcel.writeLong(familyId)
        parcel.writeString(title)
        parcel.writeString(tips)
        parcel.writeLong(oldOwUid)
        parcel.writeLong(newOwUid)
        parcel.writeLong(oldSid)
        parcel.writeLong(oldSsid)
        parcel.writeLong(newSid)
        parcel.writeLong(newSsid)
    }

    companion object CREATOR : Parcelable.Creator<BindChannelChangeMsg> {
        override fun createFromParcel(parcel: Parcel): BindChannelChangeMsg {
            return BindChannelChangeMsg(parcel)
        }

        /**
         * Every slot starts as null.
         */
        override fun newArray(size: Int): Array<BindChannelChangeMsg?> {
            return arrayOfNulls(size)
        }
    }

}
