/*
 * Carries a list of HomePopupBean entries, null until assigned, extending BaseEntity.
 */
package com.yy.core.home.bean

import androidx.annotation.Keep

import com.yy.core.room.protocol.BaseEntity

@Keep
class HomePopupListEntity(
    var popupList: List<HomePopupBean>? = null
) : BaseEntity()
