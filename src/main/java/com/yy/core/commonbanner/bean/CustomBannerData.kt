package com.yy.core.commonbanner.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Kept so code shrinking never renames or strips these fields.
 */
@Keep
@Parcelize
class CustomBannerData : Parcelable{

    var name: String? = ""

    var type = 0

    var displayPosition = 0

    var count = 0

    var resList : List<CustomBannerEntity>? = null

    override fun toString(): String {
        // Each resList entry prints through its own toString.
        return "{name=$name,type=$type,displayPosition=$displayPosition,count=$count,resList=$resList}"
    }
}
