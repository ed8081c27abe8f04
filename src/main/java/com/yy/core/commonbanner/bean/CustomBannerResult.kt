/*
 * Response adding a banner group list to BaseEntity; toString appends that list after the base
 * text.
 */
package com.yy.core.commonbanner.bean

import androidx.annotation.Keep

import com.yy.core.room.protocol.BaseEntity

@Keep
public class CustomBannerResult : BaseEntity() {

    var data: List<CustomBannerData>? = null

    override fun toString(): String {
        return super.toString() + data
    }
}
