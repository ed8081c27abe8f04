/*
 * Describes a gift that can travel through Android Parcels; the secondary constructor and
 * writeToParcel must handle the seven fields in the same order.
 */
package com.yy.core.revenue.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GiftInfo(
    var appid: Int,
    var count: Int,
    var iconUrl: String? = "",
    var propId: Int,
    var propName: String? = "",
    var currencyType: Int,
    var currencyAmount: Int
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side alone
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appid)
        parcel.writeInt(count)
        // readString may return null, which the nullable iconUrl and propName accept.
        parcel.writeString(iconUrl)
        parcel.writeInt(propId)
        parcel.writeString(propName)
        parcel.writeInt(currencyType)
        parcel.writeInt(currencyAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable mechanism can find it; newArray returns an array of nulls of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<GiftInfo> {
        override fun createFromParcel(parcel: Parcel): GiftInfo {
            return GiftInfo(parcel)
        }

        override fun newArray(size: Int): Array<GiftInfo?> {
            return arrayOfNulls(size)
        }
    }
}
