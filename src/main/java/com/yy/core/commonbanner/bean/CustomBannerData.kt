/*
 * Parcelable banner group with a name, type, display position, count and a list of banner
 * entities; @Parcelize generates its parcel code.
 */
package com.yy.core.commonbanner.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class CustomBannerData(

    var name: String? = "",

    var type: Int = 0,

    var displayPosition: Int = 0,

    var count: Int = 0,

    var resList : List<CustomBannerEntity>? = null
) : Parcelable{

    override fun toString(): String {
        // The list prints through each entity's own toString.
        return "{name=$name,type=$type,displayPosition=$displayPosition,count=$count,resList=$resList}"
    }
}
