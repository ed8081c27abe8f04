/*
 * Parcelable banner item with name, image URL, sort order, jump type, jump position and business
 * id; @Keep keeps the class through code shrinking.
 */
package com.yy.core.commonbanner.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class CustomBannerEntity(

     var resName: String? = "",

     var imageUrl: String? = "",

     var sort: Int = 0,

     var jumpType: Int = 0,

     var jumpPosition: String? = "",

     var businessId: Int = 0
) : Parcelable{

    override fun toString(): String {
        // A null string field prints as null, not as an empty string.
        return "{resName=$resName,imageUrl=$imageUrl,sort=$sort,jumpType=$jumpType,jumpPosition=$jumpPosition,businessId=$businessId}"
    }
}
